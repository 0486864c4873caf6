/*
 * Holds typed references to six views of the bottom_sheet_aadhaar_otp_verification layout: an
 * OtpEditText, an AppCompatImageView and four TextViewPlus. Static factories either inflate that
 * layout or bind to an existing view of it. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind, both with this
 * layout id, and DataBindingUtil.getDefaultComponent() fills in when no component is given. Being
 * abstract, the class receives its views only through the constructor a subclass calls.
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

public abstract class BottomSheetAadhaarOtpVerificationBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPlus btnVerifyOtp;

  @NonNull
  public final OtpEditText etOtp;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextViewPlus tvResend;

  @NonNull
  public final TextViewPlus tvTimer;

  @NonNull
  public final TextViewPlus tvTitle;

  /**
   * Only stores views the caller has already located, in parameter order; _localFieldCount passes
   * to ViewDataBinding unchanged.
   */
  public BottomSheetAadhaarOtpVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewPlus btnVerifyOtp, OtpEditText etOtp, AppCompatImageView ivClose,
      TextViewPlus tvResend, TextViewPlus tvTimer, TextViewPlus tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerifyOtp = btnVerifyOtp;
    this.etOtp = etOtp;
    this.ivClose = ivClose;
    this.tvResend = tvResend;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetAadhaarOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone with the default component, with no parent and nothing attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetAadhaarOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, also receives the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAadhaarOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetAadhaarOtpVerificationBinding>inflateInternal(inflater, R.layout.bottom_sheet_aadhaar_otp_verification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetAadhaarOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<BottomSheetAadhaarOtpVerificationBinding>inflateInternal(inflater, R.layout.bottom_sheet_aadhaar_otp_verification, null, false, component);
  }

  public static BottomSheetAadhaarOtpVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAadhaarOtpVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id is cast to this type.
    return (BottomSheetAadhaarOtpVerificationBinding)bind(component, view, R.layout.bottom_sheet_aadhaar_otp_verification);
  }
}
