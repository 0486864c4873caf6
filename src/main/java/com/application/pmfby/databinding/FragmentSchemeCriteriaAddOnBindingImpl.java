/*
 * Fills the view fields for fragment_scheme_criteria_add_on by looking every view up once during
 * construction, and keeps a dirty flag that the binding framework checks. The binding has no
 * variables or observed fields, so setVariable, onFieldChange and executeBindings have nothing to
 * apply. The flag only records whether a rebind was requested, and it is cleared when bindings
 * run.
 */
package com.application.pmfby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.pmfby.R;

public class FragmentSchemeCriteriaAddOnBindingImpl extends FragmentSchemeCriteriaAddOnBinding {

    /**
     * No included layouts are described here. The header include is found by its id in
     * sViewsWithIds and is wrapped in its own binding in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. For example,
        // R.id.ac_state maps to 6, so bindings[6] becomes acState. Slots 0 and 1 are kept for the
        // root CoordinatorLayout and the inner LinearLayout, which are reached without ids.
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
     * An array size of 18 covers slots 0 and 1 plus the 16 id-mapped views numbered 2 to 17.
     */
    public FragmentSchemeCriteriaAddOnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSchemeCriteriaAddOnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because nothing is observed. Each cast reads the slot assigned
        // in the static table, and slot 2 is wrapped in NonLoaneeApplicationHeaderBinding, or is
        // null if no view was found there.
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
        // Clears the tags on the two unnamed views once they have been resolved.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers this binding on the root so that it can be fetched again from that view.
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings clears the flag. The field starts as
     * all ones, and invalidateAll sets it to 1.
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
     * Ignores both the id and the value, and reports true for every call.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag under the same lock that invalidateAll uses. No view property here depends
     * on data, so there is nothing else to update.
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
