/*
 * Gives typed access to nine views of the bottom_sheet_otp_verification layout: six TextViewPlus
 * views, an OtpEditText, an AppCompatImageView and a plain View. It creates bindings by inflating
 * that layout or binding a view already inflated from it. Each overload without a component
 * fetches DataBindingUtil's default component and forwards to the overload that takes one, so all
 * of them use this layout id. Finding the views in the tree, and holding the root, are left to
 * BottomSheetOtpVerificationBindingImpl.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.pmfby.R;
import com.mitador.kotlin.views.OtpEditText;
import com.mitador.kotlin.views.TextViewPlus;

public abstract class BottomSheetOtpVerificationBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPlus btnVerifyOtp;

  @NonNull
  public final TextViewPlus btnVerifyPasscode;

  /**
   * Declared as a plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final OtpEditText etOtp;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextViewPlus tvHeader;

  @NonNull
  public final TextViewPlus tvResend;

  @NonNull
  public final TextViewPlus tvTimer;

  @NonNull
  public final TextViewPlus tvTitle;

  /**
   * Parameters run in alphabetical field order, and the implementation must pass its casts in this
   * same order. Two TextViewPlus views swapped would still compile.
   */
  public BottomSheetOtpVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewPlus btnVerifyOtp, TextViewPlus btnVerifyPasscode, View divider,
      OtpEditText etOtp, AppCompatImageView ivClose, TextViewPlus tvHeader, TextViewPlus tvResend,
      TextViewPlus tvTimer, TextViewPlus tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerifyOtp = btnVerifyOtp;
    this.btnVerifyPasscode = btnVerifyPasscode;
    this.divider = divider;
    this.etOtp = etOtp;
    this.ivClose = ivClose;
    this.tvHeader = tvHeader;
    this.tvResend = tvResend;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_otp_verification, null, false, component);
  }

  @NonNull
  public static BottomSheetOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated view, and with attachToRoot true the
    // view is also added to root.
    return ViewDataBinding.<BottomSheetOtpVerificationBinding>inflateInternal(inflater, R.layout.bottom_sheet_otp_verification, root, attachToRoot, component);
  }

  public static BottomSheetOtpVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetOtpVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetOtpVerificationBinding)bind(component, view, R.layout.bottom_sheet_otp_verification);
  }
}
