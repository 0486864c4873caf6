/*
 * Holds the toolbar layout's inner ConstraintLayout, its heading TextView and a plain View as
 * final fields, and provides the inflate and bind entry points for the layout. The overloads
 * without a component pass DataBindingUtil's default component on. Each path ends in
 * ViewDataBinding with this layout's id.
 */
package com.evtetro.sdk.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtetro.sdk.feedback.R;

/**
 * Data binding base class for R.layout.evtetro_feedback_toolbar.
 * EvtetroFeedbackToolbarBindingImpl hands over its views with an id.
 */
public abstract class EvtetroFeedbackToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout evtetroFeedbackToolbar;

  @NonNull
  public final TextView evtetroFeedbackTvHeading;

  /**
   * Typed as View, so only View's methods are available without a cast.
   */
  @NonNull
  public final View evtetroFeedbackVwView;

  /**
   * Called once by the Impl with the views it found; the fields never change afterwards.
   */
  protected EvtetroFeedbackToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout evtetroFeedbackToolbar,
      TextView evtetroFeedbackTvHeading, View evtetroFeedbackVwView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evtetroFeedbackToolbar = evtetroFeedbackToolbar;
    this.evtetroFeedbackTvHeading = evtetroFeedbackTvHeading;
    this.evtetroFeedbackVwView = evtetroFeedbackVwView;
  }

  @NonNull
  public static EvtetroFeedbackToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root; false uses root only for its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvtetroFeedbackToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EvtetroFeedbackToolbarBinding>inflateInternal(inflater, R.layout.evtetro_feedback_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static EvtetroFeedbackToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the result itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvtetroFeedbackToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EvtetroFeedbackToolbarBinding>inflateInternal(inflater, R.layout.evtetro_feedback_toolbar, null, false, component);
  }

  public static EvtetroFeedbackToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EvtetroFeedbackToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding made for this layout's id to this type.
    return (EvtetroFeedbackToolbarBinding)bind(component, view, R.layout.evtetro_feedback_toolbar);
  }
}
