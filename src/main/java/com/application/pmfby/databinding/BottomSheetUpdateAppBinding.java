/*
 * Looks up the four named children of the update-app bottom sheet and keeps them in final fields.
 * The root is a LinearLayout with an app logo, a text view, and later and ok buttons. Both inflate
 * methods inflate bottom_sheet_update_app and funnel into bind. bind checks each child in a fixed
 * order and throws if any is absent, so a returned instance has every field set.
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

public final class BottomSheetUpdateAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAppLogo;

  @NonNull
  public final TextViewPlus textView2;

  @NonNull
  public final TextViewPlus tvLater;

  @NonNull
  public final TextViewPlus tvOk;

  private BottomSheetUpdateAppBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAppLogo, @NonNull TextViewPlus textView2,
      @NonNull TextViewPlus tvLater, @NonNull TextViewPlus tvOk) {
    this.rootView = rootView;
    this.ivAppLogo = ivAppLogo;
    this.textView2 = textView2;
    this.tvLater = tvLater;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the view gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the view is added by hand below, while parent still
    // lets the inflater build layout params. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUpdateAppBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The id is set before each lookup, so on a break it names the first child found missing;
      // with tv_later and tv_ok both absent, the message names tv_later.
      id = R.id.iv_app_logo;
      AppCompatImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextViewPlus textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_later;
      TextViewPlus tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextViewPlus tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new BottomSheetUpdateAppBinding((LinearLayout) rootView, ivAppLogo, textView2, tvLater,
          tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
