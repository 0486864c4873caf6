/*
 * Concrete binding for the crop scheme list item. A static table maps the scheme name and radio
 * button ids to slots 1 and 2 of the array that mapBindings fills from the root, with the root
 * itself in slot 0. The private constructor casts those slots into the parent's fields. The layout
 * has no binding expressions, so no method here updates a view; only mDirtyFlags records whether a
 * rebind is pending.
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

public class CropSchemeListItemBindingImpl extends CropSchemeListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indexes read in the private constructor, and the size 3
        // passed to mapBindings covers slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_scheme_name, 1);
        sViewsWithIds.put(R.id.rb, 2);
    }

    public CropSchemeListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CropSchemeListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RadioButtonPlus) bindings[2]
            , (TextViewPlus) bindings[1]
            );
        // Clears the tag on llRoot before setRootTag stores this binding on root.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which for this layout only resets the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, and it replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones before the
            // constructor runs invalidateAll.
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
            // Cleared under the same lock that invalidateAll uses, so hasPendingBindings sees a
            // consistent value across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
