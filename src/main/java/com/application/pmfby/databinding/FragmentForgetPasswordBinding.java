/*
 * Binds R.layout.fragment_forget_password to typed references: inflate builds the view tree, bind
 * finds six required child views by id in a fixed order, and the private constructor keeps them in
 * final fields. The included header view is wrapped in a NonLoaneeApplicationHeaderBinding, while
 * line1 is kept as a plain View. The first missing id stops binding with a NullPointerException
 * naming it.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.OtpEditText;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * ViewBinding for R.layout.fragment_forget_password.
 */
public final class FragmentForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewPlus btnVerifyOtp;

  @NonNull
  public final OtpEditText etOtp;

  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final View line1;

  @NonNull
  public final TextViewPlus tvResend;

  @NonNull
  public final TextViewPlus tvTimer;

  private FragmentForgetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewPlus btnVerifyOtp, @NonNull OtpEditText etOtp,
      @NonNull NonLoaneeApplicationHeaderBinding header, @NonNull View line1,
      @NonNull TextViewPlus tvResend, @NonNull TextViewPlus tvTimer) {
    this.rootView = rootView;
    this.btnVerifyOtp = btnVerifyOtp;
    this.etOtp = etOtp;
    this.header = header;
    this.line1 = line1;
    this.tvResend = tvResend;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root unattached, and its layout_ attributes get no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, which runs only when attachToParent is true and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so a break leaves id on the first missing view. With
    // btn_verify_otp and et_otp present but no header, id ends as R.id.header and no header
    // binding is built.
    missingId: {
      id = R.id.btn_verify_otp;
      TextViewPlus btnVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyOtp == null) {
        break missingId;
      }

      id = R.id.et_otp;
      OtpEditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the header view was found, so bind never gets null.
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextViewPlus tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextViewPlus tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other top element throws ClassCastException.
      return new FragmentForgetPasswordBinding((ConstraintLayout) rootView, btnVerifyOtp, etOtp,
          binding_header, line1, tvResend, tvTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
