/*
 * View binding for the fragment_verify_mobile layout, rooted at a LinearLayout. It covers the
 * mobile number, password and captcha inputs with their input wrappers, the captcha image and
 * refresh icon, the scroll container, a guideline and the title and action texts. inflate builds
 * the tree and passes it to bind, which fetches all seventeen required children by id and wraps
 * the included header in LoginHeaderBinding. The instance is built only when every lookup
 * succeeds; otherwise bind throws a NullPointerException naming the first missing id. Every field
 * is final and set once by the private constructor.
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

public final class FragmentVerifyMobileBinding implements ViewBinding {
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
   * A positioning helper of the ConstraintLayout. It is still required like the visible views, so
   * removing it from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guideline1;

  /**
   * Binding of the included header layout, giving typed access to the header's own children.
   */
  @NonNull
  public final LoginHeaderBinding header;

  @NonNull
  public final AppCompatImageView ivCaptcha;

  @NonNull
  public final AppCompatImageView ivCaptchaRefresh;

  /**
   * The scroll container is fetched by id like any other child, so it must carry this id in the
   * layout.
   */
  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final TextInputLayoutPlus tilCaptcha;

  @NonNull
  public final TextInputLayoutPlus tilMobileNumber;

  @NonNull
  public final TextInputLayoutPlus tilPassword;

  @NonNull
  public final TextViewPlus tvEnterPassword;

  @NonNull
  public final TextViewPlus tvForgotPassword;

  @NonNull
  public final TextViewPlus tvSendOtp;

  @NonNull
  public final TextViewPlus tvSubTitle;

  @NonNull
  public final TextViewPlus tvTitleMessage;

  /**
   * Called only from bind, once all seventeen lookups have returned non-null views.
   */
  private FragmentVerifyMobileBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCaptcha, @NonNull EditTextPlus etCaptcha,
      @NonNull EditTextPlus etMobileNumber, @NonNull EditTextPlus etPassword,
      @NonNull Guideline guideline1, @NonNull LoginHeaderBinding header,
      @NonNull AppCompatImageView ivCaptcha, @NonNull AppCompatImageView ivCaptchaRefresh,
      @NonNull NestedScrollView nestedScrollview, @NonNull TextInputLayoutPlus tilCaptcha,
      @NonNull TextInputLayoutPlus tilMobileNumber, @NonNull TextInputLayoutPlus tilPassword,
      @NonNull TextViewPlus tvEnterPassword, @NonNull TextViewPlus tvForgotPassword,
      @NonNull TextViewPlus tvSendOtp, @NonNull TextViewPlus tvSubTitle,
      @NonNull TextViewPlus tvTitleMessage) {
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
    this.tvEnterPassword = tvEnterPassword;
    this.tvForgotPassword = tvForgotPassword;
    this.tvSendOtp = tvSendOtp;
    this.tvSubTitle = tvSubTitle;
    this.tvTitleMessage = tvTitleMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attach, so the root is left standalone without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the value returned below is the inflated root, not the
    // parent. When attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.fragment_verify_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyMobileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in the order written and the first miss ends the block. If both et_captcha and
    // et_password are absent, the error names et_captcha, because it is checked first.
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

      id = R.id.header;
      // The included header is found through the root of its layout and must exist before it can
      // be wrapped.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups, so the header binding is built even when a
      // later check fails and the method throws.
      LoginHeaderBinding headerBinding = LoginHeaderBinding.bind(header);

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

      id = R.id.tv_enter_password;
      TextViewPlus tvEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPassword == null) {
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

      id = R.id.tv_title_message;
      TextViewPlus tvTitleMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentVerifyMobileBinding((LinearLayout) rootView, clCaptcha, etCaptcha,
          etMobileNumber, etPassword, guideline1, headerBinding, ivCaptcha, ivCaptchaRefresh,
          nestedScrollview, tilCaptcha, tilMobileNumber, tilPassword, tvEnterPassword,
          tvForgotPassword, tvSendOtp, tvSubTitle, tvTitleMessage);
    }
    // getResourceName gives the package-qualified name, e.g.
    // com.application.pmfby:id/tv_sub_title, which is appended to the fixed prefix of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
