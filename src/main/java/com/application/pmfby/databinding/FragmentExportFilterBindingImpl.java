/*
 * Builds the concrete binding for the export-filter layout. A static table gives each id-bearing
 * view a slot in a 23-entry array, and mapBindings walks the inflated tree into that array. The
 * constructor then hands the slots to the parent class fields by index. Slots 0 and 1 hold the
 * root coordinator and a linear layout that have no id entry, and these are kept in private
 * fields. The class holds no variables or expressions, so the dirty-flag methods only track
 * whether a rebind was requested, and executeBindings just clears the flag.
 */
package com.application.pmfby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.pmfby.R;

public class FragmentExportFilterBindingImpl extends FragmentExportFilterBinding  {

    /**
     * No included layouts are declared to the mapper, so the header slot arrives as a plain view
     * and is wrapped in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots; slots start at 2 because 0 and 1 are taken
        // by the root and the linear layout. E.g. R.id.ac_state maps to 6, so bindings[6] becomes
        // acState.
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
        sViewsWithIds.put(R.id.til_from_date, 16);
        sViewsWithIds.put(R.id.et_from_date, 17);
        sViewsWithIds.put(R.id.til_to_date, 18);
        sViewsWithIds.put(R.id.et_to_date, 19);
        sViewsWithIds.put(R.id.rv_status, 20);
        sViewsWithIds.put(R.id.tv_skip, 21);
        sViewsWithIds.put(R.id.tv_submit_next, 22);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentExportFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size, one more than the highest slot, 22, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentExportFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false. Arguments follow the parent constructor's order, so the slot numbers
        // jump around, and each must match the number stored for that id above. The header slot is
        // wrapped with NonLoaneeApplicationHeaderBinding.bind when present and passed as null
        // otherwise.
        super(bindingComponent, root, 0
            , (com.mitador.kotlin.views.AutoCompleteTextViewPlus) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.mitador.kotlin.views.EditTextPlus) bindings[17]
            , (com.mitador.kotlin.views.EditTextPlus) bindings[19]
            , bindings[2] != null ? NonLoaneeApplicationHeaderBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.mitador.kotlin.views.TextInputLayoutPlus) bindings[16]
            , (com.mitador.kotlin.views.TextInputLayoutPlus) bindings[5]
            , (com.mitador.kotlin.views.TextInputLayoutPlus) bindings[18]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[8]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[14]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[11]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[4]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[21]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[22]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the view's tag once the view is held in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so the library can later find the binding from the view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with a single pending bit and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the same lock that hasPendingBindings and executeBindings use, so the three
        // methods see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is pending; once executeBindings has run, this
            // returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and reports success without storing anything, since this class
        // has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no binding expressions, so the only work is marking the state clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
