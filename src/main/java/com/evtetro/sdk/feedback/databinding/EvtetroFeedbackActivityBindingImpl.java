/*
 * Concrete binding for the activity layout. It finds the root ConstraintLayout and the fragment
 * container, then only tracks whether a rebind is pending. The layout has no variables and no
 * observed fields, so executeBindings just clears the dirty flag.
 */
package com.evtetro.sdk.feedback.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtetro.sdk.feedback.R;

public class EvtetroFeedbackActivityBindingImpl extends EvtetroFeedbackActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The view with this id lands in slot 1 of the bindings array, and slot 0 is the root.
    sViewsWithIds.put(R.id.evtetro_feedback_activity_fragment_container, 1);
  }

  /**
   * Starts at -1, so pending work is reported even before invalidateAll runs. It is set to 1 on
   * invalidation and back to 0 after executeBindings.
   */
  private long mDirtyFlags = -1L;

  // root view of the layout
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public EvtetroFeedbackActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 2 slots: the root plus the one id-mapped view above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private EvtetroFeedbackActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's layout tag has already been read by the mapper and by mapBindings, so it is
    // cleared only after those reads.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings through requestRebind.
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
        // There are no variables, so any id is accepted and nothing is stored.
        return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing is observed, so no change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
