/*
 * Abstract base that holds the activity layout's single view reference and inflates that layout.
 * The concrete subclass fills the field from the mapped views.
 */
package com.evtetro.sdk.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtetro.sdk.feedback.R;

/**
 * Binding for evtetro_feedback_activity. It exposes only the fragment container.
 */
public abstract class EvtetroFeedbackActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout evtetroFeedbackActivityFragmentContainer;

  /**
   * The frame layout arrives already found and is set once, at construction.
   */
  public EvtetroFeedbackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout evtetroFeedbackActivityFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evtetroFeedbackActivityFragmentContainer = evtetroFeedbackActivityFragmentContainer;
  }

  @NonNull
  public static EvtetroFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvtetroFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached and the
    // caller must attach it itself.
    return ViewDataBinding.<EvtetroFeedbackActivityBinding>inflateInternal(inflater, R.layout.evtetro_feedback_activity, null, false, component);
  }
}
