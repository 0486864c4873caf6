/*
 * Concrete binding for the dashboard layout. It walks the inflated view tree once, collects the
 * needed views into an array by slot number, and passes them to the abstract parent's constructor.
 * A static id table decides which slot each view id lands in. After the views are stored, the
 * constructor tags the root view and marks the binding dirty. The class holds no variables and
 * observes no fields, so the rebind cycle only sets and clears a dirty flag. invalidateAll and the
 * initial state mark work as pending, and executeBindings clears that mark without touching any
 * view.
 */
package com.application.pmfby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.pmfby.R;

public class FragmentSurveySurveyorDashboardBindingImpl extends FragmentSurveySurveyorDashboardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.btn_switch maps to
     * slot 13, and bindings[13] is later passed on as btnSwitch. Slots 0 and 1 are absent because
     * those two views are found by their binding tags, not by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered here, so the header and scheme views are collected by
        // id like any other view. The constructor then binds them separately.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.ll_currentScheme, 3);
        sViewsWithIds.put(R.id.nsv_pos_dashboard, 4);
        sViewsWithIds.put(R.id.ll_premium_stats, 5);
        sViewsWithIds.put(R.id.iv_business_center, 6);
        sViewsWithIds.put(R.id.tv_business_center, 7);
        sViewsWithIds.put(R.id.tv_total_survey, 8);
        sViewsWithIds.put(R.id.tv_total_survey_count, 9);
        sViewsWithIds.put(R.id.cv_filter, 10);
        sViewsWithIds.put(R.id.cl_filter, 11);
        sViewsWithIds.put(R.id.tv_filter, 12);
        sViewsWithIds.put(R.id.btn_switch, 13);
        sViewsWithIds.put(R.id.guideline, 14);
        sViewsWithIds.put(R.id.tv_completed_survey, 15);
        sViewsWithIds.put(R.id.tv_completed_summary_count, 16);
        sViewsWithIds.put(R.id.tv_pending_survey, 17);
        sViewsWithIds.put(R.id.tv_pending_survey_count, 18);
        sViewsWithIds.put(R.id.cl_wallet, 19);
        sViewsWithIds.put(R.id.tv_surveyors, 20);
        sViewsWithIds.put(R.id.tv_surveyors_count, 21);
        sViewsWithIds.put(R.id.guideline1, 22);
        sViewsWithIds.put(R.id.ll_wallet, 23);
        sViewsWithIds.put(R.id.rv_company_wallet, 24);
        sViewsWithIds.put(R.id.tv_search_application, 25);
        sViewsWithIds.put(R.id.ll_add_new_surveyor, 26);
        sViewsWithIds.put(R.id.cl_add_new_surveyor, 27);
        sViewsWithIds.put(R.id.tv_new_surveyor_count, 28);
        sViewsWithIds.put(R.id.iv_new_surveyor, 29);
        sViewsWithIds.put(R.id.ll_scheduled_surveys, 30);
        sViewsWithIds.put(R.id.cl_scheduled_surveys, 31);
        sViewsWithIds.put(R.id.tv_scheduled_surveys_count, 32);
        sViewsWithIds.put(R.id.iv_scheduled_surveys, 33);
        sViewsWithIds.put(R.id.ll_unscheduled_surveys, 34);
        sViewsWithIds.put(R.id.cl_unscheduled_surveys, 35);
        sViewsWithIds.put(R.id.tv_unscheduled_surveys_count, 36);
        sViewsWithIds.put(R.id.iv_unscheduled_surveys, 37);
        sViewsWithIds.put(R.id.ll_completed_survey, 38);
        sViewsWithIds.put(R.id.cl_completed_survey, 39);
        sViewsWithIds.put(R.id.tv_completed_survey_count, 40);
        sViewsWithIds.put(R.id.iv_completed_survey, 41);
        sViewsWithIds.put(R.id.ll_approved_survey, 42);
        sViewsWithIds.put(R.id.cl_approved_survey, 43);
        sViewsWithIds.put(R.id.tv_approved_survey_count, 44);
        sViewsWithIds.put(R.id.iv_approved_survey, 45);
        sViewsWithIds.put(R.id.ll_missed_survey, 46);
        sViewsWithIds.put(R.id.cl_missed_survey, 47);
        sViewsWithIds.put(R.id.tv_missed_survey_count, 48);
        sViewsWithIds.put(R.id.iv_missed_survey, 49);
        sViewsWithIds.put(R.id.todays_survey, 50);
        sViewsWithIds.put(R.id.rv_survey, 51);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView0 and mboundView1 hold the views in slots 0 and 1. Those views have no ids and no
     * field in the parent class, so this class keeps them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks root once and fills an array of 52 slots, which is one more than 51, the
     * highest slot in the id table. A smaller count would overflow when the view for slot 51 is
     * stored.
     */
    public FragmentSurveySurveyorDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type of its matching parent field. A cast failure here means the
     * layout's view type and the id table disagree. The two include slots become nested bindings,
     * or null when mapBindings found no view in that slot.
     */
    private FragmentSurveySurveyorDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of zero local fields means this binding watches no observable objects, which is
        // why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , bindings[2] != null ? com.application.pmfby.databinding.SurveyDashboardHeaderBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[38]
            , bindings[3] != null ? com.application.pmfby.databinding.LayoutCurrentSchemeSurveyBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[50]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[44]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[7]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[16]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[15]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[40]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[12]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[48]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[28]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[17]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[18]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[32]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[25]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[20]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[21]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[8]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[9]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[36]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The marker tag used to find this view during mapping is no longer needed. Clearing it
        // leaves the view's tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so the runtime can later return this same binding
        // for that view instead of building another.
        setRootTag(root);
        // This call runs last so that the binding is marked pending only after every field has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The instance lock guards the flag, so a write on one thread and a read on another see
        // the same value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a binding pass that calls executeBindings, and that call is what clears the
        // flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work. Both the initial all-ones value and the 0x1
            // set by invalidateAll report pending work until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id without storing anything, because the class has no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change can ever call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag is cleared and no view values are set. The views keep whatever values they
        // were inflated with or that callers assign.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
