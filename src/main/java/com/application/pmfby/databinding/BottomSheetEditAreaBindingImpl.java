/*
 * Locates the five views of the edit-area sheet in a single walk of the inflated hierarchy and
 * keeps a dirty flag for rebinding. The static table assigns each view id an array slot. The
 * private constructor casts the filled slots into the parent fields in the parent's parameter
 * order, not slot order, then unmarks the root, registers itself and requests a rebind. Nothing is
 * bound to expressions, so executeBindings only resets the flag.
 */
package com.application.pmfby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.pmfby.R;

public class BottomSheetEditAreaBindingImpl extends BottomSheetEditAreaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is left for the root CoordinatorLayout. For example, et_area gets 4, so
        // bindings[4] becomes etArea.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.til_area, 3);
        sViewsWithIds.put(R.id.et_area, 4);
        sViewsWithIds.put(R.id.btn_proceed, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public BottomSheetEditAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers the root slot and the five listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomSheetEditAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mitador.kotlin.views.TextViewPlus) bindings[5]
            , (com.mitador.kotlin.views.EditTextPlus) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.mitador.kotlin.views.TextInputLayoutPlus) bindings[3]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[2]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Removes the mapping tag from the root now that its views are found.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marking bit 1 and calling requestRebind queues executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending rebind is any nonzero flag value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing anything.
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
            // Clearing the flag is the whole rebind here, since no view values are computed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
