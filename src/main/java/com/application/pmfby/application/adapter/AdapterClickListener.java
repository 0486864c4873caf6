/*
 * Routes one view click to the static click handler of one of several list adapters' view holders,
 * chosen by an integer kind fixed at construction. Each instance holds the adapter, listener,
 * bound item and view holder as untyped objects and casts them back only when the click arrives.
 * The kind and the argument order given at construction must therefore agree with the casts in
 * onClick.
 */
package com.application.pmfby.application.adapter;

import android.view.View;

import com.application.pmfby.dashboard.pos.addOn.adapter.AddOnPolicyListAdapter;
import com.application.pmfby.databinding.FiltersRecyclerItemBinding;
import com.application.pmfby.farmer.claim_intimation.adapter.ClaimIntimationListAdapter;
import com.application.pmfby.farmer.claim_intimation.model.PolicyListData;
import com.application.pmfby.farmer.pmfby_application.adapter.FarmerBankAccountsAdapter;
import com.application.pmfby.hospi_cash.adapter.PlanOptionsRecyclerAdapter;
import com.application.pmfby.hospi_cash.model.PlanBenefits;
import com.application.pmfby.non_loanee_form.adapter.KillaListAdapter;
import com.application.pmfby.non_loanee_form.adapter.LandSurveyAdapter;
import com.application.pmfby.non_loanee_form.model.BankModel;
import com.application.pmfby.non_loanee_form.model.LandSurvey;
import com.application.pmfby.non_loanee_form.model.PolicyData;
import com.application.pmfby.personal_accident.adapter.InsurancePolicyListAdapter;
import com.application.pmfby.personal_accident.api.InsurancePolicy;

public final class AdapterClickListener implements View.OnClickListener {
    // Selects which adapter's click handler is invoked.
    public final int kind;
    /**
     * The four object slots are untyped, and their real types depend on kind; for kinds 6 to 8 the
     * contents do not match the field names.
     */
    public final Object adapter;
    public final Object item;
    public final Object listener;
    public final Object viewHolder;

    /**
     * Arguments come in the order adapter, listener, item, view holder, which differs from the
     * field order. A wrongly typed value fails with a ClassCastException only when the view is
     * clicked, not here.
     */
    public AdapterClickListener(int kind, Object adapter, Object listener, Object item, Object viewHolder) {
        this.kind = kind;
        this.adapter = adapter;
        this.listener = listener;
        this.item = item;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 8 each have a case; every other value, including negatives, falls to the
        // insurance policy handler in default.
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 both carry a PolicyData item but hand it to different adapters'
                // handlers.
                PolicyListAdapter.ViewHolder.onItemClick((PolicyListAdapter) this.adapter, (PolicyListAdapter.OnItemClickListener) this.listener, (PolicyData) this.item, (PolicyListAdapter.ViewHolder) this.viewHolder, view);
                return;
            case 1:
                AddOnPolicyListAdapter.ViewHolder.handleItemClick((AddOnPolicyListAdapter) this.adapter, (AddOnPolicyListAdapter.OnItemClickListener) this.listener, (PolicyData) this.item, (AddOnPolicyListAdapter.ViewHolder) this.viewHolder, view);
                return;
            case 2:
                // Kinds 2, 3 and 4 share the claim intimation adapter and listener and differ only
                // in which view holder type handles the click.
                ClaimIntimationListAdapter.ClaimViewHolder.onClaimItemClick((ClaimIntimationListAdapter) this.adapter, (ClaimIntimationListAdapter.OnItemClickListener) this.listener, (PolicyListData) this.item, (ClaimIntimationListAdapter.ClaimViewHolder) this.viewHolder, view);
                return;
            case 3:
                ClaimIntimationListAdapter.IntimationViewHolder.onIntimationItemClick((ClaimIntimationListAdapter) this.adapter, (ClaimIntimationListAdapter.OnItemClickListener) this.listener, (PolicyListData) this.item, (ClaimIntimationListAdapter.IntimationViewHolder) this.viewHolder, view);
                return;
            case 4:
                ClaimIntimationListAdapter.PolicyViewHolder.onPolicyItemClick((ClaimIntimationListAdapter) this.adapter, (ClaimIntimationListAdapter.OnItemClickListener) this.listener, (PolicyListData) this.item, (ClaimIntimationListAdapter.PolicyViewHolder) this.viewHolder, view);
                return;
            case 5:
                FarmerBankAccountsAdapter.ViewHolder.onItemClicked((FarmerBankAccountsAdapter) this.adapter, (FarmerBankAccountsAdapter.OnItemClickListener) this.listener, (BankModel) this.item, (FarmerBankAccountsAdapter.ViewHolder) this.viewHolder, view);
                return;
            case 6:
                // Here the slots are reused: the adapter field holds a FiltersRecyclerItemBinding,
                // the listener field a PlanBenefits, and the item field the adapter itself.
                PlanOptionsRecyclerAdapter.ViewHolder.onItemClicked((FiltersRecyclerItemBinding) this.adapter, (PlanBenefits) this.listener, (PlanOptionsRecyclerAdapter) this.item, (PlanOptionsRecyclerAdapter.ViewHolder) this.viewHolder, view);
                return;
            case 7:
                // For kinds 7 and 8 the listener field holds the view holder, the item field the
                // click listener, and the viewHolder field the LandSurvey row.
                KillaListAdapter.ViewHolder.handleItemClick((KillaListAdapter) this.adapter, (KillaListAdapter.ViewHolder) this.listener, (KillaListAdapter.OnItemClickListener) this.item, (LandSurvey) this.viewHolder, view);
                return;
            case 8:
                LandSurveyAdapter.ViewHolder.dispatchItemClick((LandSurveyAdapter) this.adapter, (LandSurveyAdapter.ViewHolder) this.listener, (LandSurveyAdapter.OnItemClickListener) this.item, (LandSurvey) this.viewHolder, view);
                return;
            default:
                InsurancePolicyListAdapter.ViewHolder.handleItemClick((InsurancePolicyListAdapter) this.adapter, (InsurancePolicyListAdapter.OnItemClickListener) this.listener, (InsurancePolicy) this.item, (InsurancePolicyListAdapter.ViewHolder) this.viewHolder, view);
                return;
        }
    }
}
