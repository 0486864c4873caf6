/*
 * Wraps two no-argument FragmentSearchByBankAccount actions as a Runnable for code that takes one.
 * Type 0 runs resetOnBind and any other type runs scrollToBottom, each on the stored fragment.
 */
package com.application.pmfby.farmer.customer_support.bank;

/**
 * Runs the {@link FragmentSearchByBankAccount} action chosen by {@code type}.
 */
public final class BankSearchRunnable implements Runnable {
    public final int type;
    public final FragmentSearchByBankAccount fragment;
    public BankSearchRunnable(FragmentSearchByBankAccount fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        switch (type) {
            case 0: {
                FragmentSearchByBankAccount.resetOnBind(fragment);

            return;
        }
            default: {
                FragmentSearchByBankAccount.scrollToBottom(fragment);

            return;
        }
        }
    }
}
