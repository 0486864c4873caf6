/*
 * Connects the sort bottom sheet layout, a CoordinatorLayout holding a close icon and a RadioGroup
 * of six sort buttons, to the typed fields of its superclass. The static id table tells
 * mapBindings where to place each view it finds, and the private constructor casts those slots
 * into the superclass. The layout has no variables, so the dirty flag is the only state:
 * invalidateAll sets it and requests a rebind, and executeBindings just clears it.
 */
package com.application.pmfby.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.pmfby.R;
import com.mitador.kotlin.views.RadioButtonPlus;

public class BottomSheetSortBindingImpl extends BottomSheetSortBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the eight ids take slots 1 through 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.radioGroup, 2);
        sViewsWithIds.put(R.id.radio_button_revenue_high_to_low, 3);
        sViewsWithIds.put(R.id.radio_button_revenue_low_to_high, 4);
        sViewsWithIds.put(R.id.radio_button_policies_sold_high_to_low, 5);
        sViewsWithIds.put(R.id.radio_button_policies_sold_low_to_high, 6);
        sViewsWithIds.put(R.id.radio_button_new_to_old, 7);
        sViewsWithIds.put(R.id.radio_button_old_to_new, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public BottomSheetSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 covers the root plus those eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BottomSheetSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not slot order: slot 7, the
        // new-to-old button, goes second, while slots 3 and 4 go sixth and seventh.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (RadioButtonPlus) bindings[7]
            , (RadioButtonPlus) bindings[8]
            , (RadioButtonPlus) bindings[5]
            , (RadioButtonPlus) bindings[6]
            , (RadioButtonPlus) bindings[3]
            , (RadioButtonPlus) bindings[4]
            , (android.widget.RadioGroup) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have run by now, so this replaces the all-ones starting flag with 0x1
        // and requests the first pass.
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
