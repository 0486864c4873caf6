/*
 * Gives typed access to the views of the language selection layout: the header's own binding, a
 * description text, a list of languages and a change-language control. The static inflate and bind
 * methods choose fragment_select_language and a binding component, then hand off to
 * ViewDataBinding. ViewDataBinding returns the generated subclass, which fills these final fields
 * once in the constructor.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public abstract class FragmentSelectLanguageBinding extends ViewDataBinding {
  /**
   * The change-language control is a text view; no listener is attached in this binding.
   */
  @NonNull
  public final TextViewPlus btnChangeLanguage;

  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  /**
   * The list of languages; no adapter is attached in this binding.
   */
  @NonNull
  public final RecyclerView rvLanguages;

  @NonNull
  public final TextViewPlus tvDescription;

  /**
   * The parameter order must match the arguments passed by the generated subclass, which casts
   * each view into place.
   */
  public FragmentSelectLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPlus btnChangeLanguage, NonLoaneeApplicationHeaderBinding header,
      RecyclerView rvLanguages, TextViewPlus tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeLanguage = btnChangeLanguage;
    this.header = header;
    this.rvLanguages = rvLanguages;
    this.tvDescription = tvDescription;
  }

  /**
   * Uses the default component held by DataBindingUtil, which is null unless the app has set one.
   */
  @NonNull
  public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the view is not added to
   * it.
   */
  @NonNull
  public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectLanguageBinding>inflateInternal(inflater, R.layout.fragment_select_language, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give the inflated root no layout parameters from a parent.
    return ViewDataBinding.<FragmentSelectLanguageBinding>inflateInternal(inflater, R.layout.fragment_select_language, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_select_language instead of inflating a new one.
   */
  public static FragmentSelectLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind checks the view against this layout id and returns the generated subclass,
    // cast back to this type.
    return (FragmentSelectLanguageBinding)bind(component, view, R.layout.fragment_select_language);
  }
}
