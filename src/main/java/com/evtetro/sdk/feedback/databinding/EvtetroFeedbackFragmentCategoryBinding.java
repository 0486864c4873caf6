/*
 * Holds the category layout's text view and RecyclerView as final fields and offers the ways to
 * get a binding for that layout. Every inflate overload ends in inflateInternal with this layout's
 * id; the overloads that are not deprecated pass DataBindingUtil's default component. bind reaches
 * ViewDataBinding.bind the same way for a view that is already inflated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evtetro.sdk.feedback.R;

/**
 * Data binding base class for R.layout.evtetro_feedback_fragment_category.
 * EvtetroFeedbackFragmentCategoryBindingImpl hands over its views with an id.
 */
public abstract class EvtetroFeedbackFragmentCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView evtetroFeedbackCategoryText;

  @NonNull
  public final RecyclerView evtetroFeedbackRvCategory;

  /**
   * Called with the views the subclass found; the local field count sizes ViewDataBinding's table
   * of observed fields, and the Impl passes 0 because it observes no fields.
   */
  protected EvtetroFeedbackFragmentCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView evtetroFeedbackCategoryText,
      RecyclerView evtetroFeedbackRvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evtetroFeedbackCategoryText = evtetroFeedbackCategoryText;
    this.evtetroFeedbackRvCategory = evtetroFeedbackRvCategory;
  }

  @NonNull
  public static EvtetroFeedbackFragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not pass one; root supplies layout
    // params and, with attachToRoot true, also becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvtetroFeedbackFragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EvtetroFeedbackFragmentCategoryBinding>inflateInternal(inflater, R.layout.evtetro_feedback_fragment_category, root, attachToRoot, component);
  }

  @NonNull
  public static EvtetroFeedbackFragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params set on the layout's root element are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvtetroFeedbackFragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EvtetroFeedbackFragmentCategoryBinding>inflateInternal(inflater, R.layout.evtetro_feedback_fragment_category, null, false, component);
  }

  public static EvtetroFeedbackFragmentCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EvtetroFeedbackFragmentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the binding made matches it, then narrows the ViewDataBinding
    // result to this type.
    return (EvtetroFeedbackFragmentCategoryBinding)bind(component, view, R.layout.evtetro_feedback_fragment_category);
  }
}
