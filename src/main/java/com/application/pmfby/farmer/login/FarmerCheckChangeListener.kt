/*
 * Routes a checkbox's checked-state change to one of three fragments' static nominee handlers,
 * chosen by type, passing the shared BooleanRef, the button and the new state through unchanged.
 */
package com.application.pmfby.farmer.login

import android.widget.CompoundButton
import com.application.pmfby.core.BaseFragment
import com.application.pmfby.non_loanee_form.AddFarmerDetailFragment
import kotlin.jvm.internal.Ref

class FarmerCheckChangeListener(
    private val fragment: BaseFragment,
    private val state: Ref.BooleanRef,
    private val type: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        // Type 0 goes to the Aadhaar KYC fragment, 1 to registration, and any other value to the
        // add-farmer-detail fragment; each cast throws ClassCastException if the fragment doesn't
        // match the type.
        if (type == 0) {
            FragmentFarmerAadhaarKYC.onNomineeCheckedChanged(fragment as FragmentFarmerAadhaarKYC, state, buttonView, isChecked)
        } else if (type == 1) {
            FragmentFarmerRegistration.onNomineeCheckChanged(fragment as FragmentFarmerRegistration, state, buttonView, isChecked)
        }
        else  {
            AddFarmerDetailFragment.onNomineeToggled(fragment as AddFarmerDetailFragment, state, buttonView, isChecked)
        }

    }
}
