/*
 * Gives typed access to the four views of the bottom_sheet_app_validity_expired layout, whose root
 * is a LinearLayout. Both inflate overloads create the tree and then call bind. bind looks up an
 * AppCompatImageView and three TextViewPlus children by id in a fixed order. It returns a binding
 * only when all four are present, and otherwise throws, naming the first one that is absent.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public final class BottomSheetAppValidityExpiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAppLogo;

  @NonNull
  public final TextViewPlus textTitle;

  @NonNull
  public final TextViewPlus tvDescription;

  @NonNull
  public final TextViewPlus tvOk;

  /**
   * Private, so bind is the only way to get an instance, and it does so only with all four views
   * set.
   */
  private BottomSheetAppValidityExpiredBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAppLogo, @NonNull TextViewPlus textTitle,
      @NonNull TextViewPlus tvDescription, @NonNull TextViewPlus tvOk) {
    this.rootView = rootView;
    this.ivAppLogo = ivAppLogo;
    this.textTitle = textTitle;
    this.tvDescription = tvDescription;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAppValidityExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root stays detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAppValidityExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root; a null parent with
    // attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_app_validity_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAppValidityExpiredBinding bind(@NonNull View rootView) {
    // Any absent view breaks out with its id, which is then reported below.
    int id;
    // For example, if iv_app_logo exists but textTitle does not, id still holds R.id.textTitle on
    // leaving the block, tvDescription and tv_ok are never searched for, and the message names
    // textTitle.
    missingId: {
      id = R.id.iv_app_logo;
      AppCompatImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextViewPlus textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextViewPlus tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextViewPlus tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new BottomSheetAppValidityExpiredBinding((LinearLayout) rootView, ivAppLogo,
          textTitle, tvDescription, tvOk);
    }
    // Reached only after a break; getResourceName gives the id's full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
