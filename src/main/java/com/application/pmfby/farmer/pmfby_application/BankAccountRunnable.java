/*
 * Runs a deferred action on the FragmentAddFarmerBankAccount held since construction. Selector 0
 * calls scrollToBottom, and any other value calls clearOnBind.
 */
package com.application.pmfby.farmer.pmfby_application;

public final class BankAccountRunnable implements Runnable {
    public final int classId;
    public final FragmentAddFarmerBankAccount fragment;

    public BankAccountRunnable(FragmentAddFarmerBankAccount fragmentAddFarmerBankAccount, int i) {
        this.classId = i;
        this.fragment = fragmentAddFarmerBankAccount;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                FragmentAddFarmerBankAccount.scrollToBottom(this.fragment);
                return;
            default:
                FragmentAddFarmerBankAccount.clearOnBind(this.fragment);
                return;
        }
    }
}
