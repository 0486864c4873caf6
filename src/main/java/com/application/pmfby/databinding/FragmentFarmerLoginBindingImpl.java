/*
 * Concrete binding for the farmer login layout that only locates views: it declares no variables
 * and observes no fields, so a rebind just clears a dirty flag. A static table maps eight view ids
 * to slots in the array that mapBindings fills, and slot 0 holds the root ConstraintLayout. The
 * public constructor fills that array and the private one casts each slot into the base
 * constructor. mDirtyFlags is read and written under the instance lock: invalidateAll sets it and
 * schedules a rebind, and executeBindings clears it.
 */
package com.application.pmfby.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.pmfby.R;

public class FragmentFarmerLoginBindingImpl extends FragmentFarmerLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the index read in the private constructor; for example
        // indicator maps to 4 and is read from bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_bg, 1);
        sViewsWithIds.put(R.id.view_pager_2, 2);
        sViewsWithIds.put(R.id.tv_change_language, 3);
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.ll_register, 5);
        sViewsWithIds.put(R.id.tv_login, 6);
        sViewsWithIds.put(R.id.tv_continue_as_guest, 7);
        sViewsWithIds.put(R.id.tv_privacy_policy, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentFarmerLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: slot 0 for the root plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFarmerLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing in this layout is observed; the casts follow the
        // base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[3]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[7]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[6]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view, so the
        // binding can be found from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pending rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables or fields to track
                // separately.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and the result is true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
