/*
 * Forwards item clicks from several dropdowns on FragmentAddFarmerBankAccount to one static
 * handler each, chosen by the integer given at construction. The adapter view, clicked view,
 * position and row id all pass through unchanged, so each handler works out the selection itself.
 * Selectors 0 to 5 map to bank, branch, account type, account holder type, number of accounts and
 * state, and any other value is handled as a district click.
 */
package com.application.pmfby.farmer.pmfby_application;

import android.view.View;
import android.widget.AdapterView;

public final class BankAccountItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Set once per listener, so each dropdown that must reach a different handler needs its own
     * instance with its own value.
     */
    public final int classId;
    public final FragmentAddFarmerBankAccount fragment;

    public BankAccountItemClickListener(FragmentAddFarmerBankAccount fragmentAddFarmerBankAccount, int i) {
        this.classId = i;
        this.fragment = fragmentAddFarmerBankAccount;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (this.classId) {
            case 0:
                FragmentAddFarmerBankAccount.onBankSelected(this.fragment, adapterView, view, i, j);
                return;
            case 1:
                FragmentAddFarmerBankAccount.onBranchSelected(this.fragment, adapterView, view, i, j);
                return;
            case 2:
                FragmentAddFarmerBankAccount.onAccountTypeSelected(this.fragment, adapterView, view, i, j);
                return;
            case 3:
                FragmentAddFarmerBankAccount.onAccountHolderTypeSelected(this.fragment, adapterView, view, i, j);
                return;
            case 4:
                FragmentAddFarmerBankAccount.onNoOfAccountSelected(this.fragment, adapterView, view, i, j);
                return;
            case 5:
                FragmentAddFarmerBankAccount.onStateSelected(this.fragment, adapterView, view, i, j);
                return;
            default:
                FragmentAddFarmerBankAccount.onDistrictSelected(this.fragment, adapterView, view, i, j);
                return;
        }
    }
}
