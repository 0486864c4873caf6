/*
 * Binds the image preview layout, exposing a cancel button, a done button and an AppCompat image
 * view under a LinearLayout root. Both inflate methods funnel into bind, which looks up the three
 * children in order and returns a binding only when all of them exist. The first absent child
 * stops bind with a NullPointerException carrying its resource name. A root of the wrong type
 * fails only later, at the cast.
 */
package com.mitador.kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitador.kotlin.R;

public final class FragmentImagePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ivCancel;

  @NonNull
  public final ImageButton ivDone;

  /**
   * Typed as AppCompatImageView, so a plain ImageView under iv_image fails the cast that happens
   * when bind assigns this lookup.
   */
  @NonNull
  public final AppCompatImageView ivImage;

  private FragmentImagePreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ivCancel,
      @NonNull ImageButton ivDone, @NonNull AppCompatImageView ivImage) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivDone = ivDone;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params; the root stays detached unless the flag below
    // says otherwise.
    View root = inflater.inflate(R.layout.fragment_image_preview, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagePreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // When several views are absent, only the first in this order is named; with both iv_cancel
      // and iv_image missing, the message names iv_cancel.
      id = R.id.iv_cancel;
      ImageButton ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageButton ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all three children were found, so a wrong root type
      // raises ClassCastException, not the missing-view exception.
      return new FragmentImagePreviewBinding((LinearLayout) rootView, ivCancel, ivDone, ivImage);
    }
    // getResourceName yields the package:type/entry form, for example
    // "com.mitador.kotlin:id/iv_done".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
