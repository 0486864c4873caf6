/*
 * Binds the farmer_applications_recycler_crop_item card layout, giving typed handles to its radio
 * button, to text views for application, policy, crop, land, division and covered area, and to two
 * ConstraintLayout helpers. inflate builds the view tree and hands it to bind. bind checks
 * thirteen child ids in a fixed order and either returns a holder whose fields are all non-null or
 * throws.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.RadioButtonPlus;
import com.mitador.kotlin.views.TextViewPlus;
import com.google.android.material.card.MaterialCardView;

public final class FarmerApplicationsRecyclerCropItemBinding implements ViewBinding {
  /**
   * The MaterialCardView is the layout's root itself; bind casts it instead of finding it, so it
   * needs no id.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Barrier and Guideline only position other children and draw nothing, yet bind still requires
   * them, so removing either from the layout makes binding fail.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Guideline guideDivider;

  @NonNull
  public final RadioButtonPlus radioButton;

  @NonNull
  public final TextViewPlus tvApplicationNo;

  @NonNull
  public final TextViewPlus tvAreaCovered;

  @NonNull
  public final TextViewPlus tvCoveredAreaTitle;

  @NonNull
  public final TextViewPlus tvCropName;

  @NonNull
  public final TextViewPlus tvDivisionNo;

  @NonNull
  public final TextViewPlus tvDivisionNumberTitle;

  @NonNull
  public final TextViewPlus tvLandNo;

  @NonNull
  public final TextViewPlus tvLandNumberTitle;

  @NonNull
  public final TextViewPlus tvNo1;

  @NonNull
  public final TextViewPlus tvPolicyNo;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private FarmerApplicationsRecyclerCropItemBinding(@NonNull MaterialCardView rootView,
      @NonNull Barrier barrier1, @NonNull Guideline guideDivider,
      @NonNull RadioButtonPlus radioButton, @NonNull TextViewPlus tvApplicationNo,
      @NonNull TextViewPlus tvAreaCovered, @NonNull TextViewPlus tvCoveredAreaTitle,
      @NonNull TextViewPlus tvCropName, @NonNull TextViewPlus tvDivisionNo,
      @NonNull TextViewPlus tvDivisionNumberTitle, @NonNull TextViewPlus tvLandNo,
      @NonNull TextViewPlus tvLandNumberTitle, @NonNull TextViewPlus tvNo1,
      @NonNull TextViewPlus tvPolicyNo) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.guideDivider = guideDivider;
    this.radioButton = radioButton;
    this.tvApplicationNo = tvApplicationNo;
    this.tvAreaCovered = tvAreaCovered;
    this.tvCoveredAreaTitle = tvCoveredAreaTitle;
    this.tvCropName = tvCropName;
    this.tvDivisionNo = tvDivisionNo;
    this.tvDivisionNumberTitle = tvDivisionNumberTitle;
    this.tvLandNo = tvLandNo;
    this.tvLandNumberTitle = tvLandNumberTitle;
    this.tvNo1 = tvNo1;
    this.tvPolicyNo = tvPolicyNo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FarmerApplicationsRecyclerCropItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the card then has no container
    // layout params until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FarmerApplicationsRecyclerCropItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the returned root is the
    // card itself and not the parent; the parent only shapes the layout params.
    View root = inflater.inflate(R.layout.farmer_applications_recycler_crop_item, parent, false);
    if (attachToParent) {
      // Adds the card as the last child of the parent, after inflation has finished.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FarmerApplicationsRecyclerCropItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so the order decides which id an
      // error reports.
      id = R.id.barrier_1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.guide_divider;
      Guideline guideDivider = ViewBindings.findChildViewById(rootView, id);
      if (guideDivider == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButtonPlus radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.tv_application_no;
      TextViewPlus tvApplicationNo = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationNo == null) {
        break missingId;
      }

      id = R.id.tv_area_covered;
      TextViewPlus tvAreaCovered = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCovered == null) {
        break missingId;
      }

      // This R.id name is camelCase while most others are snake_case; in both styles the field
      // name is the camelCase form of the id.
      id = R.id.tvCoveredAreaTitle;
      TextViewPlus tvCoveredAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoveredAreaTitle == null) {
        break missingId;
      }

      id = R.id.tv_crop_name;
      TextViewPlus tvCropName = ViewBindings.findChildViewById(rootView, id);
      if (tvCropName == null) {
        break missingId;
      }

      id = R.id.tv_division_no;
      TextViewPlus tvDivisionNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDivisionNo == null) {
        break missingId;
      }

      id = R.id.tvDivisionNumberTitle;
      TextViewPlus tvDivisionNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDivisionNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_land_no;
      TextViewPlus tvLandNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLandNo == null) {
        break missingId;
      }

      id = R.id.tvLandNumberTitle;
      TextViewPlus tvLandNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLandNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_no1;
      TextViewPlus tvNo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNo1 == null) {
        break missingId;
      }

      id = R.id.tv_policy_no;
      TextViewPlus tvPolicyNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyNo == null) {
        break missingId;
      }

      // This cast comes after all lookups succeed, so a root that is not a MaterialCardView throws
      // ClassCastException here, and only once every child has been found.
      return new FarmerApplicationsRecyclerCropItemBinding((MaterialCardView) rootView, barrier1,
          guideDivider, radioButton, tvApplicationNo, tvAreaCovered, tvCoveredAreaTitle, tvCropName,
          tvDivisionNo, tvDivisionNumberTitle, tvLandNo, tvLandNumberTitle, tvNo1, tvPolicyNo);
    }
    // For example, if tv_crop_name and tv_policy_no are both absent, only tv_crop_name is named,
    // because the block exits at its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
