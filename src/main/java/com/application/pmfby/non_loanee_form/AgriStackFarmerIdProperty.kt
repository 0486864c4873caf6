/*
 * Keeps the AgriStack farmer ID field in step with a delegated String property. After each
 * assignment, a non-empty value shows the field, while an empty or null value hides it only when
 * the fragment marks the ID as optional.
 */
package com.application.pmfby.non_loanee_form

import android.view.View
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class AgriStackFarmerIdProperty(initialValue: String?, private val fragment: AddFarmerDetailFragment): ObservableProperty<String?>(initialValue) {

    override fun afterChange(
            property: KProperty<*>,
            oldValue: String?,
            newValue: String?
    ) {
        if (newValue != null && newValue.isNotEmpty()) {
            // The text is taken from the fragment's farmerDetail, not from newValue, so the field
            // shows null if farmerDetail is null.
            fragment.binding.etAgriStackFarmerId.setText(fragment.farmerDetail?.agristackFarmerID)
            fragment.binding.tilAgriStackFarmerId.setVisibility(View.VISIBLE)

        } else if (fragment.agriStackFarmerIdOptional) {
            fragment.binding.tilAgriStackFarmerId.setVisibility(View.GONE)
        }
    }
}
