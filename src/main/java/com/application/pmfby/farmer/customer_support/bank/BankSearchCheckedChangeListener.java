/*
 * Lets one RadioGroup listener class serve five bank-detail screens. The stored type picks the
 * screen's static handler, and the stored fragment is cast to that screen's class. The two
 * SpinnerData values, the group and the checked id are then passed through unchanged.
 */
package com.application.pmfby.farmer.customer_support.bank;

import android.widget.RadioGroup;

import com.application.pmfby.adapter.SpinnerData;
import com.application.pmfby.core.BaseFragment;
import com.application.pmfby.farmer.login.AddFarmerBankDetailsFragment;
import com.application.pmfby.farmer.no_policy_intimation.FarmerBankDetailsFragment;
import com.application.pmfby.farmer.pmfby_application.FragmentAddFarmerBankAccount;
import com.application.pmfby.non_loanee_form.AddFarmerBankInfoFragment;

/**
 * Forwards a radio group change to the bank details fragment callback chosen by {@code type}.
 */
public final class BankSearchCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final int type;
    /**
     * The fragment is kept as the common BaseFragment type. The caller must supply the subclass
     * matching the type, since each branch casts it and a mismatch throws ClassCastException.
     */
    public final BaseFragment fragment;
    /**
     * Both values are passed to the handler in the order given to the constructor; this class
     * never reads or changes them.
     */
    public final SpinnerData firstData;
    public final SpinnerData secondData;
    public BankSearchCheckedChangeListener(BaseFragment fragment, SpinnerData firstData, SpinnerData secondData, int type) {
        this.type = type;
        this.fragment = fragment;
        this.firstData = firstData;
        this.secondData = secondData;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Types 0 through 3 are explicit, and 4 or any other value goes to
        // AddFarmerBankInfoFragment. For example, type 2 requires a FarmerBankDetailsFragment.
        switch (type) {
            case 0: {
                FragmentSearchByBankAccount.onAccountHolderRadioChanged((FragmentSearchByBankAccount) fragment, firstData, secondData, group, checkedId);

            return;
        }
            case 1: {
                AddFarmerBankDetailsFragment.onAccountHolderRadioChecked((AddFarmerBankDetailsFragment) fragment, firstData, secondData, group, checkedId);

            return;
        }
            case 2: {
                FarmerBankDetailsFragment.onAccountHolderRadioChecked((FarmerBankDetailsFragment) fragment, firstData, secondData, group, checkedId);

            return;
        }
            case 3: {
                FragmentAddFarmerBankAccount.onAccountHolderRadioChecked((FragmentAddFarmerBankAccount) fragment, firstData, secondData, group, checkedId);

            return;
        }
            default: {
                AddFarmerBankInfoFragment.onAccountHolderRadioChanged((AddFarmerBankInfoFragment) fragment, firstData, secondData, group, checkedId);

            return;
        }
        }
    }
}
