/*
 * Binds the reset-password layout: two password fields, their enclosing input layouts, a nested
 * login header binding and two text views, all under a CoordinatorLayout root. inflate creates the
 * view tree and delegates to bind. bind looks up each required child by id in a fixed order and
 * builds the binding only when all seven are found; otherwise it throws naming the first missing
 * id. The references are final and set once, so they reflect the tree as it was when bind ran.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.EditTextPlus;
import com.mitador.kotlin.views.TextInputLayoutPlus;
import com.mitador.kotlin.views.TextViewPlus;

public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditTextPlus etEnterPassword;

  @NonNull
  public final EditTextPlus etReEnterPassword;

  @NonNull
  public final LoginHeaderBinding header;

  @NonNull
  public final TextInputLayoutPlus tilEnterPassword;

  @NonNull
  public final TextInputLayoutPlus tilReEnterPassword;

  @NonNull
  public final TextViewPlus tvChangePassword;

  @NonNull
  public final TextViewPlus tvSubmit;

  private FragmentResetPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditTextPlus etEnterPassword, @NonNull EditTextPlus etReEnterPassword,
      @NonNull LoginHeaderBinding header, @NonNull TextInputLayoutPlus tilEnterPassword,
      @NonNull TextInputLayoutPlus tilReEnterPassword, @NonNull TextViewPlus tvChangePassword,
      @NonNull TextViewPlus tvSubmit) {
    this.rootView = rootView;
    this.etEnterPassword = etEnterPassword;
    this.etReEnterPassword = etReEnterPassword;
    this.header = header;
    this.tilEnterPassword = tilEnterPassword;
    this.tilReEnterPassword = tilReEnterPassword;
    this.tvChangePassword = tvChangePassword;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree, so the caller must attach getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root view rather than parent, while
    // parent still supplies layout params. Attaching is then done by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters, and that order decides
      // which id is reported when several views are missing.
      id = R.id.et_enter_password;
      EditTextPlus etEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (etEnterPassword == null) {
        break missingId;
      }

      id = R.id.et_re_enter_password;
      EditTextPlus etReEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (etReEnterPassword == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind can throw for views missing inside the header before the two input layouts
      // below are checked.
      LoginHeaderBinding headerBinding = LoginHeaderBinding.bind(header);

      id = R.id.til_enter_password;
      TextInputLayoutPlus tilEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilEnterPassword == null) {
        break missingId;
      }

      id = R.id.til_re_enter_password;
      TextInputLayoutPlus tilReEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilReEnterPassword == null) {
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

      // Reached only when all seven references are non-null; the cast throws ClassCastException if
      // rootView is not a CoordinatorLayout.
      return new FragmentResetPasswordBinding((CoordinatorLayout) rootView, etEnterPassword,
          etReEnterPassword, headerBinding, tilEnterPassword, tilReEnterPassword, tvChangePassword,
          tvSubmit);
    }
    // Example: if both tv_change_password and tv_submit are absent, the first failed check breaks
    // out with id left at tv_change_password, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
