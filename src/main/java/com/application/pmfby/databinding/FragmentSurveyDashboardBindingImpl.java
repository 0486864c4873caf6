/*
 * Builds the concrete binding for the survey dashboard layout by walking the inflated view tree
 * once and passing each view it finds to the parent class. A static table maps view ids to slots
 * in a 62-entry array; mapBindings fills that array, and the private constructor casts each slot
 * to its field type. No variables are stored and no fields are observed, so the dirty-flag cycle
 * only records that a pass is owed: the constructor requests a rebind, and executeBindings clears
 * the flag without touching any view.
 */
package com.application.pmfby.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.pmfby.R;

/**
 * Concrete subclass the library creates for fragment_survey_dashboard; fragments normally hold it
 * through the parent type.
 */
public class FragmentSurveyDashboardBindingImpl extends FragmentSurveyDashboardBinding {

    /**
     * Null here, so mapBindings handles no included layouts; header and llCurrentScheme are
     * instead bound by hand from their slots in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array built by mapBindings; slots 0 and 1 are absent
     * because those two views are found by their binding tags, not by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 2 to 61 without gaps, which is why the array size passed to mapBindings
        // is 62; for example tv_total_survey_count goes to slot 9, and bindings[9] becomes
        // tvTotalSurveyCount. Adding a view means adding its id here and raising that size.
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
        sViewsWithIds.put(R.id.guideline, 13);
        sViewsWithIds.put(R.id.tv_unassigned_survey, 14);
        sViewsWithIds.put(R.id.tv_unassigned_survey_count, 15);
        sViewsWithIds.put(R.id.tv_pending_survey, 16);
        sViewsWithIds.put(R.id.tv_pending_survey_count, 17);
        sViewsWithIds.put(R.id.tv_completed_survey, 18);
        sViewsWithIds.put(R.id.tv_complete_survey_count, 19);
        sViewsWithIds.put(R.id.tv_total_pos, 20);
        sViewsWithIds.put(R.id.tv_total_pos_count, 21);
        sViewsWithIds.put(R.id.ll_active_pos, 22);
        sViewsWithIds.put(R.id.tv_active_pos, 23);
        sViewsWithIds.put(R.id.tv_active_pos_count, 24);
        sViewsWithIds.put(R.id.ll_pending_pos, 25);
        sViewsWithIds.put(R.id.tv_pending_pos, 26);
        sViewsWithIds.put(R.id.tv_pending_count, 27);
        sViewsWithIds.put(R.id.ll_inactive_pos, 28);
        sViewsWithIds.put(R.id.tv_inactive_pos, 29);
        sViewsWithIds.put(R.id.tv_inactive_pos_count, 30);
        sViewsWithIds.put(R.id.cl_surveyor, 31);
        sViewsWithIds.put(R.id.tv_surveyors, 32);
        sViewsWithIds.put(R.id.tv_surveyors_count, 33);
        sViewsWithIds.put(R.id.guideline1, 34);
        sViewsWithIds.put(R.id.ll_wallet, 35);
        sViewsWithIds.put(R.id.rv_company_wallet, 36);
        sViewsWithIds.put(R.id.tv_search_application, 37);
        sViewsWithIds.put(R.id.ll_add_new_surveyor, 38);
        sViewsWithIds.put(R.id.cl_add_new_surveyor, 39);
        sViewsWithIds.put(R.id.tv_new_surveyor_count, 40);
        sViewsWithIds.put(R.id.iv_new_surveyor, 41);
        sViewsWithIds.put(R.id.ll_unassigned_surveys, 42);
        sViewsWithIds.put(R.id.cl_unassigned_surveys, 43);
        sViewsWithIds.put(R.id.tv_unassigned_surveys_count, 44);
        sViewsWithIds.put(R.id.iv_unassigned_surveys, 45);
        sViewsWithIds.put(R.id.ll_unscheduled_surveys, 46);
        sViewsWithIds.put(R.id.cl_unscheduled_surveys, 47);
        sViewsWithIds.put(R.id.tv_unscheduled_surveys_count, 48);
        sViewsWithIds.put(R.id.iv_unscheduled_surveys, 49);
        sViewsWithIds.put(R.id.ll_completed_survey, 50);
        sViewsWithIds.put(R.id.cl_completed_survey, 51);
        sViewsWithIds.put(R.id.tv_completed_survey_count, 52);
        sViewsWithIds.put(R.id.iv_completed_survey, 53);
        sViewsWithIds.put(R.id.ll_approved_survey, 54);
        sViewsWithIds.put(R.id.cl_approved_survey, 55);
        sViewsWithIds.put(R.id.tv_approved_survey_count, 56);
        sViewsWithIds.put(R.id.iv_approved_survey, 57);
        sViewsWithIds.put(R.id.ll_missed_survey, 58);
        sViewsWithIds.put(R.id.cl_missed_survey, 59);
        sViewsWithIds.put(R.id.tv_missed_survey_count, 60);
        sViewsWithIds.put(R.id.iv_missed_survey, 61);
    }
    /**
     * Layout root, held only so its binding tag can be cleared; no public field exposes it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Second tagged LinearLayout, also kept only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentSurveyDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all views first, then hands the filled array to the private constructor; a slot
        // whose view is not in the tree stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * Reads the array by fixed slot numbers that must agree with the static table above.
     */
    private FragmentSurveyDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; the two
        // included layouts are wrapped in their own bindings only when their slot holds a view,
        // otherwise null is passed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , bindings[2] != null ? com.application.pmfby.databinding.SurveyDashboardHeaderBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[61]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[50]
            , bindings[3] != null ? com.application.pmfby.databinding.LayoutCurrentSchemeSurveyBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[23]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[24]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[56]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[7]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[19]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[18]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[52]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[12]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[29]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[30]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[60]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[40]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[27]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[26]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[16]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[17]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[37]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[32]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[33]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[20]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[21]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[8]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[9]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[14]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[15]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[44]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[48]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that marked this view for mapBindings, which has served its
        // purpose once the array is filled.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find and
        // reuse it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under this lock, because the calls that change them may
        // arrive from different threads.
        synchronized(this) {
                // Only bit 0 is used; this replaces the all-ones value mDirtyFlags starts with.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules executeBindings for later instead of
        // running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is owed; once executeBindings sets the flags to zero, this
            // returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is stored: the id and value are ignored, and the call reports true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Reports no rebind because no observable fields are registered; the constructor passed 0 as
     * the local field count.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock and writes nothing to the views, so all view content here
     * comes from the code that uses the public fields.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // From here, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
