/*
 * View binding for the fragment_verify_farmer_mobile layout, whose root is a CoordinatorLayout.
 * inflate builds the view tree and hands it to bind. bind looks up each required child by id in a
 * fixed order, wraps the included header in a LoginHeaderBinding, and only then creates the
 * instance through the private constructor. If any child is absent, bind throws a
 * NullPointerException naming the first missing id, so a caller never gets a partly filled
 * binding.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.EditTextPlus;
import com.mitador.kotlin.views.TextInputLayoutPlus;
import com.mitador.kotlin.views.TextViewPlus;

public final class FragmentVerifyFarmerMobileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextViewPlus btnVerifyOtp;

  @NonNull
  public final ConstraintLayout cameraContainer;

  @NonNull
  public final EditTextPlus etMobileNumber;

  /**
   * The binding of the included header layout rather than a plain view, so the header's own
   * children are reached through it.
   */
  @NonNull
  public final LoginHeaderBinding header;

  @NonNull
  public final AppCompatImageView ivMobileVerify;

  @NonNull
  public final TextInputLayoutPlus tilMobileNumber;

  @NonNull
  public final TextViewPlus tvMobileVerify;

  @NonNull
  public final TextViewPlus tvOtpMsg;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private FragmentVerifyFarmerMobileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextViewPlus btnVerifyOtp, @NonNull ConstraintLayout cameraContainer,
      @NonNull EditTextPlus etMobileNumber, @NonNull LoginHeaderBinding header,
      @NonNull AppCompatImageView ivMobileVerify, @NonNull TextInputLayoutPlus tilMobileNumber,
      @NonNull TextViewPlus tvMobileVerify, @NonNull TextViewPlus tvOtpMsg) {
    this.rootView = rootView;
    this.btnVerifyOtp = btnVerifyOtp;
    this.cameraContainer = cameraContainer;
    this.etMobileNumber = etMobileNumber;
    this.header = header;
    this.ivMobileVerify = ivMobileVerify;
    this.tilMobileNumber = tilMobileNumber;
    this.tvMobileVerify = tvMobileVerify;
    this.tvOtpMsg = tvOtpMsg;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyFarmerMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout parameters from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyFarmerMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards means bind always receives the
    // inflated root, not the parent. If attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_verify_farmer_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyFarmerMobileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id that
    // failed. Reaching the end of the block returns the finished binding instead.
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

      id = R.id.et_mobile_number;
      EditTextPlus etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.header;
      // The header id names the root of the included layout, so it is fetched as a plain View and
      // wrapped on the next step.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LoginHeaderBinding headerBinding = LoginHeaderBinding.bind(header);

      id = R.id.iv_mobile_verify;
      AppCompatImageView ivMobileVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivMobileVerify == null) {
        break missingId;
      }

      id = R.id.til_mobile_number;
      TextInputLayoutPlus tilMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilMobileNumber == null) {
        break missingId;
      }

      id = R.id.tv_mobile_verify;
      TextViewPlus tvMobileVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileVerify == null) {
        break missingId;
      }

      id = R.id.tv_otp_msg;
      TextViewPlus tvOtpMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpMsg == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new FragmentVerifyFarmerMobileBinding((CoordinatorLayout) rootView, btnVerifyOtp,
          cameraContainer, etMobileNumber, headerBinding, ivMobileVerify, tilMobileNumber,
          tvMobileVerify, tvOtpMsg);
    }
    // Turns the numeric id into its resource name, e.g. com.application.pmfby:id/tv_otp_msg, so
    // the message tells which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
