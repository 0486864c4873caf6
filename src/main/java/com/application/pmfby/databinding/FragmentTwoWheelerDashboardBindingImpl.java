/*
 * Maps the twelve id-bearing views of the two-wheeler dashboard layout into array slots and passes
 * them to the FragmentTwoWheelerDashboardBinding constructor. It keeps a single dirty flag under
 * the binding's own lock. Construction runs mapBindings over the root, builds child bindings for
 * the two included views, tags the root, then marks the binding dirty and asks for a rebind. Later
 * calls to invalidateAll, hasPendingBindings and executeBindings only set, test or clear that
 * flag.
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
public class FragmentTwoWheelerDashboardBindingImpl extends FragmentTwoWheelerDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings returns. Slot 0 is kept for the
        // root, so the largest slot here, 12, must stay below the count of 13 passed in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_draft_application, 1);
        sViewsWithIds.put(R.id.cl_paid_application, 2);
        sViewsWithIds.put(R.id.cl_wallet, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.ll_currentScheme, 5);
        sViewsWithIds.put(R.id.nsv_two_wheeler_dashboard, 6);
        sViewsWithIds.put(R.id.tv_assigned_districts_name, 7);
        sViewsWithIds.put(R.id.tv_assigned_states_name, 8);
        sViewsWithIds.put(R.id.tv_draft_count, 9);
        sViewsWithIds.put(R.id.tv_paid_count, 10);
        sViewsWithIds.put(R.id.tv_search_application, 11);
        sViewsWithIds.put(R.id.tv_total_wallet_balance, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTwoWheelerDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: the view with id tv_total_wallet_balance lands in bindings[12] and becomes the
        // last constructor argument. Adding an id means raising 13 and extending the argument list
        // in order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTwoWheelerDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Slots 4 and 5 hold included layouts, so
        // each is wrapped with its own bind call, and a missing view gives null instead of a bind
        // call.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , bindings[4] != null ? PosDashboardHeaderBinding.bind((android.view.View) bindings[4]) : null
            , bindings[5] != null ? LayoutCurrentSchemeBinding.bind((android.view.View) bindings[5]) : null
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[7]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[8]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[9]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[10]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[11]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
