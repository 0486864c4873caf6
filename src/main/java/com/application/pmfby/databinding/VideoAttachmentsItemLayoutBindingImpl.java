/*
 * Implements the video attachment item binding. A static table maps six child ids to slots 1 to 6
 * of a seven-element binding array, and the root FrameLayout takes slot 0. The constructor passes
 * the typed slots to the base class in its parameter order. Since nothing is bound or observed,
 * the only state is the dirty-flag word, which invalidateAll sets and executeBindings clears.
 */
package com.application.pmfby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.pmfby.R;

public class VideoAttachmentsItemLayoutBindingImpl extends VideoAttachmentsItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is the slot that mapBindings fills for that id. The array size 7 covers the
        // root in slot 0 plus these six, so a new view needs slot 7 and a count of 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_image, 1);
        sViewsWithIds.put(R.id.iv_image, 2);
        sViewsWithIds.put(R.id.iv_play_icon, 3);
        sViewsWithIds.put(R.id.iv_clear, 4);
        sViewsWithIds.put(R.id.iv_add_photo, 5);
        sViewsWithIds.put(R.id.pb_image_loader, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public VideoAttachmentsItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills the seven-element array by the slots in
        // the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VideoAttachmentsItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor: container (slot 1), add photo (5),
        // clear (4), image (2), play icon (3), loader (6). The order is not by slot, so reordering
        // either side swaps views of the same type without any error.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root view's plain tag, then setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding dirty so that the first rebind calls executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single mapped flag, replacing the all-ones starting value.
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
        // The layout declares no variables, so any id is accepted and its value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate. Clearing the flags makes hasPendingBindings false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
