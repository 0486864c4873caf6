/*
 * Concrete data binding for fragment_pos_dashboard. A static table maps each view id in the layout
 * to an array slot, and mapBindings walks the root once to fill a 23-slot array. The private
 * constructor then hands those slots to the base class fields. The other methods drive the
 * ViewDataBinding rebind cycle with one dirty flag: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it. Every read or write of that flag,
 * once set up, happens inside a block synchronized on the binding.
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
public class FragmentPosDashboardBindingImpl extends FragmentPosDashboardBinding {

    /**
     * Null, so no includes are declared through this table; the two included layouts are instead
     * found by id and wrapped in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array. Slot 0 is reserved for the root, so the
     * indexes run from 1 to 22.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 hold the roots of the included header and current-scheme layouts, which
        // the constructor wraps in their own bindings.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.ll_currentScheme, 2);
        sViewsWithIds.put(R.id.nsv_pos_dashboard, 3);
        sViewsWithIds.put(R.id.cl_approved_applications, 4);
        sViewsWithIds.put(R.id.cl_draft_application, 5);
        sViewsWithIds.put(R.id.cl_paid_application, 6);
        sViewsWithIds.put(R.id.cl_rejected_paid_application, 7);
        sViewsWithIds.put(R.id.cl_reverted_application, 8);
        sViewsWithIds.put(R.id.cl_wallet, 9);
        sViewsWithIds.put(R.id.ll_application_form, 10);
        sViewsWithIds.put(R.id.tv_approved_count, 11);
        sViewsWithIds.put(R.id.tv_assigned_districts_name, 12);
        sViewsWithIds.put(R.id.tv_assigned_states_name, 13);
        sViewsWithIds.put(R.id.tv_draft_applications_count, 14);
        sViewsWithIds.put(R.id.tv_draft_count, 15);
        sViewsWithIds.put(R.id.tv_paid_applications_count, 16);
        sViewsWithIds.put(R.id.tv_paid_count, 17);
        sViewsWithIds.put(R.id.tv_premium_collected_amount, 18);
        sViewsWithIds.put(R.id.tv_rejected_count, 19);
        sViewsWithIds.put(R.id.tv_reverted_count, 20);
        sViewsWithIds.put(R.id.tv_search_application, 21);
        sViewsWithIds.put(R.id.tv_total_wallet_balance, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPosDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the 22 mapped ids plus slot 0 for the root. Any slot whose view is not found stays
        // null in the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentPosDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, since nothing in this binding is observed. Arguments follow the
        // base constructor's order, not slot order: clApprovedApplications comes from slot 4 while
        // header comes from slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , bindings[1] != null ? PosDashboardHeaderBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[10]
            , bindings[2] != null ? LayoutCurrentSchemeBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[11]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[12]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[13]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[14]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[15]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[16]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[17]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[18]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[19]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[20]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[21]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[22]
            );
        // Slot 0 always holds the layout root, kept here in its own field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag on the root now that the views have been mapped.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so the library can return it for the same view
        // instead of building a second one.
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass, so the initial all-ones value
        // set at the field's declaration is replaced by 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, because this binding has no variables; 1 marks
                // everything as needing a bind.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run the pending bindings later rather than binding inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every variableId is accepted, the value is dropped, and true
        // is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views; only the flag is reset, so
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
