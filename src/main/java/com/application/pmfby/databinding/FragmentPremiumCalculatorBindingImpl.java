/*
 * Binds the premium calculator fragment layout to its typed view fields. A static table maps each
 * view id to a slot in a 30-entry array, mapBindings fills that array from the root view, and the
 * private constructor hands the slots to the superclass. The layout declares no binding variables
 * or observed fields. So the dirty-flag cycle of invalidateAll, requestRebind and executeBindings
 * only sets and clears flags and never touches a view.
 */
package com.application.pmfby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.pmfby.R;

public class FragmentPremiumCalculatorBindingImpl extends FragmentPremiumCalculatorBinding {

    /**
     * Stays null, so mapBindings gets no included-layout table; the header include at slot 2 is
     * located through sViewsWithIds like any other view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array. Slots 0 and 1 have no
        // entry; the constructor reads them directly as the root coordinator layout and the inner
        // linear layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.cl_season_header, 3);
        sViewsWithIds.put(R.id.tv_no1, 4);
        sViewsWithIds.put(R.id.rv_season, 5);
        sViewsWithIds.put(R.id.cl_year_header, 6);
        sViewsWithIds.put(R.id.tv_no2, 7);
        sViewsWithIds.put(R.id.rv_year, 8);
        sViewsWithIds.put(R.id.cl_scheme_header, 9);
        sViewsWithIds.put(R.id.tv_no3, 10);
        sViewsWithIds.put(R.id.rv_scheme, 11);
        sViewsWithIds.put(R.id.cl_state_header, 12);
        sViewsWithIds.put(R.id.tv_no4, 13);
        sViewsWithIds.put(R.id.til_state, 14);
        sViewsWithIds.put(R.id.ac_state, 15);
        sViewsWithIds.put(R.id.cl_district_header, 16);
        sViewsWithIds.put(R.id.tv_no5, 17);
        sViewsWithIds.put(R.id.til_district, 18);
        sViewsWithIds.put(R.id.ac_district, 19);
        sViewsWithIds.put(R.id.cl_crop_header, 20);
        sViewsWithIds.put(R.id.tv_crop_type, 21);
        sViewsWithIds.put(R.id.til_crop, 22);
        sViewsWithIds.put(R.id.ac_crop, 23);
        sViewsWithIds.put(R.id.cl_area_header, 24);
        sViewsWithIds.put(R.id.tv_area, 25);
        sViewsWithIds.put(R.id.til_crop_area, 26);
        sViewsWithIds.put(R.id.et_crop_area, 27);
        sViewsWithIds.put(R.id.tv_skip, 28);
        sViewsWithIds.put(R.id.tv_chk_premium, 29);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to the single bit 0x1; any nonzero value means a rebind is still
     * outstanding.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentPremiumCalculatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 30 must be one more than the highest slot in sViewsWithIds (29), or that last
        // view would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentPremiumCalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which fits onFieldChange always returning
        // false. Each argument casts one slot to the superclass field's type, so a view of another
        // class fails here with a ClassCastException. The header slot is wrapped in its own
        // binding only when that view was found; otherwise null is passed.
        super(bindingComponent, root, 0
            , (com.mitador.kotlin.views.AutoCompleteTextViewPlus) bindings[23]
            , (com.mitador.kotlin.views.AutoCompleteTextViewPlus) bindings[19]
            , (com.mitador.kotlin.views.AutoCompleteTextViewPlus) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.mitador.kotlin.views.EditTextPlus) bindings[27]
            , (bindings[2] != null) ? com.application.pmfby.databinding.NonLoaneeApplicationHeaderBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.mitador.kotlin.views.TextInputLayoutPlus) bindings[22]
            , (com.mitador.kotlin.views.TextInputLayoutPlus) bindings[26]
            , (com.mitador.kotlin.views.TextInputLayoutPlus) bindings[18]
            , (com.mitador.kotlin.views.TextInputLayoutPlus) bindings[14]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[25]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[29]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[21]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[4]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[7]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[10]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[13]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[17]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[28]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Resets the tag on the two views that are reached by slot rather than by an id entry.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough because the layout has no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same monitor as invalidateAll and executeBindings, so the read sees a flag
        // value written under that lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is reported as set and the value is not
        // kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass because there are no expressions to evaluate;
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
