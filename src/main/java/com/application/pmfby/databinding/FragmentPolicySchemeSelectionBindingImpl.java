/*
 * Binds the policy-scheme-selection layout to typed view references and evaluates no data
 * expressions. A static table maps each view id to a slot in the array that mapBindings fills. The
 * private constructor casts those slots into the superclass fields and wraps the header slot in a
 * nested NonLoaneeApplicationHeaderBinding. A dirty-flag field guarded by synchronized(this) links
 * invalidateAll, hasPendingBindings and executeBindings. With no variables or observed fields, a
 * binding pass only clears that flag.
 */
package com.application.pmfby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.pmfby.R;

@SuppressWarnings("unchecked")
public class FragmentPolicySchemeSelectionBindingImpl extends FragmentPolicySchemeSelectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are absent because those two views are found by their binding tags rather
        // than by id. The ids fill slots 2 to 17, which is why an array size of 18 is passed to
        // mapBindings.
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
        sViewsWithIds.put(R.id.tv_proceed, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentPolicySchemeSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPolicySchemeSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot given in sViewsWithIds, so ac_state in slot 6 becomes the first
        // view argument. The header slot is wrapped in its own binding only when it is non-null;
        // otherwise null is passed.
        super(bindingComponent, root, 0
            , (com.mitador.kotlin.views.AutoCompleteTextViewPlus) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , bindings[2] != null ? com.application.pmfby.databinding.NonLoaneeApplicationHeaderBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.mitador.kotlin.views.TextInputLayoutPlus) bindings[5]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[8]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[14]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[11]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[4]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[17]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[16]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings read, and setRootTag then
        // associates this binding with root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set every dirty bit. It narrows the flags to
        // the single bit and schedules the first pass.
        invalidateAll();
    }

    /**
     * Sets the one dirty bit under the lock and then asks the framework to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from the constructor's invalidateAll until executeBindings resets the flags to
     * 0.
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
     * The layout declares no variables, so any variableId is accepted, nothing is stored, and true
     * is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The local field count is 0, so nothing is observed and no change can trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a pass only clears the flags, so hasPendingBindings stays
     * false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
