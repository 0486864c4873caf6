/*
 * Binds the views of the attachment_bottom_sheet_profile layout, whose root is a
 * CoordinatorLayout. The layout holds three image views with the row layouts that contain them, a
 * close image view and a container layout. Both inflate methods pass the inflated root to bind.
 * bind checks eight required views in declaration order and builds the binding only when every one
 * is present. It throws an exception that names the first missing id.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;

/**
 * The private constructor means bind is the only way in, so each field below has already passed
 * its null check.
 */
public final class AttachmentBottomSheetProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView camera;

  @NonNull
  public final AppCompatImageView document;

  @NonNull
  public final AppCompatImageView gallery;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llDocument;

  @NonNull
  public final LinearLayout llGallery;

  @NonNull
  public final LinearLayout revealItems;

  private AttachmentBottomSheetProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView camera, @NonNull AppCompatImageView document,
      @NonNull AppCompatImageView gallery, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout llCamera, @NonNull LinearLayout llDocument,
      @NonNull LinearLayout llGallery, @NonNull LinearLayout revealItems) {
    this.rootView = rootView;
    this.camera = camera;
    this.document = document;
    this.gallery = gallery;
    this.ivClose = ivClose;
    this.llCamera = llCamera;
    this.llDocument = llDocument;
    this.llGallery = llGallery;
    this.revealItems = revealItems;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentBottomSheetProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentBottomSheetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without being attached and is added to parent only on request. A true
    // attachToParent therefore requires a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.attachment_bottom_sheet_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentBottomSheetProfileBinding bind(@NonNull View rootView) {
    // Records the id of each lookup before it runs, so the id used in the error message is the one
    // that failed.
    int id;
    // Lookups run in a fixed order: camera, document, gallery, iv_close, then the three rows and
    // reveal_items. If both ll_camera and reveal_items were missing, only ll_camera would be
    // reported, because the first break ends the search.
    missingId: {
      id = R.id.camera;
      AppCompatImageView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.document;
      AppCompatImageView document = ViewBindings.findChildViewById(rootView, id);
      if (document == null) {
        break missingId;
      }

      id = R.id.gallery;
      AppCompatImageView gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_camera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.ll_document;
      LinearLayout llDocument = ViewBindings.findChildViewById(rootView, id);
      if (llDocument == null) {
        break missingId;
      }

      id = R.id.ll_gallery;
      LinearLayout llGallery = ViewBindings.findChildViewById(rootView, id);
      if (llGallery == null) {
        break missingId;
      }

      id = R.id.reveal_items;
      LinearLayout revealItems = ViewBindings.findChildViewById(rootView, id);
      if (revealItems == null) {
        break missingId;
      }

      // The cast requires the bound view to be the layout's CoordinatorLayout root; any other root
      // type throws ClassCastException after all eight lookups have succeeded.
      return new AttachmentBottomSheetProfileBinding((CoordinatorLayout) rootView, camera, document,
          gallery, ivClose, llCamera, llDocument, llGallery, revealItems);
    }
    // The full resource name turns the numeric id into a readable name, so a crash log shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
