/*
 * Binds a layout with a LinearLayout root and five views with ids, which go to the base
 * constructor. The public constructor has mapBindings walk the view tree once into an array. The
 * private one casts each slot and hands it up, then invalidateAll sets the one dirty bit and asks
 * for a rebind. Nothing is observed, so each rebind only resets mDirtyFlags to zero.
 */
package com.evtetro.sdk.feedback.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtetro.sdk.feedback.R;

/**
 * Binding for a layout with no variables. The views are found once, in the constructor,
 * and executeBindings only clears the dirty flag.
 */
public class EvtetroFeedbackFragmentBindingImpl extends EvtetroFeedbackFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array is the root, so the five ids take slots 1 to 5, and their
        // order must match the casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.evtetro_feedback_background, 1);
        sViewsWithIds.put(R.id.evtetro_feedback_footer, 2);
        sViewsWithIds.put(R.id.evtetro_feedback_fragment_container, 3);
        sViewsWithIds.put(R.id.evtetro_feedback_steps_desc, 4);
        sViewsWithIds.put(R.id.evtetro_feedback_toolbar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EvtetroFeedbackFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EvtetroFeedbackFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose type differs from its cast makes the constructor fail with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.evtetro.sdk.feedback.view.FeedbackFooterView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.evtetro.sdk.feedback.view.FeedbackStepsHeaderView) bindings[4]
            , (com.evtetro.sdk.feedback.view.FeedbackToolbarView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; any nonzero value means a pass is pending.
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
