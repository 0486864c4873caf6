/*
 * Validates the other witness's mobile field on every text change. The verify button is enabled
 * only for a valid number that differs from DataProvider.mobileNumber. A valid number equal to it
 * keeps the button disabled and shows the same-as-surveyor error on the other-number layout.
 * Invalid input leaves the button disabled and clears the error.
 */
package com.application.pmfby.survey.surveyor

import android.text.Editable
import android.text.TextWatcher
import com.application.pmfby.R
import com.application.pmfby.core.DataProvider
import com.application.pmfby.databinding.FragmentWitnessPresenceBinding
import com.mitador.kotlin.utils.Utils

internal class OtherMobileTextWatcher(
    private val binding: FragmentWitnessPresenceBinding,
    private val witness: FragmentAddWitness
) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
        val mobile = s.toString()
        binding.tvVerifyElse.isEnabled =
            Utils.isValidTenDigitMobileNumber(mobile) && mobile != DataProvider.mobileNumber
        if (Utils.isValidTenDigitMobileNumber(mobile) && mobile == DataProvider.mobileNumber) {
            witness.binding.tilOtherNumber.error =
                witness.getString(R.string.number_is_same_as_surveyor_mobile_number)
        } else {
            witness.binding.tilOtherNumber.error = null
        }
    }

    override fun afterTextChanged(p0: Editable?) {
    }
}
