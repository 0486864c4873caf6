/*
 * Delegate for the checked radio id on the bank details fragment. Each assignment first empties
 * both account fields, then sets their hints and the fragment's loanee flag. A null initialValue
 * fails the Int cast.
 */
package com.application.pmfby.farmer.no_policy_intimation

import com.application.pmfby.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/** Resets the account fields and switches their hints when the loanee selection changes. */
class RadioSelectionObservable(initialValue: Any?, val fragment: FarmerBankDetailsFragment) :
    ObservableProperty<Int>(initialValue as Int) {

    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        fragment.binding.etAccountNumber.text?.clear()
        fragment.binding.etConfirmAccountNumber.text?.clear()
        // For non-loanee, loanee is "0" and the hints are the plain account ones. For loanee,
        // loanee is "1" and both hints read KCC account number. Any other id only clears the
        // fields.
        if (newValue == R.id.rb_non_loanee) {
            fragment.binding.tilAccountNumber.setHint(fragment.getString(R.string.account_number))
            fragment.binding.tilConfirmAccountNumber.setHint(fragment.getString(R.string.confirm_account_number))
            fragment.loanee = "0"
        } else if (newValue == R.id.rb_loanee) {
            fragment.binding.tilAccountNumber.setHint(fragment.getString(R.string.kcc_account_number))
            fragment.binding.tilConfirmAccountNumber.setHint(fragment.getString(R.string.kcc_account_number))
            fragment.loanee = "1"
        }
    }
}
