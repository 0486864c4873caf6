/*
 * Gives typed access to the views of the fragment_verify_password layout: the mobile number,
 * password and captcha inputs with their input layouts, the captcha image and refresh icon, text
 * actions and an included header. Either inflate overload inflates the layout and passes its root
 * to bind, and bind can also be called directly on a root that is already inflated. bind looks up
 * the sixteen required ids in a fixed order and wraps the header in a LoginHeaderBinding. It stops
 * at the first id it cannot find and throws, so a binding is built only when all of them resolve.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.EditTextPlus;
import com.mitador.kotlin.views.TextInputLayoutPlus;
import com.mitador.kotlin.views.TextViewPlus;

public final class FragmentVerifyPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCaptcha;

  @NonNull
  public final EditTextPlus etCaptcha;

  @NonNull
  public final EditTextPlus etMobileNumber;

  @NonNull
  public final EditTextPlus etPassword;

  /**
   * A Guideline is a layout helper inside a ConstraintLayout; it is still required, so a layout
   * without it cannot be bound.
   */
  @NonNull
  public final Guideline guideline1;

  /**
   * Holds the included header as its own binding, built by bind from the found header view.
   */
  @NonNull
  public final LoginHeaderBinding header;

  @NonNull
  public final AppCompatImageView ivCaptcha;

  @NonNull
  public final AppCompatImageView ivCaptchaRefresh;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final TextInputLayoutPlus tilCaptcha;

  @NonNull
  public final TextInputLayoutPlus tilMobileNumber;

  @NonNull
  public final TextInputLayoutPlus tilPassword;

  @NonNull
  public final TextViewPlus tvForgotPassword;

  @NonNull
  public final TextViewPlus tvSendOtp;

  @NonNull
  public final TextViewPlus tvSubTitle;

  @NonNull
  public final TextViewPlus tvTitle;

  /**
   * Private, so callers get an instance only through bind or inflate, after every lookup has
   * passed.
   */
  private FragmentVerifyPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCaptcha, @NonNull EditTextPlus etCaptcha,
      @NonNull EditTextPlus etMobileNumber, @NonNull EditTextPlus etPassword,
      @NonNull Guideline guideline1, @NonNull LoginHeaderBinding header,
      @NonNull AppCompatImageView ivCaptcha, @NonNull AppCompatImageView ivCaptchaRefresh,
      @NonNull NestedScrollView nestedScrollview, @NonNull TextInputLayoutPlus tilCaptcha,
      @NonNull TextInputLayoutPlus tilMobileNumber, @NonNull TextInputLayoutPlus tilPassword,
      @NonNull TextViewPlus tvForgotPassword, @NonNull TextViewPlus tvSendOtp,
      @NonNull TextViewPlus tvSubTitle, @NonNull TextViewPlus tvTitle) {
    this.rootView = rootView;
    this.clCaptcha = clCaptcha;
    this.etCaptcha = etCaptcha;
    this.etMobileNumber = etMobileNumber;
    this.etPassword = etPassword;
    this.guideline1 = guideline1;
    this.header = header;
    this.ivCaptcha = ivCaptcha;
    this.ivCaptchaRefresh = ivCaptchaRefresh;
    this.nestedScrollview = nestedScrollview;
    this.tilCaptcha = tilCaptcha;
    this.tilMobileNumber = tilMobileNumber;
    this.tilPassword = tilPassword;
    this.tvForgotPassword = tvForgotPassword;
    this.tvSendOtp = tvSendOtp;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, leaving layout params to whatever container the
   * root is later added to.
   */
  @NonNull
  public static FragmentVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so a non-null parent only shapes the root's layout params.
    // Attaching happens in the addView call below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_verify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyPasswordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Lookups run in declaration order, and each failure breaks out of this block with id still
    // naming the view that was missed. For example, if both et_password and til_password are
    // absent, et_password is reported because it is checked first.
    missingId: {
      id = R.id.cl_captcha;
      ConstraintLayout clCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (clCaptcha == null) {
        break missingId;
      }

      id = R.id.et_captcha;
      EditTextPlus etCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (etCaptcha == null) {
        break missingId;
      }

      id = R.id.et_mobile_number;
      EditTextPlus etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditTextPlus etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      // The header is required like the other views; if it is missing, id stays R.id.header and
      // the nested bind below is never reached.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The found header view is handed to LoginHeaderBinding.bind, and that binding, not the raw
      // View, is stored in the header field.
      LoginHeaderBinding binding_header = LoginHeaderBinding.bind(header);

      id = R.id.iv_captcha;
      AppCompatImageView ivCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (ivCaptcha == null) {
        break missingId;
      }

      id = R.id.iv_captcha_refresh;
      AppCompatImageView ivCaptchaRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivCaptchaRefresh == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.til_captcha;
      TextInputLayoutPlus tilCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (tilCaptcha == null) {
        break missingId;
      }

      id = R.id.til_mobile_number;
      TextInputLayoutPlus tilMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilMobileNumber == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayoutPlus tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextViewPlus tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_send_otp;
      TextViewPlus tvSendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvSendOtp == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextViewPlus tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewPlus tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. The cast requires the layout's root to
      // be a LinearLayout, otherwise a ClassCastException is thrown here.
      return new FragmentVerifyPasswordBinding((LinearLayout) rootView, clCaptcha, etCaptcha,
          etMobileNumber, etPassword, guideline1, binding_header, ivCaptcha, ivCaptchaRefresh,
          nestedScrollview, tilCaptcha, tilMobileNumber, tilPassword, tvForgotPassword, tvSendOtp,
          tvSubTitle, tvTitle);
    }
    // Reached only through a break, so id names the missing view; getResourceName gives its
    // package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
