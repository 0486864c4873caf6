/*
 * Gives typed access to the views of the survey_list_filter_item layout: a card, a constraint
 * layout, a calendar image and two TextViewPlus texts. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout. bind wraps a view that was already inflated
 * from it. The overloads without a component pass DataBindingUtil's default component.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.pmfby.R;
import com.google.android.material.card.MaterialCardView;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * Data binding base class for R.layout.survey_list_filter_item.
 * SurveyListFilterItemBindingImpl hands over its views with an id.
 */
public abstract class SurveyListFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final MaterialCardView cvFilter;

  @NonNull
  public final AppCompatImageView ivCalendar;

  @NonNull
  public final TextViewPlus tvCount;

  @NonNull
  public final TextViewPlus tvDisplayName;

  /**
   * The subclass passes in the views it found by id. Each is stored once in a final field, so
   * callers read them straight from the fields.
   */
  protected SurveyListFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFilter, MaterialCardView cvFilter, AppCompatImageView ivCalendar,
      TextViewPlus tvCount, TextViewPlus tvDisplayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFilter = clFilter;
    this.cvFilter = cvFilter;
    this.ivCalendar = ivCalendar;
    this.tvCount = tvCount;
    this.tvDisplayName = tvDisplayName;
  }

  @NonNull
  public static SurveyListFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurveyListFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the caller adds the
    // view itself.
    return ViewDataBinding.<SurveyListFilterItemBinding>inflateInternal(inflater, R.layout.survey_list_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static SurveyListFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurveyListFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<SurveyListFilterItemBinding>inflateInternal(inflater, R.layout.survey_list_filter_item, null, false, component);
  }

  public static SurveyListFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurveyListFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for the view, and the result
    // is cast to this type.
    return (SurveyListFilterItemBinding)bind(component, view, R.layout.survey_list_filter_item);
  }
}
