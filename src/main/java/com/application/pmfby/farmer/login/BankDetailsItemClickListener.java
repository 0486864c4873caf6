/*
 * Adapts the fragment's static item-click handlers to AdapterView.OnItemClickListener, so one
 * class can serve seven lists: state, district, bank, branch, account type, document type and
 * relation. The caseId chosen at construction selects the handler. The fragment and all four click
 * arguments are passed on unchanged.
 */
package com.application.pmfby.farmer.login;

import android.view.View;
import android.widget.AdapterView;

/**
 * Forwards a list item click to the AddFarmerBankDetailsFragment handler selected by caseId.
 */
public final class BankDetailsItemClickListener implements AdapterView.OnItemClickListener {
    public final int caseId;
    public final AddFarmerBankDetailsFragment fragment;

    public BankDetailsItemClickListener(AddFarmerBankDetailsFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // Only 0 to 5 are matched explicitly; every other caseId, negative ones included, reaches
        // the relation handler, so a new handler needs its own case placed before the default.
        switch (caseId) {
            case 0:
                AddFarmerBankDetailsFragment.onStateItemClick(fragment, parent, view, position, id);
                return;
            case 1:
                AddFarmerBankDetailsFragment.onDistrictItemClick(fragment, parent, view, position, id);
                return;
            case 2:
                AddFarmerBankDetailsFragment.onBankItemClick(fragment, parent, view, position, id);
                return;
            case 3:
                AddFarmerBankDetailsFragment.onBranchItemClick(fragment, parent, view, position, id);
                return;
            case 4:
                AddFarmerBankDetailsFragment.onAccountTypeItemClick(fragment, parent, view, position, id);
                return;
            case 5:
                AddFarmerBankDetailsFragment.onDocumentTypeItemClick(fragment, parent, view, position, id);
                return;
            default:
                AddFarmerBankDetailsFragment.onRelationItemClick(fragment, parent, view, position, id);
                return;
        }
    }
}
