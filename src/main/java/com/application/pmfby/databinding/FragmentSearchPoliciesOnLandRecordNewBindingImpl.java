/*
 * Builds the view binding for the newer land-record search screen. It locates 33 views through
 * mapBindings and passes them, cast to their widget types, into the parent's constructor. The
 * layout has no variables or observed fields, so a binding pass only resets the dirty flags.
 * invalidateAll and executeBindings share mDirtyFlags under a lock on this instance, and
 * hasPendingBindings reads that same word. The constructor must receive the array from
 * mapBindings, because every field is read from it by fixed index.
 */
package com.application.pmfby.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.pmfby.R;

public class FragmentSearchPoliciesOnLandRecordNewBindingImpl extends FragmentSearchPoliciesOnLandRecordNewBinding  {

    /**
     * Null, so the included header is found as a plain view by id and wrapped by its own bind call
     * in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 2 to 32 in layout order: season, year and scheme sections, the state
        // picker, then district down to village, then the area section, survey number, khasra
        // number and submit. Slots 0 and 1 are the two root containers, which mapBindings finds
        // through their binding tags.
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
        sViewsWithIds.put(R.id.til_district, 16);
        sViewsWithIds.put(R.id.ac_district, 17);
        sViewsWithIds.put(R.id.til_sub_district, 18);
        sViewsWithIds.put(R.id.ac_sub_district, 19);
        sViewsWithIds.put(R.id.til_block, 20);
        sViewsWithIds.put(R.id.ac_block, 21);
        sViewsWithIds.put(R.id.til_gram_panchayat, 22);
        sViewsWithIds.put(R.id.ac_gram_panchayat, 23);
        sViewsWithIds.put(R.id.til_village, 24);
        sViewsWithIds.put(R.id.ac_village, 25);
        sViewsWithIds.put(R.id.cl_area_header, 26);
        sViewsWithIds.put(R.id.tv_land_record, 27);
        sViewsWithIds.put(R.id.til_survey_no, 28);
        sViewsWithIds.put(R.id.et_survey_no, 29);
        sViewsWithIds.put(R.id.til_khasra_no, 30);
        sViewsWithIds.put(R.id.et_khasra_no, 31);
        sViewsWithIds.put(R.id.tv_submit, 32);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * Kept only so its tag can be cleared; it is not exposed through the parent class.
     */
    @NonNull
    private final android.widget.LinearLayout linearLayout;

    public FragmentSearchPoliciesOnLandRecordNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 33 is the highest index (32, for tv_submit) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentSearchPoliciesOnLandRecordNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter list, not the slot order. For
        // example, acBlock receives bindings[21], which the table maps to ac_block, and tvSubmit
        // receives bindings[32]. The header binding is built only if slot 2 holds a view;
        // otherwise null is passed.
        super(bindingComponent, root, 0
            , (com.mitador.kotlin.views.AutoCompleteTextViewPlus) bindings[21]
            , (com.mitador.kotlin.views.AutoCompleteTextViewPlus) bindings[17]
            , (com.mitador.kotlin.views.AutoCompleteTextViewPlus) bindings[23]
            , (com.mitador.kotlin.views.AutoCompleteTextViewPlus) bindings[15]
            , (com.mitador.kotlin.views.AutoCompleteTextViewPlus) bindings[19]
            , (com.mitador.kotlin.views.AutoCompleteTextViewPlus) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.mitador.kotlin.views.EditTextPlus) bindings[31]
            , (com.mitador.kotlin.views.EditTextPlus) bindings[29]
            , (bindings[2] != null) ? com.application.pmfby.databinding.NonLoaneeApplicationHeaderBinding.bind((View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.mitador.kotlin.views.TextInputLayoutPlus) bindings[20]
            , (com.mitador.kotlin.views.TextInputLayoutPlus) bindings[16]
            , (com.mitador.kotlin.views.TextInputLayoutPlus) bindings[22]
            , (com.mitador.kotlin.views.TextInputLayoutPlus) bindings[30]
            , (com.mitador.kotlin.views.TextInputLayoutPlus) bindings[14]
            , (com.mitador.kotlin.views.TextInputLayoutPlus) bindings[18]
            , (com.mitador.kotlin.views.TextInputLayoutPlus) bindings[28]
            , (com.mitador.kotlin.views.TextInputLayoutPlus) bindings[24]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[27]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[4]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[7]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[10]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[13]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[32]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to mark this view; the LinearLayout below is
        // handled the same way.
        this.coordinatorLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        // Links this binding to the root view, so looking up a binding from the root returns this
        // instance.
        setRootTag(root);
        // The field's initial all-ones value is replaced by 0x1 here, marking one pending pass
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough since nothing else is tracked; hasPendingBindings only
                // checks for a nonzero value.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released and schedules a pass that ends in executeBindings.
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
        // Handles no variable id; any id and value are ignored and reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the parent was constructed with 0 observed fields.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to evaluate, so a pass only clears the flags and ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
