/*
 * Holds typed references to the views of the bottom_sheet_auth_code_verification layout, including
 * two OtpEditText entry fields with their verify buttons, a close icon, and the header, title,
 * timer and resend texts. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view already inflated from
 * it. Each overload without a component argument passes along the default component from
 * DataBindingUtil. The constructor only stores views that a subclass has already located, so every
 * field stays fixed after construction.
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

public abstract class BottomSheetAuthCodeVerificationBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPlus btnVerifyOtp;

  @NonNull
  public final TextViewPlus btnVerifyPasscode;

  @NonNull
  public final View divider;

  @NonNull
  public final OtpEditText etOtp;

  @NonNull
  public final OtpEditText etPasscode;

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

  public BottomSheetAuthCodeVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewPlus btnVerifyOtp, TextViewPlus btnVerifyPasscode, View divider,
      OtpEditText etOtp, OtpEditText etPasscode, AppCompatImageView ivClose,
      TextViewPlus tvHeader, TextViewPlus tvResend, TextViewPlus tvTimer, TextViewPlus tvTitle) {
    // Hands the component, root view and observed-field count to ViewDataBinding; the view fields
    // are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerifyOtp = btnVerifyOtp;
    this.btnVerifyPasscode = btnVerifyPasscode;
    this.divider = divider;
    this.etOtp = etOtp;
    this.etPasscode = etPasscode;
    this.ivClose = ivClose;
    this.tvHeader = tvHeader;
    this.tvResend = tvResend;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetAuthCodeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil may be null, and it is forwarded unchanged to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAuthCodeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the returned binding's root
    // view is not added to it.
    return ViewDataBinding.<BottomSheetAuthCodeVerificationBinding>inflateInternal(inflater, R.layout.bottom_sheet_auth_code_verification, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetAuthCodeVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAuthCodeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root view comes back detached and has no
    // parent layout parameters.
    return ViewDataBinding.<BottomSheetAuthCodeVerificationBinding>inflateInternal(inflater, R.layout.bottom_sheet_auth_code_verification, null, false, component);
  }

  public static BottomSheetAuthCodeVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAuthCodeVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of a view inflated from this same layout, because the base bind result is
    // cast straight to this type.
    return (BottomSheetAuthCodeVerificationBinding)bind(component, view, R.layout.bottom_sheet_auth_code_verification);
  }
}
