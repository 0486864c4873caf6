/*
 * Concrete binding for custom_dialog that maps the layout's views into the fields of
 * CustomDialogBinding and tracks rebinding with a dirty flag. The public constructor lets
 * mapBindings fill a seven-slot array, and the private constructor then casts those slots into the
 * parent's fields. The dialog declares no variables and observes no fields, so executeBindings has
 * nothing to write and only clears the flag that invalidateAll sets.
 */
package com.application.pmfby.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.pmfby.R;

public class CustomDialogBindingImpl extends CustomDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root, and ids map to slots 1 through 6. The private constructor
        // reads these back in the parent's argument order; for example, tv_content in slot 3 is
        // passed second.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_yes, 4);
        sViewsWithIds.put(R.id.tv_no, 5);
        sViewsWithIds.put(R.id.tv_single_positive, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CustomDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 covers the root plus the six views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CustomDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[3]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[5]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[6]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[2]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mboundView0 is slot 0, the root. Its tag is cleared before setRootTag attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks pending work, and requestRebind then schedules
                // executeBindings.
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
        // This layout has no variable ids, so nothing is stored whatever id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the 0 passed to super), so no change ever triggers a
        // rebind.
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
