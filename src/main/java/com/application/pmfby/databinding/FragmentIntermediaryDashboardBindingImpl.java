/*
 * Builds the data-binding object for the intermediary dashboard layout, which only wires views and
 * evaluates no expressions. The static table gives each view id a slot in the array that
 * mapBindings fills. The private constructor casts each slot to its widget type and passes it to
 * the superclass, and slots 2 and 3 become nested bindings. The dirty flags are guarded by the
 * lock on this. invalidateAll sets them and requests a rebind, executeBindings clears them, and
 * hasPendingBindings reports whether they are nonzero.
 */
package com.application.pmfby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.pmfby.R;

public class FragmentIntermediaryDashboardBindingImpl extends FragmentIntermediaryDashboardBinding {

    /**
     * No included layouts are registered here; the two included layouts at slots 2 and 3 are found
     * by id like any other view and wrapped in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to the index it gets in the bindings array; slots 0 and 1 have no entry
     * because mapBindings fills them without an id, and they end up in mboundView0 and
     * mboundView1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.header gets slot 2, so the constructor reads that view as bindings[2].
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.ll_currentScheme, 3);
        sViewsWithIds.put(R.id.ll_premium_stats, 4);
        sViewsWithIds.put(R.id.tv_premium_collected, 5);
        sViewsWithIds.put(R.id.tv_premium_collected_amount, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.tv_paid_applications, 8);
        sViewsWithIds.put(R.id.tv_paid_applications_count, 9);
        sViewsWithIds.put(R.id.tv_draft_applications, 10);
        sViewsWithIds.put(R.id.tv_draft_applications_count, 11);
        sViewsWithIds.put(R.id.tv_total_pos, 12);
        sViewsWithIds.put(R.id.tv_total_pos_count, 13);
        sViewsWithIds.put(R.id.ll_active_pos, 14);
        sViewsWithIds.put(R.id.tv_active_pos, 15);
        sViewsWithIds.put(R.id.tv_active_pos_count, 16);
        sViewsWithIds.put(R.id.ll_pending_pos, 17);
        sViewsWithIds.put(R.id.tv_pending_pos, 18);
        sViewsWithIds.put(R.id.tv_pending_count, 19);
        sViewsWithIds.put(R.id.ll_inactive_pos, 20);
        sViewsWithIds.put(R.id.tv_inactive_pos, 21);
        sViewsWithIds.put(R.id.tv_inactive_pos_count, 22);
        sViewsWithIds.put(R.id.ll_register_pos, 23);
        sViewsWithIds.put(R.id.ll_draft, 24);
        sViewsWithIds.put(R.id.tv_draft_count, 25);
        sViewsWithIds.put(R.id.iv_draft, 26);
        sViewsWithIds.put(R.id.ll_paid, 27);
        sViewsWithIds.put(R.id.tv_paid_count, 28);
        sViewsWithIds.put(R.id.iv_paid, 29);
        sViewsWithIds.put(R.id.ll_approved, 30);
        sViewsWithIds.put(R.id.cl_approved_applications, 31);
        sViewsWithIds.put(R.id.tv_approved_count, 32);
        sViewsWithIds.put(R.id.iv_approved, 33);
        sViewsWithIds.put(R.id.ll_rejected_paid, 34);
        sViewsWithIds.put(R.id.tv_rejected_count, 35);
        sViewsWithIds.put(R.id.iv_rejected, 36);
        sViewsWithIds.put(R.id.ll_reverted, 37);
        sViewsWithIds.put(R.id.tv_reverted_count, 38);
        sViewsWithIds.put(R.id.iv_reverted, 39);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * All bits start set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentIntermediaryDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 40 covers slots 0 through 39, the highest slot used in the table being
        // 39.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentIntermediaryDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, consistent with onFieldChange always
        // returning false. The argument order must match the superclass constructor. A null slot 2
        // or 3 gives a null nested binding instead of calling bind.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , bindings[2] != null ? com.application.pmfby.databinding.IntermediaryDashboardHeaderBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[30]
            , bindings[3] != null ? com.application.pmfby.databinding.LayoutCurrentSchemeBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[37]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[15]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[16]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[32]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[10]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[11]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[25]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[21]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[22]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[8]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[9]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[28]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[19]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[18]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[5]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[6]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[35]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[38]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[12]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view does not keep it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks the bindings dirty and schedules the first (empty) binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, because the layout declares no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass has been requested but executeBindings has not yet
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist to store, so the value is ignored and true is returned for every
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass only clears the flags, which makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
