/*
 * Holds the footer's back and submit TextViews, its separator View and its ConstraintLayout
 * background, and inflates the footer layout into an optional parent. Both inflate overloads end
 * at inflateInternal; the shorter one only supplies the default component. The fields are set once
 * in the constructor.
 */
package com.evtetro.sdk.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtetro.sdk.feedback.R;

public abstract class EvtetroFeedbackFooterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView evtetroFeedbackBackBtn;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout evtetroFeedbackFooterBg;

  @NonNull
  public final View evtetroFeedbackFooterSepertor;

  @NonNull
  public final TextView evtetroFeedbackSubmitBtn;

  /**
   * Parameters follow the field order: back button, background, separator, then submit button.
   */
  public EvtetroFeedbackFooterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView evtetroFeedbackBackBtn,
      androidx.constraintlayout.widget.ConstraintLayout evtetroFeedbackFooterBg,
      View evtetroFeedbackFooterSepertor, TextView evtetroFeedbackSubmitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evtetroFeedbackBackBtn = evtetroFeedbackBackBtn;
    this.evtetroFeedbackFooterBg = evtetroFeedbackFooterBg;
    this.evtetroFeedbackFooterSepertor = evtetroFeedbackFooterSepertor;
    this.evtetroFeedbackSubmitBtn = evtetroFeedbackSubmitBtn;
  }

  public static EvtetroFeedbackFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvtetroFeedbackFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root is used only for layout
    // parameters and the caller attaches the view.
    return ViewDataBinding.<EvtetroFeedbackFooterLayoutBinding>inflateInternal(inflater, R.layout.evtetro_feedback_footer_layout, root, attachToRoot, component);
  }
}
