/*
 * Packages one of two static actions of the bank info fragment as a Runnable, chosen by caseIndex.
 */
package com.application.pmfby.non_loanee_form;

public final class AddFarmerBankInfoRunnable implements Runnable {
    public final AddFarmerBankInfoFragment fragment;
    public final int caseIndex;

    public AddFarmerBankInfoRunnable(AddFarmerBankInfoFragment addFarmerBankInfoFragment, int i) {
        this.caseIndex = i;
        this.fragment = addFarmerBankInfoFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Index 0 runs the first action. Any other index runs the second, on the fragment fixed at
        // construction.
        switch (this.caseIndex) {
            case 0:
                AddFarmerBankInfoFragment.runFirstAction(this.fragment);
                return;
            default:
                AddFarmerBankInfoFragment.runSecondAction(this.fragment);
                return;
        }
    }
}
