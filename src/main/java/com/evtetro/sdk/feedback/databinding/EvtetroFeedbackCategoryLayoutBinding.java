/*
 * Abstract holder for one category item's views: a ConstraintLayout background, a label TextView
 * and an icon ImageView. Each is assigned once in the constructor.
 */
package com.evtetro.sdk.feedback.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EvtetroFeedbackCategoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout evtetroFeebackCategoryItemBg;

  @NonNull
  public final TextView evtetroFeedbackCategoryItemText;

  @NonNull
  public final ImageView evtetroFeedbackIconParent;

  /**
   * The views arrive in field order (background, text, icon), which differs from their slot order
   * in the bindings array.
   */
  public EvtetroFeedbackCategoryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout evtetroFeebackCategoryItemBg,
      TextView evtetroFeedbackCategoryItemText, ImageView evtetroFeedbackIconParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evtetroFeebackCategoryItemBg = evtetroFeebackCategoryItemBg;
    this.evtetroFeedbackCategoryItemText = evtetroFeedbackCategoryItemText;
    this.evtetroFeedbackIconParent = evtetroFeedbackIconParent;
  }
}
