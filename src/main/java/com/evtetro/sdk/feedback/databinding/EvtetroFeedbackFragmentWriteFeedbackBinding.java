/*
 * Holds the write-feedback layout's EditText and title TextView as final fields and gives the
 * entry points that produce a binding for that layout. The two inflate overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * call inflateInternal with this layout's id. bind wraps a view inflated elsewhere in the same
 * way.
 */
package com.evtetro.sdk.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtetro.sdk.feedback.R;

/**
 * Data binding base class for R.layout.evtetro_feedback_fragment_write_feedback.
 * EvtetroFeedbackFragmentWriteFeedbackBindingImpl hands over its views with an id.
 */
public abstract class EvtetroFeedbackFragmentWriteFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText evtetroFeedbackWriteEditText;

  @NonNull
  public final TextView evtetroFeedbackWriteFeedbackTitle;

  /**
   * Receives the views after they are found; _localFieldCount goes to ViewDataBinding, which sizes
   * its table of observed fields with it.
   */
  protected EvtetroFeedbackFragmentWriteFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText evtetroFeedbackWriteEditText,
      TextView evtetroFeedbackWriteFeedbackTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evtetroFeedbackWriteEditText = evtetroFeedbackWriteEditText;
    this.evtetroFeedbackWriteFeedbackTitle = evtetroFeedbackWriteFeedbackTitle;
  }

  @NonNull
  public static EvtetroFeedbackFragmentWriteFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvtetroFeedbackFragmentWriteFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its id and returns the binding made for it, using the component
    // given.
    return ViewDataBinding.<EvtetroFeedbackFragmentWriteFeedbackBinding>inflateInternal(inflater, R.layout.evtetro_feedback_fragment_write_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static EvtetroFeedbackFragmentWriteFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvtetroFeedbackFragmentWriteFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching: the caller must add the returned root view to a parent itself.
    return ViewDataBinding.<EvtetroFeedbackFragmentWriteFeedbackBinding>inflateInternal(inflater, R.layout.evtetro_feedback_fragment_write_feedback, null, false, component);
  }

  public static EvtetroFeedbackFragmentWriteFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EvtetroFeedbackFragmentWriteFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed selects a binding of this layout.
    return (EvtetroFeedbackFragmentWriteFeedbackBinding)bind(component, view, R.layout.evtetro_feedback_fragment_write_feedback);
  }
}
