/*
 * Binds the crop-images layout to typed fields, so a fragment can reach its header, scroll
 * container, seven RecyclerViews and four text views without repeated lookups. inflate builds the
 * view tree and passes its root to bind, which resolves each view by id in a fixed order and hands
 * them all to the private constructor. The header becomes a nested SurveyFormHeaderBinding, whose
 * own bind resolves the header's children. bind either returns a fully populated object or throws
 * naming the first absent id, so callers never see a null field.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public final class FragmentCropImagesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SurveyFormHeaderBinding header;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvFarmVideo;

  @NonNull
  public final RecyclerView rvFarmerImage;

  @NonNull
  public final RecyclerView rvImage1;

  @NonNull
  public final RecyclerView rvImage2;

  @NonNull
  public final RecyclerView rvImage3;

  @NonNull
  public final RecyclerView rvSignedForm;

  @NonNull
  public final RecyclerView rvZoomedImage;

  @NonNull
  public final TextViewPlus tvIntimationId;

  @NonNull
  public final TextViewPlus tvSaveNext;

  @NonNull
  public final TextViewPlus tvSignedFormTitle;

  @NonNull
  public final TextViewPlus tvVideoTitle;

  /**
   * Private, so every instance comes through bind after all thirteen child views have been found.
   */
  private FragmentCropImagesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SurveyFormHeaderBinding header, @NonNull NestedScrollView nsv,
      @NonNull RecyclerView rvFarmVideo, @NonNull RecyclerView rvFarmerImage,
      @NonNull RecyclerView rvImage1, @NonNull RecyclerView rvImage2,
      @NonNull RecyclerView rvImage3, @NonNull RecyclerView rvSignedForm,
      @NonNull RecyclerView rvZoomedImage, @NonNull TextViewPlus tvIntimationId,
      @NonNull TextViewPlus tvSaveNext, @NonNull TextViewPlus tvSignedFormTitle,
      @NonNull TextViewPlus tvVideoTitle) {
    this.rootView = rootView;
    this.header = header;
    this.nsv = nsv;
    this.rvFarmVideo = rvFarmVideo;
    this.rvFarmerImage = rvFarmerImage;
    this.rvImage1 = rvImage1;
    this.rvImage2 = rvImage2;
    this.rvImage3 = rvImage3;
    this.rvSignedForm = rvSignedForm;
    this.rvZoomedImage = rvZoomedImage;
    this.tvIntimationId = tvIntimationId;
    this.tvSaveNext = tvSaveNext;
    this.tvSignedFormTitle = tvSignedFormTitle;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container; use the three-argument
    // form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false here and applied by hand below, so the inflater still uses
    // parent for layout params while bind runs on the inflated root itself rather than on the
    // parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.fragment_crop_images, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropImagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Binding the header here means a missing view inside the header fails in
      // SurveyFormHeaderBinding.bind before any of the remaining ids are checked.
      SurveyFormHeaderBinding headerBinding = SurveyFormHeaderBinding.bind(header);

      id = R.id.nsv;
      // Each lookup is assigned straight to its concrete view type, so a view that exists under
      // this id but has another class fails with a ClassCastException instead of the missing-view
      // error.
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rv_farm_video;
      RecyclerView rvFarmVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvFarmVideo == null) {
        break missingId;
      }

      id = R.id.rv_farmer_image;
      RecyclerView rvFarmerImage = ViewBindings.findChildViewById(rootView, id);
      if (rvFarmerImage == null) {
        break missingId;
      }

      id = R.id.rv_image_1;
      RecyclerView rvImage1 = ViewBindings.findChildViewById(rootView, id);
      if (rvImage1 == null) {
        break missingId;
      }

      id = R.id.rv_image_2;
      RecyclerView rvImage2 = ViewBindings.findChildViewById(rootView, id);
      if (rvImage2 == null) {
        break missingId;
      }

      id = R.id.rv_image_3;
      RecyclerView rvImage3 = ViewBindings.findChildViewById(rootView, id);
      if (rvImage3 == null) {
        break missingId;
      }

      id = R.id.rv_signed_form;
      RecyclerView rvSignedForm = ViewBindings.findChildViewById(rootView, id);
      if (rvSignedForm == null) {
        break missingId;
      }

      id = R.id.rv_zoomed_image;
      RecyclerView rvZoomedImage = ViewBindings.findChildViewById(rootView, id);
      if (rvZoomedImage == null) {
        break missingId;
      }

      id = R.id.tv_intimation_id;
      TextViewPlus tvIntimationId = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimationId == null) {
        break missingId;
      }

      id = R.id.tv_save_next;
      TextViewPlus tvSaveNext = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveNext == null) {
        break missingId;
      }

      id = R.id.tv_signed_form_title;
      TextViewPlus tvSignedFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignedFormTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextViewPlus tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout.
      return new FragmentCropImagesBinding((CoordinatorLayout) rootView, headerBinding, nsv,
          rvFarmVideo, rvFarmerImage, rvImage1, rvImage2, rvImage3, rvSignedForm, rvZoomedImage,
          tvIntimationId, tvSaveNext, tvSignedFormTitle, tvVideoTitle);
    }
    // Reached only through a break, so id holds the first absent id; for example, if rv_image_2 is
    // missing, rv_image_1 and every earlier view were found and the message names rv_image_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
