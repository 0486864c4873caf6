/*
 * Declares the typed view fields for the language selection screen's data-binding layout, plus
 * static entry points that inflate or bind it, while a concrete subclass does the actual view
 * mapping. Every inflate overload ends in ViewDataBinding.inflateInternal with layout
 * language_selection_activity, and every bind overload ends in ViewDataBinding.bind. The overloads
 * without a component supply DataBindingUtil's default component.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public abstract class LanguageSelectionActivityBinding extends ViewDataBinding {
  /**
   * The included header layout, exposed as its own binding, so its views are reached through
   * header rather than as fields here.
   */
  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView rvLanguages;

  @NonNull
  public final TextViewPlus tvChangeLanguage;

  @NonNull
  public final TextViewPlus tvDescription;

  @NonNull
  public final TextViewPlus tvLanguageTitle;

  /**
   * Called by the subclass once it has located the views; _localFieldCount is forwarded to
   * ViewDataBinding, which uses it to size its table of observed fields.
   */
  public LanguageSelectionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NonLoaneeApplicationHeaderBinding header, LinearLayout linearLayout,
      RecyclerView rvLanguages, TextViewPlus tvChangeLanguage, TextViewPlus tvDescription,
      TextViewPlus tvLanguageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.linearLayout = linearLayout;
    this.rvLanguages = rvLanguages;
    this.tvChangeLanguage = tvChangeLanguage;
    this.tvDescription = tvDescription;
    this.tvLanguageTitle = tvLanguageTitle;
  }

  @NonNull
  public static LanguageSelectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LanguageSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the implementation registered for this layout id, cast to this
    // abstract type; when attachToRoot is true, the inflated tree is also added to root.
    return ViewDataBinding.<LanguageSelectionActivityBinding>inflateInternal(inflater, R.layout.language_selection_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LanguageSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LanguageSelectionActivityBinding>inflateInternal(inflater, R.layout.language_selection_activity, null, false, component);
  }

  public static LanguageSelectionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageSelectionActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the implementation by the layout id passed here rather than by
    // inspecting the view's contents.
    return (LanguageSelectionActivityBinding)bind(component, view, R.layout.language_selection_activity);
  }
}
