/*
 * Concrete binding for the crop entry row, created by the runtime. Its constructor maps the
 * inflated tree into six slots: slot 0 for the LinearLayout root and slots 1 to 5 for the ids in
 * sViewsWithIds. It passes slots 1 to 5 to the parent in that constructor's argument order. There
 * are no variables or observable fields, so the rebind cycle only sets, reads and clears a dirty
 * flag under the instance lock.
 */
package com.application.pmfby.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.pmfby.R;

public class CropEntryItemBindingImpl extends CropEntryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must agree with the casts below. For example, R.id.til_crop_grade is
        // slot 1 and becomes tilCropGrade, even though it is passed fourth.
        sViewsWithIds.put(R.id.til_crop_grade, 1);
        sViewsWithIds.put(R.id.ac_crop, 2);
        sViewsWithIds.put(R.id.til_ratio, 3);
        sViewsWithIds.put(R.id.et_ratio, 4);
        sViewsWithIds.put(R.id.iv_delete, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public CropEntryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at index 0 and the five mapped ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CropEntryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mitador.kotlin.views.AutoCompleteTextViewPlus) bindings[2]
            , (com.mitador.kotlin.views.EditTextPlus) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.mitador.kotlin.views.TextInputLayoutPlus) bindings[1]
            , (com.mitador.kotlin.views.TextInputLayoutPlus) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the inflation tag from the root. setRootTag below records this binding on it
        // instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a binding pass. Until the pass runs, hasPendingBindings returns true because
        // the flag is 0x1.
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
            // Nothing is bound to views, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
