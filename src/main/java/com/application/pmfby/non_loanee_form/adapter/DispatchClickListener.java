/*
 * Routes one View click to a static handler chosen by an integer code, so a single listener type
 * can sit on many kinds of rows. The constructor fixes the code and two untyped references.
 * onClick casts both references to the types that code expects and forwards them with the clicked
 * view. All fields are final, so an instance dispatches the same way on every click.
 */
package com.application.pmfby.non_loanee_form.adapter;

import android.view.View;

import com.application.pmfby.dashboard.home.model.Data;
import com.application.pmfby.dashboard.pos.model.User;
import com.application.pmfby.database.survey.Crop;
import com.application.pmfby.non_loanee_form.model.CropModel;
import com.application.pmfby.non_loanee_form.model.LandSurvey;
import com.application.pmfby.non_loanee_form.model.Scheme;
import com.application.pmfby.personal_accident.adapter.InsurancePlanAdapter;
import com.application.pmfby.personal_accident.adapter.TransactionsAdapter;
import com.application.pmfby.personal_accident.api.InsuranceProduct;
import com.application.pmfby.personal_accident.model.Transaction;
import com.application.pmfby.survey.adapter.BlockLevelSurveyorAdapter;
import com.application.pmfby.survey.adapter.SurveyLocationRecyclerAdapter;
import com.application.pmfby.survey.adapter.SurveyorLocationRecyclerAdapter;
import com.google.android.material.snackbar.Snackbar;
import com.evtetro.sdk.category.model.PoiResult;
import com.evtetro.sdk.feedback.adapter.ChildCategoryAdapter;
import com.evtetro.sdk.feedback.adapter.ParentCategoryAdapter;
import com.evtetro.sdk.services.api.event.catmaster.model.ChildCategory;
import com.evtetro.sdk.services.api.event.catmaster.model.ParentCategory;

/* Shared click listener; kind selects which handler receives target and item. */
public final class DispatchClickListener implements View.OnClickListener {

    /**
     * Selects the handler. The values 0 to 17 map to the cases below, and any other value,
     * negative ones included, falls through to the parent-category handler.
     */
    public final int kind;
    /**
     * Its runtime type must match what the chosen case casts it to. A mismatch is not caught when
     * the listener is built; it throws a ClassCastException only when the view is clicked.
     */
    public final Object target;
    /**
     * Row data or view holder passed along with target. A null reference passes any cast, so a
     * null here reaches the handler as null.
     */
    public final Object item;

    public DispatchClickListener(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Each case casts and then calls. With kind 3, for example, target must be a SchemeAdapter
        // and item a SchemeAdapter.ViewHolder.
        switch (kind) {
            case 0: CropEntryAdapter.ViewHolder.onDeleteClick((CropEntryAdapter.OnItemClickListener) target, (CropEntryAdapter.ViewHolder) item, v); break;
            case 1: FarmerListAdapter.ViewHolder.onCropItemClicked((FarmerListAdapter.OnItemClickListener) target, (CropModel) item, v); break;
            case 2: FormListAdapter.ViewHolder.onRemoveCropClicked((FormListAdapter.OnItemClickListener) target, (FormListAdapter.ViewHolder) item, v); break;
            case 3: SchemeAdapter.ViewHolder.onItemClick((SchemeAdapter) target, (SchemeAdapter.ViewHolder) item, v); break;
            case 4: SchemeNameAdapter.ViewHolder.selectScheme((SchemeNameAdapter) target, (Scheme) item, v); break;
            case 5: SchemeSeasonAdapter.ViewHolder.selectSeason((SchemeSeasonAdapter) target, (Scheme) item, v); break;
            case 6: SchemeYearAdapter.ViewHolder.onSchemeClicked((SchemeYearAdapter) target, (Scheme) item, v); break;
            case 7: SelectedKillaListAdapter.ViewHolder.dispatchItemClick((SelectedKillaListAdapter.OnItemClickListener) target, (LandSurvey) item, v); break;
            case 8: InsurancePlanAdapter.ViewHolder.handleBuyClick((InsurancePlanAdapter.OnItemClickListener) target, (InsuranceProduct) item, v); break;
            // The roles are swapped compared with the other cases: the InsuranceProduct travels in
            // target and the InsurancePlanAdapter in item.
            case 9: InsurancePlanAdapter.ViewHolder.handleTermSheetClick((InsuranceProduct) target, (InsurancePlanAdapter) item, v); break;
            case 10: TransactionsAdapter.ViewHolder.dispatchItemClick((TransactionsAdapter) target, (Transaction) item, v); break;
            case 11: BlockLevelSurveyorAdapter.ViewHolder.onItemClick((BlockLevelSurveyorAdapter.OnItemClickListener) target, (User) item, v); break;
            // The fully qualified name picks the CropListAdapter from the survey package.
            case 12: com.application.pmfby.survey.adapter.CropListAdapter.ViewHolder.onCropClick((com.application.pmfby.survey.adapter.CropListAdapter) target, (Crop) item, v); break;
            case 13: SurveyLocationRecyclerAdapter.ViewHolder.handleClick((SurveyLocationRecyclerAdapter.OnItemClickListener) target, (Data) item, v); break;
            case 14: SurveyorLocationRecyclerAdapter.ViewHolder.invokeItemClick((SurveyorLocationRecyclerAdapter.OnItemClickListener) target, (Data) item, v); break;
            // Cases 15 to 17 and the default pass both references straight to static methods of
            // classes outside this app's packages, with the same call shape as the cases above.
            case 15: Snackbar.z((Snackbar) target, (View.OnClickListener) item, v); break;
            case 16: com.evtetro.sdk.direction.ui.fragment.a.d((com.evtetro.sdk.direction.ui.fragment.a) target, (PoiResult) item, v); break;
            case 17: ChildCategoryAdapter.c((ChildCategoryAdapter) target, (ChildCategory) item, v); break;
            default: ParentCategoryAdapter.c((ParentCategoryAdapter) target, (ParentCategory) item, v); break;
        }
    }
}
