/*
 * Maps the footer's four views by id into a bindings array and passes them to the base class in
 * its parameter order. No variables are bound, so the dirty flag is the only state. invalidateAll
 * sets it and schedules a rebind, and executeBindings clears it.
 */
package com.evtetro.sdk.feedback.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtetro.sdk.feedback.R;

public class EvtetroFeedbackFooterLayoutBindingImpl extends EvtetroFeedbackFooterLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots are 1 for the separator, 2 for the back button and 3 for the submit button, with 0
    // reserved for the root.
    sViewsWithIds.put(R.id.evtetro_feedback_footer_sepertor, 1);
    sViewsWithIds.put(R.id.evtetro_feedback_back_btn, 2);
    sViewsWithIds.put(R.id.evtetro_feedback_submit_btn, 3);
  }

  /**
   * Starts at -1, so hasPendingBindings reports true before the first invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public EvtetroFeedbackFooterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 4 slots, one per view including the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private EvtetroFeedbackFooterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order is rearranged: the back button comes from slot 2, the background from slot 0, the
    // separator from slot 1 and submit from slot 3.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // The background is the root view, and its layout tag is dropped only after mapping has
    // finished.
    this.evtetroFeedbackFooterBg.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Value 1 marks the single dirty bit, and requestRebind then schedules executeBindings.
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
        // No variables exist, so any id is accepted without storing anything.
        return true;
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
}
