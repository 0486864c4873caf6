/*
 * Holds the feedback fragment screen's views: a ConstraintLayout background, a FrameLayout
 * container and three custom views for the toolbar, the steps header and the footer. It has no
 * inflate helpers. The mapper builds instances through the concrete
 * EvtetroFeedbackFragmentBindingImpl subclass from an already inflated root view.
 */
package com.evtetro.sdk.feedback.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evtetro.sdk.feedback.view.FeedbackFooterView;
import com.evtetro.sdk.feedback.view.FeedbackStepsHeaderView;
import com.evtetro.sdk.feedback.view.FeedbackToolbarView;

public abstract class EvtetroFeedbackFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout evtetroFeedbackBackground;

  @NonNull
  public final FeedbackFooterView evtetroFeedbackFooter;

  @NonNull
  public final FrameLayout evtetroFeedbackFragmentContainer;

  @NonNull
  public final FeedbackStepsHeaderView evtetroFeedbackStepsDesc;

  @NonNull
  public final FeedbackToolbarView evtetroFeedbackToolbar;

  /**
   * The five views are assigned once, in the order given. The steps header view is stored under
   * the field named evtetroFeedbackStepsDesc.
   */
  public EvtetroFeedbackFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout evtetroFeedbackBackground,
      FeedbackFooterView evtetroFeedbackFooter, FrameLayout evtetroFeedbackFragmentContainer,
      FeedbackStepsHeaderView evtetroFeedbackStepsDesc,
      FeedbackToolbarView evtetroFeedbackToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evtetroFeedbackBackground = evtetroFeedbackBackground;
    this.evtetroFeedbackFooter = evtetroFeedbackFooter;
    this.evtetroFeedbackFragmentContainer = evtetroFeedbackFragmentContainer;
    this.evtetroFeedbackStepsDesc = evtetroFeedbackStepsDesc;
    this.evtetroFeedbackToolbar = evtetroFeedbackToolbar;
  }
}
