/*
 * Holds typed references to the views of the crop_video_item layout: two image views, a progress
 * bar and a caption text view. Callers either use inflate, which builds the layout and then calls
 * bind, or pass an existing root straight to bind. The returned instance exposes the root through
 * getRoot and the child views as final fields.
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

public final class CropVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivPlayIcon;

  @NonNull
  public final ProgressBar pbImageLoader;

  @NonNull
  public final TextViewPlus tvCaption;

  private CropVideoItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatImageView ivPlayIcon, @NonNull ProgressBar pbImageLoader,
      @NonNull TextViewPlus tvCaption) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivPlayIcon = ivPlayIcon;
    this.pbImageLoader = pbImageLoader;
    this.tvCaption = tvCaption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container supplies layout params to the inflated root, and nothing
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can resolve its layout params, and attaching is done
    // separately below. A true attachToParent with a null parent therefore throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.crop_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropVideoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id before searching, so a null result breaks out with id holding the
    // first missing view. For example, a layout without pb_image_loader fails on that id even
    // though both images were found.
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_play_icon;
      AppCompatImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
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

      // The root must be a ConstraintLayout. Any other root class throws ClassCastException here,
      // after all four children were already found.
      return new CropVideoItemBinding((ConstraintLayout) rootView, ivImage, ivPlayIcon,
          pbImageLoader, tvCaption);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
