/*
 * Declares the data-binding class for layout_language_selection_adapter, with public final
 * references to a CheckBoxPlus, a root LinearLayout and two TextViewPlus views. The class is
 * abstract; a generated subclass supplies the binding logic and fills these fields through the
 * constructor. Each inflate and bind overload comes down to a ViewDataBinding call keyed by the
 * layout id. The shorter overloads fill in DataBindingUtil's default component, which may be null.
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

import com.application.pmfby.R;
import com.mitador.kotlin.views.CheckBoxPlus;
import com.mitador.kotlin.views.TextViewPlus;

public abstract class LayoutLanguageSelectionAdapterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBoxPlus checkbox;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextViewPlus tvSymbol;

  @NonNull
  public final TextViewPlus tvTitle;

  public LayoutLanguageSelectionAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBoxPlus checkbox, LinearLayout llTop, TextViewPlus tvSymbol,
      TextViewPlus tvTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the generated
    // subclass passes the count it needs.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.llTop = llTop;
    this.tvSymbol = tvSymbol;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutLanguageSelectionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component, inflating detached with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLanguageSelectionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLanguageSelectionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding class data binding maps to this
    // layout id. The cast assumes that class extends this one.
    return ViewDataBinding.<LayoutLanguageSelectionAdapterBinding>inflateInternal(inflater, R.layout.layout_language_selection_adapter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutLanguageSelectionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and no attaching, so the caller must
    // add the root to a hierarchy itself.
    return ViewDataBinding.<LayoutLanguageSelectionAdapterBinding>inflateInternal(inflater, R.layout.layout_language_selection_adapter, null, false, component);
  }

  public static LayoutLanguageSelectionAdapterBinding bind(@NonNull View view) {
    // Unlike the inflate overloads, bind carries no non-null annotation on its result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLanguageSelectionAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class for this layout id and attaches it to the given
    // view. The cast assumes that class extends this one, and the view must be a root of this
    // layout.
    return (LayoutLanguageSelectionAdapterBinding)bind(component, view, R.layout.layout_language_selection_adapter);
  }
}
