/*
 * Binds the inflated hospital-cash dashboard layout to typed view fields without evaluating any
 * expressions. The constructor has mapBindings walk the view tree into a 43-slot array, using the
 * static id-to-slot table. It then hands the views to the superclass in that class's parameter
 * order and wraps the header slot in its own binding. No variables or observables exist here:
 * setVariable ignores its value and onFieldChange never reports a change. The dirty flag is
 * therefore the only shared state. invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reads it, each under the same lock.
 */
package com.application.pmfby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.pmfby.R;

public class FragmentHospiCashDashboardBindingImpl extends FragmentHospiCashDashboardBinding  {

    /**
     * Null because no layouts are registered as included through this table; the header in slot 1
     * is bound by hand in the constructor instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
        // 42 entries fill slots 1 to 42.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.nsv_pos_dashboard, 2);
        sViewsWithIds.put(R.id.ll_premium_stats, 3);
        sViewsWithIds.put(R.id.tv_premium_collected, 4);
        sViewsWithIds.put(R.id.tv_premium_collected_amount, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.tv_paid_applications, 7);
        sViewsWithIds.put(R.id.tv_paid_applications_count, 8);
        sViewsWithIds.put(R.id.tv_draft_applications, 9);
        sViewsWithIds.put(R.id.tv_draft_applications_count, 10);
        sViewsWithIds.put(R.id.tv_assigned_districts, 11);
        sViewsWithIds.put(R.id.tv_assigned_districts_name, 12);
        sViewsWithIds.put(R.id.tv_assigned_states, 13);
        sViewsWithIds.put(R.id.tv_assigned_states_name, 14);
        sViewsWithIds.put(R.id.ll_transactions, 15);
        sViewsWithIds.put(R.id.tv_transations, 16);
        sViewsWithIds.put(R.id.tv_search_application, 17);
        sViewsWithIds.put(R.id.ll_application_form, 18);
        sViewsWithIds.put(R.id.ll_draft, 19);
        sViewsWithIds.put(R.id.cl_draft_application, 20);
        sViewsWithIds.put(R.id.tv_draft_count, 21);
        sViewsWithIds.put(R.id.iv_draft, 22);
        sViewsWithIds.put(R.id.ll_paid, 23);
        sViewsWithIds.put(R.id.cl_paid_application, 24);
        sViewsWithIds.put(R.id.tv_paid_count, 25);
        sViewsWithIds.put(R.id.iv_paid, 26);
        sViewsWithIds.put(R.id.ll_claim_status, 27);
        sViewsWithIds.put(R.id.cl_claim_status, 28);
        sViewsWithIds.put(R.id.tv_claim_status_count, 29);
        sViewsWithIds.put(R.id.iv_claim_status, 30);
        sViewsWithIds.put(R.id.ll_approved, 31);
        sViewsWithIds.put(R.id.cl_approved_applications, 32);
        sViewsWithIds.put(R.id.tv_approved_count, 33);
        sViewsWithIds.put(R.id.iv_approved, 34);
        sViewsWithIds.put(R.id.ll_rejected_paid, 35);
        sViewsWithIds.put(R.id.cl_rejected_paid_application, 36);
        sViewsWithIds.put(R.id.tv_rejected_count, 37);
        sViewsWithIds.put(R.id.iv_rejected, 38);
        sViewsWithIds.put(R.id.ll_reverted, 39);
        sViewsWithIds.put(R.id.cl_reverted_application, 40);
        sViewsWithIds.put(R.id.tv_reverted_count, 41);
        sViewsWithIds.put(R.id.iv_reverted, 42);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHospiCashDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 43 must exceed the highest slot in sViewsWithIds (42); adding a view to the table
        // means raising this size too, or its slot index overflows the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentHospiCashDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order: for
        // example cl_approved_applications (slot 32) comes first. Reordering either side silently
        // binds the wrong view or fails the cast. The 0 is the count of observed fields, which
        // matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , bindings[1] != null ? PosDashboardHeaderBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[33]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[11]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[12]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[13]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[14]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[29]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[9]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[10]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[21]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[7]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[8]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[25]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[4]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[5]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[37]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[41]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[17]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[16]
            );
        // Slot 0 holds the root LinearLayout, which has no entry in the id table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once the view is held in a field.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs last, after all fields are assigned, so the scheduled rebind never sees a
        // half-built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, because there are no variables to give their own
                // bits.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so the scheduling does not run while this object is locked.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending; there are no included bindings whose state also
            // needs checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, every id reports true and the passed value is dropped.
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
            // Only clearing the flag is needed, since no expression writes to the views; the
            // fragment sets their content directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
