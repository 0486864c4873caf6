/*
 * Provides the concrete binding for layout_language_selection_adapter. The constructor collects
 * the views into an array by index, passes them to the abstract parent's fields, records the
 * binding on the root view, and marks everything dirty. The layout has no variables or observed
 * fields, so rebinding only clears the dirty flags.
 */
package com.application.pmfby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.pmfby.R;

public class LayoutLanguageSelectionAdapterBindingImpl extends LayoutLanguageSelectionAdapterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array; slot 0 is left for the root
        // LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_symbol, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.checkbox, 3);
    }

    public LayoutLanguageSelectionAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree and returns a 4-slot array, slot 0 for the root and slots 1
        // to 3 for the ids above. For example, the view with id tv_symbol lands in bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutLanguageSelectionAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means no observable local fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.mitador.kotlin.views.CheckBoxPlus) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[1]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[2]
            );
        // Clears the root's tag after mapBindings has found the views; setRootTag then records
        // this binding on the root so a later bind call can find it.
        this.llTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, standing for a full rebind; requestRebind schedules
                // executeBindings to clear it.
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
        // No variable fields exist, so this accepts any id and returns true without storing
        // anything.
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
            // No expressions are bound, so executing only resets the flags, and hasPendingBindings
            // then reports false.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set at first, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
