/*
 * Gives typed access to the views of the fragment_verify_otp layout, so callers skip repeated id
 * lookups. Either inflate overload inflates the layout and hands its root to bind, or a caller can
 * call bind on a root that is already inflated. bind looks up each required id under that root and
 * wraps the included header in a LoginHeaderBinding. It throws if any id is absent, so an instance
 * exists only once all its views have been found.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.OtpEditText;
import com.mitador.kotlin.views.TextViewPlus;

public final class FragmentVerifyOtpBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextViewPlus btnVerifyOtp;

  @NonNull
  public final ConstraintLayout cameraContainer;

  @NonNull
  public final OtpEditText etOtp;

  /**
   * A nested binding, not a plain View, because bind wraps the included header layout before
   * storing it.
   */
  @NonNull
  public final LoginHeaderBinding header;

  @NonNull
  public final View line1;

  @NonNull
  public final TextViewPlus tvOtpMsg;

  @NonNull
  public final TextViewPlus tvResend;

  @NonNull
  public final TextViewPlus tvTimer;

  /**
   * Private, so instances come only from bind, after each lookup has succeeded.
   */
  private FragmentVerifyOtpBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextViewPlus btnVerifyOtp, @NonNull ConstraintLayout cameraContainer,
      @NonNull OtpEditText etOtp, @NonNull LoginHeaderBinding header, @NonNull View line1,
      @NonNull TextViewPlus tvOtpMsg, @NonNull TextViewPlus tvResend,
      @NonNull TextViewPlus tvTimer) {
    this.rootView = rootView;
    this.btnVerifyOtp = btnVerifyOtp;
    this.cameraContainer = cameraContainer;
    this.etOtp = etOtp;
    this.header = header;
    this.line1 = line1;
    this.tvOtpMsg = tvOtpMsg;
    this.tvResend = tvResend;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container until someone adds it to
   * one.
   */
  @NonNull
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent, when given, only supplies layout params.
    // Attaching is done by the addView call below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_verify_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyOtpBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // A failed check breaks out of this block, skipping the return, with id still set to the view
    // that was not found. For example, if et_otp is missing, id holds R.id.et_otp when the throw
    // below runs.
    missingId: {
      id = R.id.btn_verify_otp;
      TextViewPlus btnVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyOtp == null) {
        break missingId;
      }

      id = R.id.camera_container;
      ConstraintLayout cameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraContainer == null) {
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
      // The header is found as a plain View and then passed to LoginHeaderBinding.bind, so the
      // field exposes the included layout's own views.
      LoginHeaderBinding binding_header = LoginHeaderBinding.bind(header);

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv_otp_msg;
      TextViewPlus tvOtpMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpMsg == null) {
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

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type fails
      // here with ClassCastException.
      return new FragmentVerifyOtpBinding((CoordinatorLayout) rootView, btnVerifyOtp,
          cameraContainer, etOtp, binding_header, line1, tvOtpMsg, tvResend, tvTimer);
    }
    // getResourceName turns the numeric id into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
