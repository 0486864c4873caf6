/*
 * Declares the typed view fields of the custom_dialog layout: a loading container and five text
 * views for title, content, yes, no and a single positive action. It also declares the static
 * entry points that create these views through the data binding library. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id,
 * which returns a subclass instance whose constructor fills these fields. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent.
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
import com.mitador.kotlin.views.TextViewPlus;

public abstract class CustomDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final TextViewPlus tvContent;

  @NonNull
  public final TextViewPlus tvNo;

  @NonNull
  public final TextViewPlus tvSinglePositive;

  @NonNull
  public final TextViewPlus tvTitle;

  @NonNull
  public final TextViewPlus tvYes;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * are stored as given.
   */
  public CustomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loading, TextViewPlus tvContent, TextViewPlus tvNo, TextViewPlus tvSinglePositive,
      TextViewPlus tvTitle, TextViewPlus tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.tvContent = tvContent;
    this.tvNo = tvNo;
    this.tvSinglePositive = tvSinglePositive;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the plain view bindings, both inflating and attaching are handed to inflateInternal
    // together with attachToParent.
    return ViewDataBinding.<CustomDialogBinding>inflateInternal(inflater, R.layout.custom_dialog, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomDialogBinding>inflateInternal(inflater, R.layout.custom_dialog, null, false, component);
  }

  public static CustomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for this layout id and component, and the cast relies on that
    // result being a CustomDialogBinding.
    return (CustomDialogBinding)bind(component, view, R.layout.custom_dialog);
  }
}
