/*
 * Routes a compound button's checked-state change to one of several static screen handlers, chosen
 * by the caseId fixed at construction. The stored target object is cast to the type that case
 * expects and passed along with the button and new state, so one listener class serves several
 * screens.
 */
package com.application.pmfby.dashboard;

import android.widget.CompoundButton;

import com.application.pmfby.dashboard.business.AgentBusinessDetailFragment;
import com.application.pmfby.databinding.FragmentDeleteAccountBinding;
import com.application.pmfby.delete_account.FragmentDeleteAccount;
import com.application.pmfby.survey.company.SurveyorDetailFragment;
import com.google.android.material.chip.Chip;

/** Shared checked-change listener; caseId selects which owner's handler receives the event. */
public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    /**
     * Values 0 to 3 select the survey-surveyor dashboard, agent business detail, delete-account
     * and surveyor detail handlers; any other value takes the Chip branch.
     */
    public final int caseId;
    /**
     * Must match the type the chosen case casts to; a mismatch throws ClassCastException only when
     * the button is toggled, not at construction.
     */
    public final Object target;

    public CheckedChangeDispatcher(Object obj, int caseId) {
        this.caseId = caseId;
        this.target = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.caseId) {
            case 0:
                SurveySurveyorDashboardFragment.handleSwitchCheckedChanged((SurveySurveyorDashboardFragment) this.target, compoundButton, isChecked);
                return;
            case 1:
                AgentBusinessDetailFragment.onBusinessInfoToggled((AgentBusinessDetailFragment) this.target, compoundButton, isChecked);
                return;
            case 2:
                // In this case the target is the delete-account view binding, not a fragment.
                FragmentDeleteAccount.onConsentToggled((FragmentDeleteAccountBinding) this.target, compoundButton, isChecked);
                return;
            case 3:
                SurveyorDetailFragment.onSwitchCheckedChanged((SurveyorDetailFragment) this.target, compoundButton, isChecked);
                return;
            default:
                // Every caseId outside 0 to 3 lands here, so the target must be a Chip.
                Chip.a((Chip) this.target, compoundButton, isChecked);
                return;
        }
    }
}
