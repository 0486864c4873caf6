/*
 * Concrete data binding for the season-selection layout: a static table maps view ids to slots,
 * mapBindings fills an 18-slot array from the root, and the constructor casts each slot into the
 * parent's typed fields. Nothing is bound by expression, so the dirty-flag cycle is empty:
 * invalidateAll marks a rebind, executeBindings only clears the flags, and hasPendingBindings
 * reports whether that clear has happened. Every flag read and write holds this object's lock.
 */
package com.application.pmfby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.pmfby.R;

public class FragmentMobileDetailComplaintSeasonSelectionBindingImpl extends FragmentMobileDetailComplaintSeasonSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 2 because slots 0 and 1 hold the root CoordinatorLayout and an inner
        // LinearLayout, which mapBindings finds by their binding tags rather than by id. The
        // highest slot, 17, is why the array size passed below is 18.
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

    public FragmentMobileDetailComplaintSeasonSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 18 sizes the array for slots 0 through 17 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMobileDetailComplaintSeasonSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the included header's root view, which
        // NonLoaneeApplicationHeaderBinding.bind turns into its own binding, and a null slot gives
        // a null header. Zero local fields are registered because onFieldChange observes nothing.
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
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view's tag so DataBindingUtil can later return it from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. Any nonzero value keeps hasPendingBindings true
                // until executeBindings resets it.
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
        // Nothing is stored, so the id and value are ignored and true is returned for any input.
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
            // There are no expressions to evaluate, so a rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
