/*
 * Binds the views of the fragment_change_password layout to typed fields: three password inputs,
 * each in its own input layout, a container around the current-password field, a separator, two
 * labels and a header exposed as a nested binding. inflate builds the view hierarchy and passes it
 * to bind, which checks each required id in order and builds the binding only once all eleven are
 * found. A missing id stops the process with a NullPointerException naming that id, so a built
 * binding never has a null field.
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
import com.mitador.kotlin.views.EditTextPlus;
import com.mitador.kotlin.views.TextInputLayoutPlus;
import com.mitador.kotlin.views.TextViewPlus;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clCurrentPassword;

  @NonNull
  public final EditTextPlus etCurrentPassword;

  @NonNull
  public final EditTextPlus etNewPassword;

  @NonNull
  public final EditTextPlus etReNewPassword;

  /**
   * Held as a nested binding, so the header's own child views are reached through header rather
   * than looked up here.
   */
  @NonNull
  public final LoginHeaderBinding header;

  /**
   * Declared as a plain View, so this id may belong to any view class.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextInputLayoutPlus tilCurrentPassword;

  @NonNull
  public final TextInputLayoutPlus tilNewPassword;

  @NonNull
  public final TextInputLayoutPlus tilReNewPassword;

  @NonNull
  public final TextViewPlus tvChangePassword;

  @NonNull
  public final TextViewPlus tvSubmit;

  private FragmentChangePasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clCurrentPassword, @NonNull EditTextPlus etCurrentPassword,
      @NonNull EditTextPlus etNewPassword, @NonNull EditTextPlus etReNewPassword,
      @NonNull LoginHeaderBinding header, @NonNull View separator,
      @NonNull TextInputLayoutPlus tilCurrentPassword,
      @NonNull TextInputLayoutPlus tilNewPassword,
      @NonNull TextInputLayoutPlus tilReNewPassword, @NonNull TextViewPlus tvChangePassword,
      @NonNull TextViewPlus tvSubmit) {
    // Assigned without checks; bind, the only caller, has already ensured every argument is
    // non-null.
    this.rootView = rootView;
    this.clCurrentPassword = clCurrentPassword;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
    this.etReNewPassword = etReNewPassword;
    this.header = header;
    this.separator = separator;
    this.tilCurrentPassword = tilCurrentPassword;
    this.tilNewPassword = tilNewPassword;
    this.tilReNewPassword = tilReNewPassword;
    this.tvChangePassword = tvChangePassword;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: attaching is done by hand below, so parent only lends its layout
    // params here.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws a NullPointerException, so a parent
      // is required in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cl_current_password;
      ConstraintLayout clCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (clCurrentPassword == null) {
        break missingId;
      }

      id = R.id.et_current_password;
      EditTextPlus etCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditTextPlus etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_re_new_password;
      EditTextPlus etReNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etReNewPassword == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // If the nested bind accepts the header, the lookups continue with separator; its checks run
      // before the remaining fields here.
      LoginHeaderBinding headerBinding = LoginHeaderBinding.bind(header);

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.til_current_password;
      TextInputLayoutPlus tilCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilCurrentPassword == null) {
        break missingId;
      }

      id = R.id.til_new_password;
      TextInputLayoutPlus tilNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilNewPassword == null) {
        break missingId;
      }

      id = R.id.til_re_new_password;
      TextInputLayoutPlus tilReNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilReNewPassword == null) {
        break missingId;
      }

      id = R.id.tv_change_password;
      TextViewPlus tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextViewPlus tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Every lookup has returned a view by this point; the cast still throws ClassCastException
      // if the root is not a CoordinatorLayout.
      return new FragmentChangePasswordBinding((CoordinatorLayout) rootView, clCurrentPassword,
          etCurrentPassword, etNewPassword, etReNewPassword, headerBinding, separator,
          tilCurrentPassword, tilNewPassword, tilReNewPassword, tvChangePassword, tvSubmit);
    }
    // id still holds the failed lookup's id; for example, a missing tv_submit leaves the last id
    // assigned, and the message ends in id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
