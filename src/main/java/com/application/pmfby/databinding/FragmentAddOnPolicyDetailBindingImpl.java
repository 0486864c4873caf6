/*
 * Supplies the concrete binding for the add-on policy detail layout. At construction, mapBindings
 * walks the inflated hierarchy and fills a 21-slot array, placing views found through
 * sViewsWithIds at their listed indices and the two unnamed container views at slots zero and one.
 * The constructor then hands the array entries to the parent's typed fields. Rebinding is driven
 * by mDirtyFlags under the instance lock: invalidateAll marks a change and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings clears it. The layout declares no variables
 * or expressions, so a rebind updates no views.
 */
package com.application.pmfby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.pmfby.R;

public class FragmentAddOnPolicyDetailBindingImpl extends FragmentAddOnPolicyDetailBinding {

    /**
     * Null because mapBindings needs no include mapping for this layout; the header include is
     * located through its id in sViewsWithIds instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example R.id.ll_actions goes to
        // slot 15, which the constructor casts to LinearLayout for llActions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.tv_farmer_name, 3);
        sViewsWithIds.put(R.id.tv_farmer_mobile_no, 4);
        sViewsWithIds.put(R.id.tv_app_no_tittle, 5);
        sViewsWithIds.put(R.id.tv_app_no, 6);
        sViewsWithIds.put(R.id.tv_crop_tittle, 7);
        sViewsWithIds.put(R.id.tv_crop_name, 8);
        sViewsWithIds.put(R.id.tv_area_insured_tittle, 9);
        sViewsWithIds.put(R.id.tv_area_insured, 10);
        sViewsWithIds.put(R.id.tv_location_tittle, 11);
        sViewsWithIds.put(R.id.tv_location, 12);
        sViewsWithIds.put(R.id.tv_available_add_ons, 13);
        sViewsWithIds.put(R.id.rv_add_on_list, 14);
        sViewsWithIds.put(R.id.ll_actions, 15);
        sViewsWithIds.put(R.id.tv_premium_to_pay_tittle, 16);
        sViewsWithIds.put(R.id.tv_premium_to_pay, 17);
        sViewsWithIds.put(R.id.tv_add_on_count, 18);
        sViewsWithIds.put(R.id.tv_submit_next, 19);
        sViewsWithIds.put(R.id.tv_payLater, 20);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Unnamed LinearLayout at slot 1, kept only so its tag can be cleared below.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentAddOnPolicyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one more than the highest slot index used, 20 for tv_payLater, so every mapped
        // view has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentAddOnPolicyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 can be empty, in which case the header field is set to null rather than a header
        // binding.
        super(bindingComponent, root, 0
            , bindings[2] != null ? NonLoaneeApplicationHeaderBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[18]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[6]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[5]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[10]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[9]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[13]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[8]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[7]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[4]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[3]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[12]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[11]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[20]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[17]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[16]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[19]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that was used to locate this view during mapBindings, since it is no
        // longer needed once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so the data-binding runtime can later retrieve it
        // from that view.
        setRootTag(root);
        // Marks the binding dirty right away so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which this method, hasPendingBindings and executeBindings
        // all read or write, possibly from different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true only while some dirty bit is set, meaning invalidateAll has run since the last
     * executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable objects are tracked (local field count is zero), so no field change ever
     * requests a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flags; there are no bound expressions, so no view is touched.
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
