/*
 * Serves as the shared radio group change listener for several screens and a segmented group view.
 * The constructor takes the owner object and a kind; on each change, the kind picks the owner's
 * type and its static handler, which receives the owner, the group and the checked id.
 */
package com.application.pmfby.dashboard.business;

import android.widget.RadioGroup;

import com.application.pmfby.dashboard.filter.ApplicationFilterFragment;
import com.application.pmfby.dashboard.filter.BusinessFilterFragment;
import com.application.pmfby.dashboard.filter.TransactionsFilterFragment;
import com.application.pmfby.farmer.no_policy_intimation.FarmerBankDetailsFragment;
import com.application.pmfby.non_loanee_form.AddCropDetailFragment;
import com.mitador.kotlin.views.SegmentedGroup;

public final class SelectionChangeListener implements RadioGroup.OnCheckedChangeListener {

    // Selects which owner type the target is and which handler receives the change.
    public final int kind;
    /**
     * The owner whose handler runs; its runtime type has to match the kind, or the cast in
     * onCheckedChanged throws ClassCastException.
     */
    public final Object target;

    public SelectionChangeListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, final int checkedId) {
        // Kinds 0 to 3 are business screens, 4 to 6 filter screens, 7 bank details, 8 crop
        // details, and any other value the segmented group.
        switch (kind) {
            case 0:
                AgentBusinessDetailFragment.onPeriodChecked((AgentBusinessDetailFragment) target, radioGroup, checkedId);
                break;
            case 1:
                AgentBusinessFragment.onButtonGroupChecked((AgentBusinessFragment) target, radioGroup, checkedId);
                break;
            case 2:
                DistrictBusinessFragment.onCheckedChanged((DistrictBusinessFragment) target, radioGroup, checkedId);
                break;
            case 3:
                StateBusinessFragment.onCheckedChanged((StateBusinessFragment) target, radioGroup, checkedId);
                break;
            case 4:
                ApplicationFilterFragment.onFilterOptionChecked((ApplicationFilterFragment) target, radioGroup, checkedId);
                break;
            case 5:
                BusinessFilterFragment.onStatusChecked((BusinessFilterFragment) target, radioGroup, checkedId);
                break;
            case 6:
                TransactionsFilterFragment.onStatusChecked((TransactionsFilterFragment) target, radioGroup, checkedId);
                break;
            case 7:
                FarmerBankDetailsFragment.onLoaneeTypeChecked((FarmerBankDetailsFragment) target, radioGroup, checkedId);
                break;
            case 8:
                AddCropDetailFragment.onCropTypeChecked((AddCropDetailFragment) target, radioGroup, checkedId);
                break;
            default:
                // The default branch also covers negative kinds and values above 8.
                SegmentedGroup.onSegmentChecked((SegmentedGroup) target, radioGroup, checkedId);
        }
    }
}
