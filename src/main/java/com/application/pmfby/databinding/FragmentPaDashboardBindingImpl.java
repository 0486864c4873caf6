/*
 * Supplies the dashboard layout's views to FragmentPaDashboardBinding and keeps the dirty flag for
 * a layout with no variables. A static table gives each of the nineteen ids a slot, and
 * mapBindings fills a twenty-slot array in one walk over the tree, with slot 0 for the root. The
 * constructor casts the slots into the base fields, wraps the header slot in its own binding, then
 * tags the root and marks it dirty. A rebind only clears the flag, since no view gets a bound
 * value.
 */
package com.application.pmfby.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.pmfby.R;

/**
 * Binding for a layout with no variables. The views are found once, in the constructor,
 * and executeBindings only clears the dirty flag.
 */
public class FragmentPaDashboardBindingImpl extends FragmentPaDashboardBinding {

    /**
     * No included layouts are declared here; the header is found as an ordinary id and bound
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow this order; adding an id means shifting the array size and the cast
        // indices in the constructor together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_approved_applications, 1);
        sViewsWithIds.put(R.id.cl_draft_application, 2);
        sViewsWithIds.put(R.id.cl_paid_application, 3);
        sViewsWithIds.put(R.id.cl_rejected_paid_application, 4);
        sViewsWithIds.put(R.id.cl_reverted_application, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.ll_application_form, 7);
        sViewsWithIds.put(R.id.ll_transactions, 8);
        sViewsWithIds.put(R.id.tv_approved_count, 9);
        sViewsWithIds.put(R.id.tv_assigned_districts_name, 10);
        sViewsWithIds.put(R.id.tv_assigned_states_name, 11);
        sViewsWithIds.put(R.id.tv_draft_applications_count, 12);
        sViewsWithIds.put(R.id.tv_draft_count, 13);
        sViewsWithIds.put(R.id.tv_paid_applications_count, 14);
        sViewsWithIds.put(R.id.tv_paid_count, 15);
        sViewsWithIds.put(R.id.tv_premium_collected_amount, 16);
        sViewsWithIds.put(R.id.tv_rejected_count, 17);
        sViewsWithIds.put(R.id.tv_reverted_count, 18);
        sViewsWithIds.put(R.id.tv_search_application, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPaDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at index 0 plus the nineteen mapped ids at 1 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPaDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , bindings[6] != null ? PosDashboardHeaderBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[9]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[10]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[11]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[12]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[13]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[14]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[15]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[16]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[17]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[18]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag from the root view so the library no longer reads the layout
        // marker from it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so the library can return it for that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which here only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables; any nonzero value means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole rebind, since no view takes a value from this
            // binding.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
