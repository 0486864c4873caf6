/*
 * Holds typed references to the id-bearing views of the land record policies list item layout,
 * whose root is a MaterialCardView, so callers can fill in text, images and the radio button
 * without repeated id lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up each required child by id in a fixed order and passes them all to the private
 * constructor. Once built, a binding's fields never change. If a required child is absent, or the
 * root is not a card, bind throws instead of returning a partial binding.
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Implements ViewBinding so generic code can reach the root view without knowing this type; every
 * view field is public and final and is set once in the constructor.
 */
public final class LandRecordPoliciesItemBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot, which returns it
   * typed as MaterialCardView rather than as a plain View.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The barriers and the guideline are ConstraintLayout positioning helpers that draw nothing, but
   * they are still required, so removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final Guideline guideDivider;

  @NonNull
  public final ShapeableImageView ivLogo;

  /**
   * The card's selection control; nothing in this class sets or reads its checked state, so
   * callers handle that themselves.
   */
  @NonNull
  public final RadioButtonPlus radioButton;

  /**
   * Most value views have a matching label view whose name ends in Title, such as tvBankName and
   * tvBankNameTitle; the two are separate views and are set independently.
   */
  @NonNull
  public final TextViewPlus tvApplicationNo;

  @NonNull
  public final TextViewPlus tvApplicationNoTitle;

  @NonNull
  public final TextViewPlus tvApplicationStatus;

  @NonNull
  public final TextViewPlus tvApplicationStatusTitle;

  @NonNull
  public final TextViewPlus tvAreaCovered;

  @NonNull
  public final TextViewPlus tvBankName;

  @NonNull
  public final TextViewPlus tvBankNameTitle;

  @NonNull
  public final TextViewPlus tvBranchName;

  @NonNull
  public final TextViewPlus tvBranchNameTitle;

  @NonNull
  public final TextViewPlus tvCoveredAreaTitle;

  @NonNull
  public final TextViewPlus tvCropLocation;

  @NonNull
  public final TextViewPlus tvCropLocationTitle;

  @NonNull
  public final TextViewPlus tvCropName;

  @NonNull
  public final TextViewPlus tvDivisionNo;

  @NonNull
  public final TextViewPlus tvDivisionNumberTitle;

  @NonNull
  public final TextViewPlus tvFarmerAddress;

  @NonNull
  public final TextViewPlus tvFarmerAddressTitle;

  @NonNull
  public final TextViewPlus tvFarmerName;

  @NonNull
  public final TextViewPlus tvInsuranceCompany;

  @NonNull
  public final TextViewPlus tvLandNo;

  @NonNull
  public final TextViewPlus tvLandNumberTitle;

  @NonNull
  public final TextViewPlus tvNo1;

  @NonNull
  public final TextViewPlus tvPolicyNo;

  @NonNull
  public final TextViewPlus tvPolicyNoTitle;

  @NonNull
  public final TextViewPlus tvPolicySource;

  @NonNull
  public final TextViewPlus tvPolicySourceTitle;

  @NonNull
  public final TextViewPlus tvRelativeName;

  @NonNull
  public final TextViewPlus tvRelativeNameTitle;

  @NonNull
  public final TextViewPlus tvScheme;

  @NonNull
  public final TextViewPlus tvSchemeTitle;

  private LandRecordPoliciesItemBinding(@NonNull MaterialCardView rootView,
      @NonNull Barrier barrier1, @NonNull Barrier barrier2, @NonNull Barrier barrier3,
      @NonNull Guideline guideDivider, @NonNull ShapeableImageView ivLogo,
      @NonNull RadioButtonPlus radioButton, @NonNull TextViewPlus tvApplicationNo,
      @NonNull TextViewPlus tvApplicationNoTitle, @NonNull TextViewPlus tvApplicationStatus,
      @NonNull TextViewPlus tvApplicationStatusTitle, @NonNull TextViewPlus tvAreaCovered,
      @NonNull TextViewPlus tvBankName, @NonNull TextViewPlus tvBankNameTitle,
      @NonNull TextViewPlus tvBranchName, @NonNull TextViewPlus tvBranchNameTitle,
      @NonNull TextViewPlus tvCoveredAreaTitle, @NonNull TextViewPlus tvCropLocation,
      @NonNull TextViewPlus tvCropLocationTitle, @NonNull TextViewPlus tvCropName,
      @NonNull TextViewPlus tvDivisionNo, @NonNull TextViewPlus tvDivisionNumberTitle,
      @NonNull TextViewPlus tvFarmerAddress, @NonNull TextViewPlus tvFarmerAddressTitle,
      @NonNull TextViewPlus tvFarmerName, @NonNull TextViewPlus tvInsuranceCompany,
      @NonNull TextViewPlus tvLandNo, @NonNull TextViewPlus tvLandNumberTitle,
      @NonNull TextViewPlus tvNo1, @NonNull TextViewPlus tvPolicyNo,
      @NonNull TextViewPlus tvPolicyNoTitle, @NonNull TextViewPlus tvPolicySource,
      @NonNull TextViewPlus tvPolicySourceTitle, @NonNull TextViewPlus tvRelativeName,
      @NonNull TextViewPlus tvRelativeNameTitle, @NonNull TextViewPlus tvScheme,
      @NonNull TextViewPlus tvSchemeTitle) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.guideDivider = guideDivider;
    this.ivLogo = ivLogo;
    this.radioButton = radioButton;
    this.tvApplicationNo = tvApplicationNo;
    this.tvApplicationNoTitle = tvApplicationNoTitle;
    this.tvApplicationStatus = tvApplicationStatus;
    this.tvApplicationStatusTitle = tvApplicationStatusTitle;
    this.tvAreaCovered = tvAreaCovered;
    this.tvBankName = tvBankName;
    this.tvBankNameTitle = tvBankNameTitle;
    this.tvBranchName = tvBranchName;
    this.tvBranchNameTitle = tvBranchNameTitle;
    this.tvCoveredAreaTitle = tvCoveredAreaTitle;
    this.tvCropLocation = tvCropLocation;
    this.tvCropLocationTitle = tvCropLocationTitle;
    this.tvCropName = tvCropName;
    this.tvDivisionNo = tvDivisionNo;
    this.tvDivisionNumberTitle = tvDivisionNumberTitle;
    this.tvFarmerAddress = tvFarmerAddress;
    this.tvFarmerAddressTitle = tvFarmerAddressTitle;
    this.tvFarmerName = tvFarmerName;
    this.tvInsuranceCompany = tvInsuranceCompany;
    this.tvLandNo = tvLandNo;
    this.tvLandNumberTitle = tvLandNumberTitle;
    this.tvNo1 = tvNo1;
    this.tvPolicyNo = tvPolicyNo;
    this.tvPolicyNoTitle = tvPolicyNoTitle;
    this.tvPolicySource = tvPolicySource;
    this.tvPolicySourceTitle = tvPolicySourceTitle;
    this.tvRelativeName = tvRelativeName;
    this.tvRelativeNameTitle = tvRelativeNameTitle;
    this.tvScheme = tvScheme;
    this.tvSchemeTitle = tvSchemeTitle;
  }

  /**
   * Satisfies ViewBinding.getRoot with a narrower return type, so callers get the card without a
   * cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with a null parent, the root element's layout_
   * attributes have no container to build LayoutParams from, so they are dropped.
   */
  @NonNull
  public static LandRecordPoliciesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandRecordPoliciesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, so the parent is used only to build LayoutParams for the
    // card. Attaching is done separately below because LayoutInflater returns the parent instead
    // of the card when it attaches.
    View root = inflater.inflate(R.layout.land_record_policies_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups search only inside the card, so binding works the same whether or not it was
    // attached.
    return bind(root);
  }

  /**
   * Resolves each required child in a fixed order and builds the binding, or throws
   * NullPointerException naming the first id that could not be found. findChildViewById searches
   * the descendants of rootView but not rootView itself. The final cast also requires rootView to
   * be a MaterialCardView, so a tree with some other root type fails with ClassCastException even
   * if all the ids are present.
   */
  @NonNull
  public static LandRecordPoliciesItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup a single exit: break jumps past the return to
    // the error code below, with id still holding the id whose lookup failed. The block cannot
    // fall through to that code because it ends in return.
    missingId: {
      // The lookup order affects only which missing id gets reported first; it does not change
      // what a successful binding contains.
      id = R.id.barrier_1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier_2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.barrier_3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.guide_divider;
      Guideline guideDivider = ViewBindings.findChildViewById(rootView, id);
      if (guideDivider == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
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

      id = R.id.tv_application_no_title;
      TextViewPlus tvApplicationNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_application_status;
      TextViewPlus tvApplicationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationStatus == null) {
        break missingId;
      }

      id = R.id.tv_application_status_title;
      TextViewPlus tvApplicationStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_area_covered;
      TextViewPlus tvAreaCovered = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCovered == null) {
        break missingId;
      }

      // Example: if tv_bank_name is absent, every earlier lookup succeeds, break leaves id at
      // R.id.tv_bank_name, and the message becomes "Missing required view with ID: " followed by
      // that id's resource name, in the form package:id/tv_bank_name.
      id = R.id.tv_bank_name;
      TextViewPlus tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bank_name_title;
      TextViewPlus tvBankNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_branch_name;
      TextViewPlus tvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchName == null) {
        break missingId;
      }

      id = R.id.tv_branch_name_title;
      TextViewPlus tvBranchNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchNameTitle == null) {
        break missingId;
      }

      // This id is camelCase while most of the others are snake_case; the lookup has to use the id
      // exactly as the layout declares it, while the field name is camelCase either way.
      id = R.id.tvCoveredAreaTitle;
      TextViewPlus tvCoveredAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoveredAreaTitle == null) {
        break missingId;
      }

      id = R.id.tv_crop_location;
      TextViewPlus tvCropLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCropLocation == null) {
        break missingId;
      }

      id = R.id.tvCropLocationTitle;
      TextViewPlus tvCropLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCropLocationTitle == null) {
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

      id = R.id.tv_farmer_address;
      TextViewPlus tvFarmerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerAddress == null) {
        break missingId;
      }

      id = R.id.tvFarmerAddressTitle;
      TextViewPlus tvFarmerAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_farmer_name;
      TextViewPlus tvFarmerName = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerName == null) {
        break missingId;
      }

      id = R.id.tv_insurance_company;
      TextViewPlus tvInsuranceCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceCompany == null) {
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

      id = R.id.tv_policy_no_title;
      TextViewPlus tvPolicyNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_policy_source;
      TextViewPlus tvPolicySource = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicySource == null) {
        break missingId;
      }

      id = R.id.tvPolicySourceTitle;
      TextViewPlus tvPolicySourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicySourceTitle == null) {
        break missingId;
      }

      id = R.id.tv_relative_name;
      TextViewPlus tvRelativeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRelativeName == null) {
        break missingId;
      }

      id = R.id.tvRelativeNameTitle;
      TextViewPlus tvRelativeNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRelativeNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_scheme;
      TextViewPlus tvScheme = ViewBindings.findChildViewById(rootView, id);
      if (tvScheme == null) {
        break missingId;
      }

      id = R.id.tvSchemeTitle;
      TextViewPlus tvSchemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeTitle == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the cast of rootView to MaterialCardView is
      // the one check not made above.
      return new LandRecordPoliciesItemBinding((MaterialCardView) rootView, barrier1, barrier2,
          barrier3, guideDivider, ivLogo, radioButton, tvApplicationNo, tvApplicationNoTitle,
          tvApplicationStatus, tvApplicationStatusTitle, tvAreaCovered, tvBankName,
          tvBankNameTitle, tvBranchName, tvBranchNameTitle, tvCoveredAreaTitle, tvCropLocation,
          tvCropLocationTitle, tvCropName, tvDivisionNo, tvDivisionNumberTitle, tvFarmerAddress,
          tvFarmerAddressTitle, tvFarmerName, tvInsuranceCompany, tvLandNo, tvLandNumberTitle,
          tvNo1, tvPolicyNo, tvPolicyNoTitle, tvPolicySource, tvPolicySourceTitle, tvRelativeName,
          tvRelativeNameTitle, tvScheme, tvSchemeTitle);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // identifies the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never hold a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
