/*
 * Wraps one inflated policy_applications_recycler_item layout, whose root is a MaterialCardView,
 * and keeps references to thirteen required child views: a barrier, a guideline, a radio button
 * and ten text views. The one-argument inflate calls the three-argument one, which calls bind.
 * bind searches for each child by ID in a fixed order. If all are found, it builds the holder;
 * otherwise it throws for the first missing ID and searches no further.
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

public final class PolicyApplicationsRecyclerItemBinding implements ViewBinding {
  /**
   * The card itself is not looked up. It is the view passed to bind, cast only after every child
   * is found.
   */
  @NonNull
  private final MaterialCardView rootView;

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
   * The constructor is private, so every instance comes from bind, and each view it receives has
   * already passed a null check there.
   */
  private PolicyApplicationsRecyclerItemBinding(@NonNull MaterialCardView rootView,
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
  public static PolicyApplicationsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params in the layout file cannot be resolved against a
    // container, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicyApplicationsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView below gives the same result as
    // letting the inflater attach. It also means parent must be non-null whenever attachToParent
    // is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.policy_applications_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicyApplicationsRecyclerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each step first stores the ID in id and then searches. A null result breaks out of this
    // labeled block with id still naming that view, and the error path after the block reports it.
    // Later IDs are never searched, so when two views are missing, only the earlier one in this
    // order is reported.
    missingId: {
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

      // CamelCase IDs such as this one sit beside snake_case ones. Each must be the ID that a view
      // under the root actually carries, or the lookup returns null and bind throws.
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

      // The root cast happens only after all thirteen lookups succeed. A wrong-typed root with
      // every child present throws ClassCastException here, but a missing child is reported first.
      return new PolicyApplicationsRecyclerItemBinding((MaterialCardView) rootView, barrier1,
          guideDivider, radioButton, tvApplicationNo, tvAreaCovered, tvCoveredAreaTitle, tvCropName,
          tvDivisionNo, tvDivisionNumberTitle, tvLandNo, tvLandNumberTitle, tvNo1, tvPolicyNo);
    }
    // For example, if tv_crop_name is missing, the first six lookups succeed and the seventh
    // breaks with id set to R.id.tv_crop_name. The message then ends in that resource's full name,
    // of the form package:id/tv_crop_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
