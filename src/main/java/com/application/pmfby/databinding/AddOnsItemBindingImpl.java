/*
 * Binds the add-on item layout: a static table assigns 13 view ids to slots 1 to 13 of the array
 * that mapBindings fills, with slot 0 holding the root LinearLayout, and the constructor hands
 * those views to the superclass before marking itself dirty. Binding state is one dirty-flag word
 * guarded by this object's lock. invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is non-zero. No values are written into the
 * views here.
 */
package com.application.pmfby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AddOnsItemBindingImpl extends AddOnsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay below the array size 14 given in the constructor; slot 0 is kept
        // for the root and is not listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.application.pmfby.R.id.tv_cover_name, 1);
        sViewsWithIds.put(com.application.pmfby.R.id.tv_add_on_id_tittle, 2);
        sViewsWithIds.put(com.application.pmfby.R.id.tv_add_on_id, 3);
        sViewsWithIds.put(com.application.pmfby.R.id.tv_sum_insured, 4);
        sViewsWithIds.put(com.application.pmfby.R.id.tv_sum_insured_value, 5);
        sViewsWithIds.put(com.application.pmfby.R.id.tv_premium_tittle, 6);
        sViewsWithIds.put(com.application.pmfby.R.id.tv_premium, 7);
        sViewsWithIds.put(com.application.pmfby.R.id.tv_date_tittle, 8);
        sViewsWithIds.put(com.application.pmfby.R.id.tv_date, 9);
        sViewsWithIds.put(com.application.pmfby.R.id.tv_transaction_tittle, 10);
        sViewsWithIds.put(com.application.pmfby.R.id.tv_transaction_id_value, 11);
        sViewsWithIds.put(com.application.pmfby.R.id.iv_copy, 12);
        sViewsWithIds.put(com.application.pmfby.R.id.dotted_line_view, 13);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public AddOnsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots cover the root plus the 13 ids above, so a new id in the table needs this
        // count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AddOnsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields, which is why onFieldChange has nothing to
        // handle. The casts follow the superclass parameter order, not table order, so slot 13
        // comes first and slot 12 second.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[3]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[2]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[1]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[9]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[8]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[7]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[6]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[4]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[5]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[11]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[10]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll call overwrites it with 1 before any
     * rebind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
