/*
 * String delegate that applies the same officer-verified layout as OfficerSectionObserver once a
 * non-empty value is assigned, and also sets the officer status text to passcode_verified.
 */
package com.application.pmfby.survey.surveyor

import android.view.View
import com.application.pmfby.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class OfficerVerifiedObserver(
    initialValue: String?,
    val witness: FragmentAddWitness
) : ObservableProperty<String?>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: String?, newValue: String?) {
        // Null or empty values change nothing. No branch brings back the hidden officer views.
        if (!newValue.isNullOrEmpty()) {
            with(witness.binding) {

                llOfficerVerified.visibility = View.VISIBLE


                clOfficerDetail.visibility = View.GONE
                clNo.visibility = View.GONE
                mcvOfficer.isClickable = false

                tvOfficerVerified.text = witness.getString(R.string.passcode_verified)
            }
        }
    }
}
