/*
 * Declares the typed view fields for the confirmation bottom sheet layout on top of the data
 * binding runtime, which handles inflation, tagging and rebinding. Every static factory goes
 * through ViewDataBinding, keyed by R.layout.confirmation_bottomsheet: inflateInternal for a fresh
 * view, or bind for an existing one. The runtime then creates the concrete subclass and supplies
 * the seven views. Overloads without a component argument fill in DataBindingUtil's default
 * component.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public abstract class ConfirmationBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llCta;

  @NonNull
  public final View separator;

  @NonNull
  public final TextViewPlus tvAccept;

  @NonNull
  public final TextViewPlus tvReject;

  @NonNull
  public final TextViewPlus tvSubTitle;

  @NonNull
  public final TextViewPlus tvTitle;

  /**
   * _localFieldCount tells the runtime how many observable fields this binding may track. The
   * concrete subclass passes zero.
   */
  public ConfirmationBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivClose, LinearLayout llCta, View separator,
      TextViewPlus tvAccept, TextViewPlus tvReject, TextViewPlus tvSubTitle,
      TextViewPlus tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llCta = llCta;
    this.separator = separator;
    this.tvAccept = tvAccept;
    this.tvReject = tvReject;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ConfirmationBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever has been set as DataBindingUtil's default, and it may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfirmationBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmationBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the layout and returns the binding class registered for this layout id.
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ConfirmationBottomsheetBinding>inflateInternal(inflater, R.layout.confirmation_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConfirmationBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfirmationBottomsheetBinding>inflateInternal(inflater, R.layout.confirmation_bottomsheet, null, false, component);
  }

  public static ConfirmationBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmationBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning the binding registered for confirmation_bottomsheet
    // for this view.
    return (ConfirmationBottomsheetBinding) ViewDataBinding.bind(component, view, R.layout.confirmation_bottomsheet);
  }
}
