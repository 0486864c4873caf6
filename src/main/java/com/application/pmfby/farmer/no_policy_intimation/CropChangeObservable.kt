/*
 * Delegate for the fragment's selected crop. Every assignment, including null or the same crop,
 * empties the area field and then sets that field's hint and input restriction to suit the new
 * crop. Because it reads the fragment's binding, it should only be set while the views exist.
 */
package com.application.pmfby.farmer.no_policy_intimation

import com.application.pmfby.R
import com.application.pmfby.non_loanee_form.model.NotifiedCrop
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/** Clears the area field and switches between plant count (unit 2) and hectare input when the crop changes. */
class CropChangeObservable(initialValue: Any?, val fragment: LocationAndCropDetailFragment) :
    ObservableProperty<NotifiedCrop?>(initialValue as NotifiedCrop?) {

    override fun afterChange(property: KProperty<*>, oldValue: NotifiedCrop?, newValue: NotifiedCrop?) {
        fragment.binding.etArea.text?.clear()
        // A null crop is handled like any unit other than 2: the field falls back to hectare
        // input.
        if (newValue == null || newValue.unit != 2) {
            fragment.binding.tilArea.setHint(fragment.getString(R.string.area_in_hectares))
            fragment.binding.etArea.restrictTwoDecimalPlaces(2, 5)
            return
        }
        fragment.binding.tilArea.setHint(fragment.getString(R.string.number_of_plants))
        fragment.binding.etArea.restrictIntegerLength(4)
    }
}
