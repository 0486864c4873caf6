/*
 * Binds the newer login layout, which holds the same kind of credential and captcha fields as
 * FragmentLoginBinding. It adds a captcha container and an included header that gets its own
 * nested binding, and it has a forgot-password link in place of a register link. inflate always
 * inflates detached, attaches by hand if asked, then hands the root to bind. bind resolves twelve
 * ids in a fixed order, wraps the header view in NonLoaneeApplicationHeaderBinding, and constructs
 * the binding only after all lookups pass. The first id that is not found is turned into a
 * resource name and thrown as a NullPointerException.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.EditTextPlus;
import com.mitador.kotlin.views.TextInputLayoutPlus;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * ViewBinding for R.layout.fragment_login_new.
 */
public final class FragmentLoginNewBinding implements ViewBinding {
  /**
   * The view given to bind, returned by getRoot and cast to ConstraintLayout when the binding is
   * built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCaptcha;

  @NonNull
  public final EditTextPlus etCaptcha;

  @NonNull
  public final EditTextPlus etMobileNumber;

  @NonNull
  public final EditTextPlus etPassword;

  /**
   * Holds a binding for the included header layout rather than a raw view; the header's own child
   * views are reached through this object.
   */
  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final AppCompatImageView ivCaptcha;

  @NonNull
  public final AppCompatImageView ivCaptchaRefresh;

  @NonNull
  public final TextInputLayoutPlus tilCaptcha;

  @NonNull
  public final TextInputLayoutPlus tilMobileNumber;

  @NonNull
  public final TextInputLayoutPlus tilPassword;

  @NonNull
  public final TextViewPlus tvForgotPassword;

  @NonNull
  public final TextViewPlus tvLogin;

  /**
   * Private; bind is the only caller, and only after every view and the header binding are
   * resolved, so no field is ever null.
   */
  private FragmentLoginNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCaptcha, @NonNull EditTextPlus etCaptcha,
      @NonNull EditTextPlus etMobileNumber, @NonNull EditTextPlus etPassword,
      @NonNull NonLoaneeApplicationHeaderBinding header, @NonNull AppCompatImageView ivCaptcha,
      @NonNull AppCompatImageView ivCaptchaRefresh, @NonNull TextInputLayoutPlus tilCaptcha,
      @NonNull TextInputLayoutPlus tilMobileNumber, @NonNull TextInputLayoutPlus tilPassword,
      @NonNull TextViewPlus tvForgotPassword, @NonNull TextViewPlus tvLogin) {
    this.rootView = rootView;
    this.clCaptcha = clCaptcha;
    this.etCaptcha = etCaptcha;
    this.etMobileNumber = etMobileNumber;
    this.etPassword = etPassword;
    this.header = header;
    this.ivCaptcha = ivCaptcha;
    this.ivCaptchaRefresh = ivCaptchaRefresh;
    this.tilCaptcha = tilCaptcha;
    this.tilMobileNumber = tilMobileNumber;
    this.tilPassword = tilPassword;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root itself; the optional attach
    // is done below with addView.
    View root = inflater.inflate(R.layout.fragment_login_new, parent, false);
    // A true flag with a null parent fails on addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginNewBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup; after a break it still holds the id that failed.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the earliest
      // one, cl_captcha first.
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

      // The header is looked up as a plain View because only its root is needed to build the
      // nested binding.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Hands the included root to the header's own bind, so the header's children are resolved
      // now, before the remaining captcha and text lookups.
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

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

      id = R.id.tv_login;
      TextViewPlus tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentLoginNewBinding((ConstraintLayout) rootView, clCaptcha, etCaptcha,
          etMobileNumber, etPassword, binding_header, ivCaptcha, ivCaptchaRefresh, tilCaptcha,
          tilMobileNumber, tilPassword, tvForgotPassword, tvLogin);
    }
    // Converts the failing int id into its resource name so the exception message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
