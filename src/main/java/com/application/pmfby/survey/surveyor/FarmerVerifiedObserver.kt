/*
 * String delegate that, once a non-empty value is assigned, applies the same farmer-verified
 * layout as FarmerSectionObserver and also sets the verified label to the passcode_verified
 * string.
 */
package com.application.pmfby.survey.surveyor

import android.view.View
import com.application.pmfby.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class FarmerVerifiedObserver(
    initialValue: String?,
    val witness: FragmentAddWitness
) : ObservableProperty<String?>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: String?, newValue: String?) {
        // Null or empty values change nothing. No branch restores the hidden views, so the
        // verified layout stays once shown.
        if (!newValue.isNullOrEmpty()) {
            with(witness.binding) {
                llFarmerVerified.visibility = View.VISIBLE

                clFarmerNotAvailable.visibility = View.GONE
                mcvSomeoneElse.visibility = View.GONE

                clFarmerDetail.visibility = View.GONE
                mcvFarmer.isClickable = false

                tvFarmerVerified.text = witness.getString(R.string.passcode_verified)
            }
        }
    }
}
