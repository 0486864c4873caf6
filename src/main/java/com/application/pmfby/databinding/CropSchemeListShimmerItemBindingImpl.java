/*
 * Concrete binding for the shimmer list item. A static table assigns the scheme name and radio
 * button ids to slots 1 and 2 of the array that mapBindings fills, with the root view in slot 0.
 * The private constructor casts those slots into the parent's fields. With no binding variables,
 * nothing here writes to a view; mDirtyFlags alone tracks whether a rebind is still pending.
 */
package com.application.pmfby.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.pmfby.R;
import com.mitador.kotlin.views.RadioButtonPlus;
import com.mitador.kotlin.views.TextViewPlus;

public class CropSchemeListShimmerItemBindingImpl extends CropSchemeListShimmerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot indexes must agree with the ones the private constructor reads, and
        // mapBindings is asked for 3 slots to hold indexes 0 to 2.
        sViewsWithIds.put(R.id.tv_scheme_name, 1);
        sViewsWithIds.put(R.id.rb, 2);
    }

    public CropSchemeListShimmerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CropSchemeListShimmerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RadioButtonPlus) bindings[2]
            , (TextViewPlus) bindings[1]
            );
        // Removes the tag from llRoot, then setRootTag records this binding on the root view.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, whose only effect here is clearing that flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is used, and it overwrites the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is pending, so the initial all-ones value also
            // reports pending.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Reset under the same monitor as invalidateAll, so hasPendingBindings sees a
            // consistent value from any thread.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
