/*
 * Binds the toolbar layout, a ConstraintLayout root, to its three views with ids. The constructor
 * finds the views once through mapBindings and queues a rebind. With no variables, each
 * executeBindings only clears the dirty bit that hasPendingBindings reports.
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
public class EvtetroFeedbackToolbarBindingImpl extends EvtetroFeedbackToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ConstraintLayout with the toolbar id takes slot 1, the heading slot 2 and the plain
        // View slot 3.
        sViewsWithIds.put(R.id.evtetro_feedback_toolbar, 1);
        sViewsWithIds.put(R.id.evtetro_feedback_tv_heading, 2);
        sViewsWithIds.put(R.id.evtetro_feedback_vw_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EvtetroFeedbackToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EvtetroFeedbackToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the dirty bit set and a rebind queued, so a later frame runs
        // executeBindings.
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
        // Nothing is observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The rebind only resets the flag; no view is touched.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
