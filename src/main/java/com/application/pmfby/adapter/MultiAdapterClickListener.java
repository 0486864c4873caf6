/*
 * Dispatches a click to one of nineteen static handlers, chosen by caseIndex. They cover
 * attachment, sorting, POS, policy, farmer application, scheme, plot, filter and surveyor lists,
 * plus a snackbar action. Each handler takes the three stored objects and the clicked view. The
 * objects are kept as Object and cast separately in each case, so their types and order depend
 * entirely on caseIndex. Whoever builds the listener must pair the index with matching objects,
 * because a mismatch shows up only as a ClassCastException when the view is clicked.
 */
package com.application.pmfby.adapter;

import android.view.View;

import com.application.pmfby.dashboard.pos.adapter.PosAdapter;
import com.application.pmfby.dashboard.pos.addOn.adapter.PolicyApplicationsAdapter;
import com.application.pmfby.dashboard.pos.model.User;
import com.application.pmfby.database.attachment.Attachment;
import com.application.pmfby.farmer.claim_intimation.adapter.FarmerApplicationsAdapter;
import com.application.pmfby.farmer.claim_intimation.model.FarmerPolicyData;
import com.application.pmfby.non_loanee_form.adapter.CropSchemeAdapter;
import com.application.pmfby.non_loanee_form.adapter.PlotAdapter;
import com.application.pmfby.non_loanee_form.adapter.SchemeAdapter;
import com.application.pmfby.non_loanee_form.model.CropData;
import com.application.pmfby.non_loanee_form.model.Plot;
import com.application.pmfby.non_loanee_form.model.Scheme;
import com.application.pmfby.personal_accident.adapter.FiltersRecyclerAdapter;
import com.application.pmfby.personal_accident.api.FilterDetails;
import com.application.pmfby.survey.adapter.SurveyListFilterAdapter;
import com.application.pmfby.survey.adapter.SurveyorListAdapter;
import com.application.pmfby.survey.model.FilterModel;
import com.mitador.kotlin.permission.rationale.ConfirmCallback;
import com.mitador.kotlin.permission.rationale.SnackBarRationaleHandler;
import com.mitador.kotlin.permission.rationale.SnackBarRationaleHandler$showRationale$dismissListener$1;
import com.google.android.material.snackbar.Snackbar;

public final class MultiAdapterClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * In the parameter list caseIndex sits between the second and third objects, not first as in
     * the field order.
     */
    public MultiAdapterClickListener(Object firstArg, Object secondArg, int caseIndex, Object thirdArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Although it is declared after the constructor, this final field is still assigned there
     * exactly once, like the other two.
     */
    public final Object thirdArg;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The role of each object shifts by case. Cases 0 to 2, 8 and 9 pass attachment, adapter,
        // holder. Cases 3, 5, 6, 7 and 16 pass adapter, holder, data item. Cases 4 and 10 to 15
        // pass adapter, data item, holder. Case 17 passes a listener in place of the adapter.
        switch (this.caseIndex) {
            case 0:
                AttachmentsAdapter.ImageViewHolder.onRemoveClick((Attachment) this.firstArg, (AttachmentsAdapter) this.secondArg, (AttachmentsAdapter.ImageViewHolder) this.thirdArg, view);
                break;
            case 1:
                AttachmentsAdapter.PdfViewHolder.onRemoveClick((Attachment) this.firstArg, (AttachmentsAdapter) this.secondArg, (AttachmentsAdapter.PdfViewHolder) this.thirdArg, view);
                break;
            case 2:
                AttachmentsAdapter.VideoViewHolder.onRemoveClick((Attachment) this.firstArg, (AttachmentsAdapter) this.secondArg, (AttachmentsAdapter.VideoViewHolder) this.thirdArg, view);
                break;
            case 3:
                SortingRecyclerAdapter.ViewHolder.handleItemClick((SortingRecyclerAdapter) this.firstArg, (SortingRecyclerAdapter.ViewHolder) this.secondArg, (SpinnerData) this.thirdArg, view);
                break;
            case 4:
                // Cases 4 and 17 both cast to the dashboard.pos.model.User import, the only User
                // type this file names.
                PosAdapter.ViewHolder.onItemClick((PosAdapter) this.firstArg, (User) this.secondArg, (PosAdapter.ViewHolder) this.thirdArg, view);
                break;
            case 5:
                PolicyApplicationsAdapter.ViewHolder.handleItemClick((PolicyApplicationsAdapter) this.firstArg, (PolicyApplicationsAdapter.ViewHolder) this.secondArg, (CropData) this.thirdArg, view);
                break;
            case 6:
                FarmerApplicationsAdapter.ApplicationViewHolder.handleClick((FarmerApplicationsAdapter) this.firstArg, (FarmerApplicationsAdapter.ApplicationViewHolder) this.secondArg, (FarmerPolicyData) this.thirdArg, view);
                break;
            case 7:
                // Cases 6 and 7 share FarmerApplicationsAdapter and FarmerPolicyData but go to two
                // different holder types, each with its own handleClick.
                FarmerApplicationsAdapter.ViewHolder.handleClick((FarmerApplicationsAdapter) this.firstArg, (FarmerApplicationsAdapter.ViewHolder) this.secondArg, (FarmerPolicyData) this.thirdArg, view);
                break;
            case 8:
                // Cases 8 and 9 use the same-named AttachmentsAdapter from
                // non_loanee_form.adapter, so they need fully qualified names to tell it apart
                // from this package's class used in cases 0 to 2.
                com.application.pmfby.non_loanee_form.adapter.AttachmentsAdapter.ImageViewHolder.onRemoveClick((Attachment) this.firstArg, (com.application.pmfby.non_loanee_form.adapter.AttachmentsAdapter) this.secondArg, (com.application.pmfby.non_loanee_form.adapter.AttachmentsAdapter.ImageViewHolder) this.thirdArg, view);
                break;
            case 9:
                com.application.pmfby.non_loanee_form.adapter.AttachmentsAdapter.VideoViewHolder.onRemoveClick((Attachment) this.firstArg, (com.application.pmfby.non_loanee_form.adapter.AttachmentsAdapter) this.secondArg, (com.application.pmfby.non_loanee_form.adapter.AttachmentsAdapter.VideoViewHolder) this.thirdArg, view);
                break;
            case 10:
                // CropSchemeAdapter takes the same Scheme model that SchemeAdapter uses in cases
                // 12 to 14.
                CropSchemeAdapter.ViewHolder.handleItemClick((CropSchemeAdapter) this.firstArg, (Scheme) this.secondArg, (CropSchemeAdapter.ViewHolder) this.thirdArg, view);
                break;
            case 11:
                PlotAdapter.ViewHolder.onItemClick((PlotAdapter) this.firstArg, (Plot) this.secondArg, (PlotAdapter.ViewHolder) this.thirdArg, view);
                break;
            case 12:
                // Cases 12 to 14 share SchemeAdapter and a Scheme, but each targets its own holder
                // type and handler, for scheme, season and year rows.
                SchemeAdapter.SchemeViewHolder.onSchemeClick((SchemeAdapter) this.firstArg, (Scheme) this.secondArg, (SchemeAdapter.SchemeViewHolder) this.thirdArg, view);
                break;
            case 13:
                SchemeAdapter.SeasonViewHolder.onSeasonClick((SchemeAdapter) this.firstArg, (Scheme) this.secondArg, (SchemeAdapter.SeasonViewHolder) this.thirdArg, view);
                break;
            case 14:
                SchemeAdapter.YearViewHolder.onYearClick((SchemeAdapter) this.firstArg, (Scheme) this.secondArg, (SchemeAdapter.YearViewHolder) this.thirdArg, view);
                break;
            case 15:
                FiltersRecyclerAdapter.ViewHolder.onItemClick((FiltersRecyclerAdapter) this.firstArg, (FilterDetails) this.secondArg, (FiltersRecyclerAdapter.ViewHolder) this.thirdArg, view);
                break;
            case 16:
                SurveyListFilterAdapter.ViewHolder.handleClick((SurveyListFilterAdapter) this.firstArg, (SurveyListFilterAdapter.ViewHolder) this.secondArg, (FilterModel) this.thirdArg, view);
                break;
            case 17:
                // Case 17 stores the adapter's OnItemClickListener rather than the adapter itself,
                // so the click is handed straight to that listener.
                SurveyorListAdapter.ViewHolder.invokeItemClick((SurveyorListAdapter.OnItemClickListener) this.firstArg, (User) this.secondArg, (SurveyorListAdapter.ViewHolder) this.thirdArg, view);
                break;
            // Every index outside 0 to 17, negative values included, lands here and treats the
            // objects as a Snackbar, its dismiss listener and a ConfirmCallback. A wrong index for
            // a list row therefore fails on click instead of being ignored.
            default:
                SnackBarRationaleHandler.onActionClick((Snackbar) this.firstArg, (SnackBarRationaleHandler$showRationale$dismissListener$1) this.secondArg, (ConfirmCallback) this.thirdArg, view);
                break;
        }
    }
}
