/*
 * String delegate that, once a non-empty value is assigned, applies the same someone-else-verified
 * layout as SomeoneElseSectionObserver and sets that section's label to the passcode_verified
 * string.
 */
package com.application.pmfby.survey.surveyor

import android.view.View
import com.application.pmfby.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class SomeoneElseVerifiedObserver(
    initialValue: String?,
    val witness: FragmentAddWitness
) : ObservableProperty<String?>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: String?, newValue: String?) {
        // Null or empty values leave the views unchanged. Nothing here shows the farmer card again
        // once it has been hidden.
        if (!newValue.isNullOrEmpty()) {
            with(witness.binding) {
                llSomeoneElseVerified.visibility = View.VISIBLE

                mcvFarmer.visibility = View.GONE
                clFarmerNotAvailable.visibility = View.GONE

                clOtherDetail.visibility = View.GONE
                mcvSomeoneElse.isClickable = false

                tvSomeoneElseVerified.text = witness.getString(R.string.passcode_verified)
            }
        }
    }
}
