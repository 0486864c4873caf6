/*
 * Checks the farmer's mobile field on each edit against DataProvider.mobileNumber. A valid number
 * that differs from it enables the verify-farmer button. A valid number equal to it disables the
 * button and puts the same-as-surveyor error on the farmer number layout. Any other input disables
 * the button and clears that error.
 */
package com.application.pmfby.survey.surveyor

import android.text.Editable
import android.text.TextWatcher
import com.application.pmfby.R
import com.application.pmfby.core.DataProvider
import com.application.pmfby.databinding.FragmentWitnessPresenceBinding
import com.mitador.kotlin.utils.Utils

internal class FarmerMobileTextWatcher(
    private val binding: FragmentWitnessPresenceBinding,
    private val witness: FragmentAddWitness
) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
        val mobile = s.toString()
        binding.tvVerifyFarmer.isEnabled =
            Utils.isValidTenDigitMobileNumber(mobile.toString()) && mobile != DataProvider.mobileNumber
        if (Utils.isValidTenDigitMobileNumber(mobile) && mobile == DataProvider.mobileNumber) {
            witness.binding.tilFarmerNumber.error =
                witness.getString(R.string.number_is_same_as_surveyor_mobile_number)
        } else {
            witness.binding.tilFarmerNumber.error = null
        }
    }

    override fun afterTextChanged(p0: Editable?) {
    }
}
