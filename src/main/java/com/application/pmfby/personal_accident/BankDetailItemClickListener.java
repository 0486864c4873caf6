/*
 * Routes item clicks from up to four adapter views to static handlers of BankDetailFragment. The
 * int selector, fixed at construction, picks the handler, and parent, view, position and id are
 * passed through unchanged.
 */
package com.application.pmfby.personal_accident;

import android.view.View;

/* Consolidated item-click listener for BankDetailFragment. */
public final class BankDetailItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    public final int selector;
    public final BankDetailFragment fragment;

    public BankDetailItemClickListener(BankDetailFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
        // Selectors 0, 1 and 2 map to the bank, branch and state handlers. Any other value,
        // negative ones included, falls to the district handler.
        switch (selector) {
            case 0 -> BankDetailFragment.onBankItemSelected(fragment, parent, view, position, id);
            case 1 -> BankDetailFragment.onBranchItemSelected(fragment, parent, view, position, id);
            case 2 -> BankDetailFragment.onStateItemSelected(fragment, parent, view, position, id);
            default -> BankDetailFragment.onDistrictItemSelected(fragment, parent, view, position, id);
        }
    }
}
