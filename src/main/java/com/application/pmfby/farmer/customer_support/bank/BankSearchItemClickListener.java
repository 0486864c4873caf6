/*
 * Routes AdapterView item clicks to one of seven FragmentSearchByBankAccount handlers chosen by
 * the stored type. The fragment is passed along with parent, view, position and row id, all
 * unchanged.
 */
package com.application.pmfby.farmer.customer_support.bank;

import android.view.View;
import android.widget.AdapterView;

/**
 * Forwards an item click to the {@link FragmentSearchByBankAccount} callback chosen by {@code type}.
 */
public final class BankSearchItemClickListener implements AdapterView.OnItemClickListener {
    public final int type;
    public final FragmentSearchByBankAccount fragment;
    /**
     * The type is fixed here, so an instance attached to a view always calls the same handler.
     */
    public BankSearchItemClickListener(FragmentSearchByBankAccount fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Types 0 to 5 select the account type, account holder type, account number, state,
        // district and bank handlers, and every other value selects the branch handler. For
        // example, type 3 with position 2 calls onStateSelected(fragment, parent, view, 2, id).
        switch (type) {
            case 0: {
                FragmentSearchByBankAccount.onAccountTypeSelected(fragment, parent, view, position, id);

            return;
        }
            case 1: {
                FragmentSearchByBankAccount.onAccountHolderTypeSelected(fragment, parent, view, position, id);

            return;
        }
            case 2: {
                FragmentSearchByBankAccount.onAccountNoSelected(fragment, parent, view, position, id);

            return;
        }
            case 3: {
                FragmentSearchByBankAccount.onStateSelected(fragment, parent, view, position, id);

            return;
        }
            case 4: {
                FragmentSearchByBankAccount.onDistrictSelected(fragment, parent, view, position, id);

            return;
        }
            case 5: {
                FragmentSearchByBankAccount.onBankSelected(fragment, parent, view, position, id);

            return;
        }
            default: {
                FragmentSearchByBankAccount.onBranchSelected(fragment, parent, view, position, id);

            return;
        }
        }
    }
}
