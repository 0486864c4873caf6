/*
 * Holds the five views of the steps header layout as final fields: a MaterialCardView, a
 * CircularProgressIndicator and three TextViews. It also gives the ways to get a binding for the
 * layout. Inflate overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which call inflateInternal with this layout's id. bind does the same for a view
 * that is already inflated.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Data binding base class for R.layout.evtetro_feedback_steps_header.
 * EvtetroFeedbackStepsHeaderBindingImpl hands over its views with an id.
 */
public abstract class EvtetroFeedbackStepsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView evtetroFeedbackBgStepsLayout;

  @NonNull
  public final CircularProgressIndicator evtetroFeedbackCircularProgress;

  @NonNull
  public final TextView evtetroFeedbackStepText;

  @NonNull
  public final TextView evtetroFeedbackStepTextCompleted;

  @NonNull
  public final TextView evtetroFeedbackTvProgressText;

  /**
   * The parameter order must match the order of the casts in the Impl constructor; otherwise views
   * of the same type, such as the three TextViews, would be swapped without any error.
   */
  protected EvtetroFeedbackStepsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView evtetroFeedbackBgStepsLayout,
      CircularProgressIndicator evtetroFeedbackCircularProgress, TextView evtetroFeedbackStepText,
      TextView evtetroFeedbackStepTextCompleted, TextView evtetroFeedbackTvProgressText) {
    // ViewDataBinding keeps the root and sizes its observed-field table from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.evtetroFeedbackBgStepsLayout = evtetroFeedbackBgStepsLayout;
    this.evtetroFeedbackCircularProgress = evtetroFeedbackCircularProgress;
    this.evtetroFeedbackStepText = evtetroFeedbackStepText;
    this.evtetroFeedbackStepTextCompleted = evtetroFeedbackStepTextCompleted;
    this.evtetroFeedbackTvProgressText = evtetroFeedbackTvProgressText;
  }

  @NonNull
  public static EvtetroFeedbackStepsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends its layout params to the inflated root; attachToRoot true also adds the layout to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvtetroFeedbackStepsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EvtetroFeedbackStepsHeaderBinding>inflateInternal(inflater, R.layout.evtetro_feedback_steps_header, root, attachToRoot, component);
  }

  @NonNull
  public static EvtetroFeedbackStepsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvtetroFeedbackStepsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with a chosen binding component.
    return ViewDataBinding.<EvtetroFeedbackStepsHeaderBinding>inflateInternal(inflater, R.layout.evtetro_feedback_steps_header, null, false, component);
  }

  public static EvtetroFeedbackStepsHeaderBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EvtetroFeedbackStepsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the result to this type; the layout id decides which binding is made.
    return (EvtetroFeedbackStepsHeaderBinding)bind(component, view, R.layout.evtetro_feedback_steps_header);
  }
}
