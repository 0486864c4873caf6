/*
 * Concrete binding for the confirmation bottom sheet, created by the runtime when the layout is
 * inflated or bound. Construction maps the view tree into an eight-slot array and hands the slots
 * to the parent constructor. Slot 0 holds the CoordinatorLayout root, and slots 1 to 7 hold the
 * ids listed in sViewsWithIds. The layout binds no variables or observables, so rebinding only
 * touches the dirty flag: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it, each under the instance lock.
 */
package com.application.pmfby.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.pmfby.R;

public class ConfirmationBottomsheetBindingImpl extends ConfirmationBottomsheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot index. The indices must match the casts in the private
        // constructor; for example, R.id.tv_accept sits in slot 6, which becomes the tvAccept
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.separator, 3);
        sViewsWithIds.put(R.id.tv_sub_title, 4);
        sViewsWithIds.put(R.id.ll_cta, 5);
        sViewsWithIds.put(R.id.tv_accept, 6);
        sViewsWithIds.put(R.id.tv_reject, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ConfirmationBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array size: one root slot plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ConfirmationBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[5]
            , (android.view.View) bindings[3]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[6]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[7]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[4]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag on the root now that mapping has read it. setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks the runtime to schedule a pass, so hasPendingBindings
        // reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no change can require a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables there is nothing to copy into views, so clearing the flag is all a
            // pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
