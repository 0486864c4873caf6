/*
 * Wraps the inflated login layout so callers reach its eleven child views through typed final
 * fields instead of repeated lookups. An instance comes either from inflate, which inflates the
 * layout and passes the new root to bind, or from bind on a view that is already inflated. bind
 * looks up each required view by id in a fixed order. It builds the binding only when every lookup
 * succeeds; the first missing id aborts with an exception naming that id. getRoot returns the
 * ConstraintLayout that all of the fields live under.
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
 * ViewBinding for R.layout.fragment_login.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to ConstraintLayout; it is exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditTextPlus etCaptcha;

  @NonNull
  public final EditTextPlus etMobileNumber;

  @NonNull
  public final EditTextPlus etPassword;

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
  public final TextViewPlus tvForgetPassword;

  @NonNull
  public final TextViewPlus tvLogin;

  @NonNull
  public final TextViewPlus tvRegister;

  /**
   * Private, so only bind creates instances, and bind calls this only after every lookup returned
   * non-null; that is what makes every public field safe to use without null checks.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull EditTextPlus etCaptcha,
      @NonNull EditTextPlus etMobileNumber, @NonNull EditTextPlus etPassword,
      @NonNull AppCompatImageView ivCaptcha, @NonNull AppCompatImageView ivCaptchaRefresh,
      @NonNull TextInputLayoutPlus tilCaptcha, @NonNull TextInputLayoutPlus tilMobileNumber,
      @NonNull TextInputLayoutPlus tilPassword, @NonNull TextViewPlus tvForgetPassword,
      @NonNull TextViewPlus tvLogin, @NonNull TextViewPlus tvRegister) {
    this.rootView = rootView;
    this.etCaptcha = etCaptcha;
    this.etMobileNumber = etMobileNumber;
    this.etPassword = etPassword;
    this.ivCaptcha = ivCaptcha;
    this.ivCaptchaRefresh = ivCaptchaRefresh;
    this.tilCaptcha = tilCaptcha;
    this.tilMobileNumber = tilMobileNumber;
    this.tilPassword = tilPassword;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated without a parent's layout params
    // and is not added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach always false makes inflate return the layout's own root rather than
    // the parent, which is the view bind needs; the parent still supplies layout params, and
    // attaching happens afterwards with addView.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the labeled block can tell which view was
    // missing.
    int id;
    // Each failed lookup breaks out of this block; the return at its end is reached only when all
    // eleven views were found.
    missingId: {
      id = R.id.et_captcha;
      // findChildViewById searches the root's descendants for the id and gives null when none
      // matches, which is the case each check below handles.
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

      id = R.id.tv_forget_password;
      TextViewPlus tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextViewPlus tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextViewPlus tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentLoginBinding((ConstraintLayout) rootView, etCaptcha, etMobileNumber,
          etPassword, ivCaptcha, ivCaptchaRefresh, tilCaptcha, tilMobileNumber, tilPassword,
          tvForgetPassword, tvLogin, tvRegister);
    }
    // Reached only through a break; getResourceName turns the int id into a readable name, so a
    // missing et_password ends the message with something like ":id/et_password".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
