/*
 * Builds the farmer dashboard binding from a view tree. A static table maps each layout id to a
 * slot, mapBindings fills a 48-element array by walking the tree, and the private constructor
 * casts each slot to the type the parent constructor expects. The layout has no binding variables
 * or observable fields, so rebinding reduces to one dirty-flag long guarded by synchronized(this):
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.application.pmfby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.pmfby.R;

public class FragmentFarmerDashboardBindingImpl extends FragmentFarmerDashboardBinding {

    /**
     * Null because no included layout is listed; the header is found by id through sViewsWithIds
     * and bound by hand in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put maps a view id to its index in the bindings array. Slot 0 is left for the root,
        // so ids use 1 through 47; a new id needs a free index below the 48 passed to mapBindings,
        // and the constructor's cast must use that same index.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is handed to FarmerDashboardHeaderBinding.bind rather than being cast to a view
        // type.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.tv_search_application, 3);
        sViewsWithIds.put(R.id.rv_banners, 4);
        sViewsWithIds.put(R.id.ll_my_policies, 5);
        sViewsWithIds.put(R.id.cl_my_policies, 6);
        sViewsWithIds.put(R.id.iv_my_policies, 7);
        sViewsWithIds.put(R.id.ll_my_claims, 8);
        sViewsWithIds.put(R.id.cl_my_claims, 9);
        sViewsWithIds.put(R.id.iv_my_claims, 10);
        sViewsWithIds.put(R.id.ll_premium_calculator, 11);
        sViewsWithIds.put(R.id.cl_premium_calculator, 12);
        sViewsWithIds.put(R.id.iv_premium_calculator, 13);
        sViewsWithIds.put(R.id.ll_customer_support, 14);
        sViewsWithIds.put(R.id.cl_customer_support, 15);
        sViewsWithIds.put(R.id.iv_customer_support, 16);
        sViewsWithIds.put(R.id.ll_other_policies, 17);
        sViewsWithIds.put(R.id.cl_other_policies, 18);
        sViewsWithIds.put(R.id.iv_other_policies, 19);
        sViewsWithIds.put(R.id.tv_other_policies, 20);
        sViewsWithIds.put(R.id.iv_aide_logo, 21);
        sViewsWithIds.put(R.id.cv_crop_insurance, 22);
        sViewsWithIds.put(R.id.iv_crop_insurance_bg_1, 23);
        sViewsWithIds.put(R.id.iv_crop_insurance_logo, 24);
        sViewsWithIds.put(R.id.separator, 25);
        sViewsWithIds.put(R.id.tv_crop_insurance_title, 26);
        sViewsWithIds.put(R.id.crop_insurance_desc, 27);
        sViewsWithIds.put(R.id.iv_chevron, 28);
        sViewsWithIds.put(R.id.iv_sarthi_logo, 29);
        sViewsWithIds.put(R.id.cv_crop_insurance_1, 30);
        sViewsWithIds.put(R.id.iv_crop_insurance_logo_1, 31);
        sViewsWithIds.put(R.id.separator_1, 32);
        sViewsWithIds.put(R.id.tv_crop_insurance_title_1, 33);
        sViewsWithIds.put(R.id.crop_insurance_desc_1, 34);
        sViewsWithIds.put(R.id.iv_chevron_1, 35);
        sViewsWithIds.put(R.id.cv_personal_accident, 36);
        sViewsWithIds.put(R.id.iv_personal_accident_logo, 37);
        sViewsWithIds.put(R.id.separator_2, 38);
        sViewsWithIds.put(R.id.tv_personal_accident_title, 39);
        sViewsWithIds.put(R.id.tv_personal_accident_desc, 40);
        sViewsWithIds.put(R.id.iv_chevron_2, 41);
        sViewsWithIds.put(R.id.cv_hospi_cash, 42);
        sViewsWithIds.put(R.id.iv_hospi_cash_logo, 43);
        sViewsWithIds.put(R.id.separator_3, 44);
        sViewsWithIds.put(R.id.tv_hospi_cash_title, 45);
        sViewsWithIds.put(R.id.tv_hospi_cash_desc, 46);
        sViewsWithIds.put(R.id.iv_chevron_3, 47);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * mapBindings walks root and its descendants and stores each view whose id is in sViewsWithIds
     * at the mapped index of a 48-element array.
     */
    public FragmentFarmerDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private FragmentFarmerDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable field count, which matches onFieldChange handling none. Each
        // later argument casts one slot in the parent's parameter order; for example, the first,
        // bindings[15], is the view registered under R.id.cl_customer_support and becomes
        // clCustomerSupport.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[27]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[34]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[30]
            , (com.google.android.material.card.MaterialCardView) bindings[42]
            , (com.google.android.material.card.MaterialCardView) bindings[36]
            , (bindings[1] != null) ? com.application.pmfby.databinding.FarmerDashboardHeaderBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[44]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[26]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[33]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[46]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[45]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[20]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[40]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[39]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[3]
            );
        // Slot 0 holds the root view, which must be a LinearLayout or this cast throws
        // ClassCastException.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears any tag already on the root view; setRootTag then stores this binding on root so
        // it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already run after super returned, leaving mDirtyFlags all ones;
        // invalidateAll narrows it to 0x1L and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this keeps this write from interleaving with the read in hasPendingBindings
        // and the clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind from ViewDataBinding schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initial value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Neither argument is stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all there is to do: with no binding expressions, no view is
        // updated, and hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
