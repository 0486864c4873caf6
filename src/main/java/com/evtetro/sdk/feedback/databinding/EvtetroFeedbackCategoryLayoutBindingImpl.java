/*
 * Binds the category item layout by mapping its three views into an array and handing them to the
 * base class. There are no variables to apply, so the dirty flag is the only state kept, and
 * executeBindings only clears it.
 */
package com.evtetro.sdk.feedback.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtetro.sdk.feedback.R;

public class EvtetroFeedbackCategoryLayoutBindingImpl extends EvtetroFeedbackCategoryLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The icon goes to slot 1 and the text to slot 2, with slot 0 reserved for the root.
    sViewsWithIds.put(R.id.evtetro_feedback_icon_parent, 1);
    sViewsWithIds.put(R.id.evtetro_feedback_category_item_text, 2);
  }

  /**
   * Starts at -1 so a binding is pending from the start; invalidateAll sets it to 1 and
   * executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1L;

  public EvtetroFeedbackCategoryLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 3 slots: the root, the icon and the text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private EvtetroFeedbackCategoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root ConstraintLayout doubles as the item background field. The text comes from slot 2
    // and the icon from slot 1 to fit the constructor's parameter order.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    // The background is the root, so this clears the root's layout tag after it has been used for
    // lookup.
    this.evtetroFeebackCategoryItemBg.setTag(null);
    setRootTag(root);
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
        return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears pending state only, since there is nothing to write into the views.
      mDirtyFlags = 0;
    }
  }
}
