/*
 * Fills the four view fields of the failure sheet from one walk of the inflated hierarchy and
 * tracks whether a rebind is pending. Ids get array slots in the static block, and the private
 * constructor hands those slots to the parent in the parent's field order. It then clears the root
 * tag, registers the binding on the root and schedules a first rebind, which only resets the dirty
 * flag because no expressions exist.
 */
package com.application.pmfby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.pmfby.R;

public class BottomSheetFailureBindingImpl extends BottomSheetFailureBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the four ids take slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.lav_walking, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_description, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public BottomSheetFailureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A length of 5 gives one root slot and four view slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomSheetFailureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects tvDescription before tvTitle. So bindings[4], which is
        // tv_description, is passed before bindings[3], which is tv_title.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[4]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[3]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Drops the tag used to identify the root during mapping.
        this.rootLayout.setTag(null);
        // Stores the binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 1 marks the binding dirty before requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the value and reports true for every id.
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
            // No view values depend on variables, so a rebind just clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
