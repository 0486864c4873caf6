/*
 * Finds every view of fragment_scheme_criteria once, through a static id-to-slot table and
 * mapBindings, and hands the views to the base constructor. The class then tracks a single dirty
 * flag. invalidateAll sets the flag and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it. With no variables and no observed fields, running the bindings
 * changes no view.
 */
package com.application.pmfby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.pmfby.R;

public class FragmentSchemeCriteriaBindingImpl extends FragmentSchemeCriteriaBinding {

    /**
     * Is null because no include is resolved through IncludedLayouts. The header is picked up by
     * its id and wrapped by hand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put assigns a view id to an index in the bindings array. For example, R.id.rv_year
        // goes to 15, which the constructor casts to RecyclerView for rvYear. Indexes 0 and 1 are
        // left for the root and its LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.cl_state_header, 3);
        sViewsWithIds.put(R.id.tv_no4, 4);
        sViewsWithIds.put(R.id.til_state, 5);
        sViewsWithIds.put(R.id.ac_state, 6);
        sViewsWithIds.put(R.id.cl_season_header, 7);
        sViewsWithIds.put(R.id.tv_no1, 8);
        sViewsWithIds.put(R.id.rv_season, 9);
        sViewsWithIds.put(R.id.cl_scheme_header, 10);
        sViewsWithIds.put(R.id.tv_no3, 11);
        sViewsWithIds.put(R.id.rv_scheme, 12);
        sViewsWithIds.put(R.id.cl_year_header, 13);
        sViewsWithIds.put(R.id.tv_no2, 14);
        sViewsWithIds.put(R.id.rv_year, 15);
        sViewsWithIds.put(R.id.tv_skip, 16);
        sViewsWithIds.put(R.id.tv_submit_next, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * The array holds 18 slots: 2 views without ids plus 16 ids at indexes 2 through 17.
     */
    public FragmentSchemeCriteriaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSchemeCriteriaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts every slot to the type the base constructor expects, in its parameter order. Slot
        // 2 becomes a NonLoaneeApplicationHeaderBinding, or null when that slot is empty.
        super(bindingComponent, root, 0
            , (com.mitador.kotlin.views.AutoCompleteTextViewPlus) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , bindings[2] != null ? NonLoaneeApplicationHeaderBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.mitador.kotlin.views.TextInputLayoutPlus) bindings[5]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[8]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[14]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[11]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[4]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[16]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[17]
            );
        // Both views are kept only so their tags can be cleared here after lookup.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that later lookups from that view return it.
        setRootTag(root);
        // Requests the first binding pass right away, leaving the flag at 1 until it runs.
        invalidateAll();
    }

    /**
     * Resets the dirty flag to 1 inside the lock, then schedules a rebind outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag counts as pending, and that includes the all-ones starting value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true whatever id is given.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always returns false, since there are no observed fields.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The only work is resetting the flag to 0, which makes hasPendingBindings return false until
     * the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
