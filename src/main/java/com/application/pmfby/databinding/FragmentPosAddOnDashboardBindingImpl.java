/*
 * Turns the inflated POS add-on dashboard view tree into the typed fields of
 * FragmentPosAddOnDashboardBinding. A static id-to-slot table lets mapBindings fill a 33-slot
 * array. The private constructor casts each slot into the matching superclass argument and wraps
 * the two included-layout slots in their own bindings. The layout has no variables or expressions,
 * so the dirty-flag methods only track whether a pass is scheduled, and executeBindings just
 * clears that state.
 */
package com.application.pmfby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.pmfby.R;

@SuppressWarnings("unchecked")
public class FragmentPosAddOnDashboardBindingImpl extends FragmentPosAddOnDashboardBinding  {

    /**
     * No includes are registered, so the header and current-scheme slots arrive as plain views
     * that the constructor binds itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 belong to the two tagged LinearLayouts and are left out of this table. The
        // ids fill slots 2 through 32, which gives the size of 33 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.ll_currentScheme, 3);
        sViewsWithIds.put(R.id.nsv_pos_dashboard, 4);
        sViewsWithIds.put(R.id.ll_premium_stats, 5);
        sViewsWithIds.put(R.id.tv_premium_collected, 6);
        sViewsWithIds.put(R.id.tv_premium_collected_amount, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.tv_paid_applications, 9);
        sViewsWithIds.put(R.id.tv_paid_applications_count, 10);
        sViewsWithIds.put(R.id.tv_draft_applications, 11);
        sViewsWithIds.put(R.id.tv_draft_applications_count, 12);
        sViewsWithIds.put(R.id.tv_assigned_districts, 13);
        sViewsWithIds.put(R.id.tv_assigned_districts_name, 14);
        sViewsWithIds.put(R.id.tv_assigned_states, 15);
        sViewsWithIds.put(R.id.tv_assigned_states_name, 16);
        sViewsWithIds.put(R.id.cl_wallet, 17);
        sViewsWithIds.put(R.id.tv_wallet, 18);
        sViewsWithIds.put(R.id.tv_total_wallet_balance, 19);
        sViewsWithIds.put(R.id.guideline1, 20);
        sViewsWithIds.put(R.id.ll_wallet, 21);
        sViewsWithIds.put(R.id.rv_company_wallet, 22);
        sViewsWithIds.put(R.id.tv_search_application, 23);
        sViewsWithIds.put(R.id.ll_new_add_on, 24);
        sViewsWithIds.put(R.id.ll_draft, 25);
        sViewsWithIds.put(R.id.cl_draft_application, 26);
        sViewsWithIds.put(R.id.tv_draft_count, 27);
        sViewsWithIds.put(R.id.iv_draft, 28);
        sViewsWithIds.put(R.id.ll_paid, 29);
        sViewsWithIds.put(R.id.cl_paid_application, 30);
        sViewsWithIds.put(R.id.tv_paid_count, 31);
        sViewsWithIds.put(R.id.iv_paid, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentPosAddOnDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array from root and then delegates to the private constructor that
        // unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentPosAddOnDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order; for example,
        // clDraftApplication comes first and is read from slot 26. header (slot 2) and
        // llCurrentScheme (slot 3) become nested bindings only when their slot is non-null;
        // otherwise null is passed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , bindings[2] != null ? com.application.pmfby.databinding.PosDashboardHeaderBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , bindings[3] != null ? com.application.pmfby.databinding.LayoutCurrentSchemeBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[13]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[14]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[15]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[16]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[11]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[12]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[27]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[9]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[10]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[31]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[6]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[7]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[23]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[19]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tags on both tagged views removes the markers that mapBindings
        // read, and setRootTag links this binding to root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit by this point. This call narrows
        // the flags to bit 0x1 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the same lock that executeBindings uses, then requests a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any dirty bit is set, which covers the time from construction or
     * invalidateAll until executeBindings runs.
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
     * No variable ids exist for this layout, so the value is ignored and true is returned for
     * every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The constructor registers zero local fields, so there is never a field change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to apply, so a pass only resets the flags to 0.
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
