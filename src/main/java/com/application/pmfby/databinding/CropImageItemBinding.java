/*
 * Holds typed references to a crop image row's three children: an image view, a loading progress
 * bar and a caption. inflate builds the row from R.layout.crop_image_item and hands it to bind.
 * bind looks up each child by id in the order image, loader, caption, and creates the holder only
 * when all three exist. Otherwise it throws an error naming the first missing id.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public final class CropImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final ProgressBar pbImageLoader;

  @NonNull
  public final TextViewPlus tvCaption;

  private CropImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull ProgressBar pbImageLoader,
      @NonNull TextViewPlus tvCaption) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.pbImageLoader = pbImageLoader;
    this.tvCaption = tvCaption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes layout params here. The row is attached below only if
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.crop_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropImageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Leaving this block means a lookup returned null. For example, if pb_image_loader is absent,
    // id holds R.id.pb_image_loader and the caption lookup is never tried.
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.pb_image_loader;
      ProgressBar pbImageLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbImageLoader == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      TextViewPlus tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      return new CropImageItemBinding((ConstraintLayout) rootView, ivImage, pbImageLoader,
          tvCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the package-qualified resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
