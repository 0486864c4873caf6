/*
 * Holds typed references to the views of the fragment_my_profile layout, so callers need no
 * findViewById calls. Both inflate methods build the view tree and hand its root to bind. bind
 * looks up each required child by id in a fixed order and passes them all to the private
 * constructor. The first lookup that comes back null stops bind and becomes a NullPointerException
 * naming that id, so an instance exists only when every field holds a view. The header child is
 * wrapped in its own NonLoaneeApplicationHeaderBinding rather than stored as a plain view.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Every field is final and set once in the constructor, and getRoot exposes the CoordinatorLayout
 * at the top of the inflated tree, so one instance belongs to exactly one inflated view tree.
 */
public final class FragmentMyProfileBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the view it receives to CoordinatorLayout, so the
   * layout's root element must be of that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Bound from id barrier_1, while barrier11 below is bound from id barrier1; the same shift holds
   * for barrier2 (id barrier_2) and barrier21 (id barrier2), so a field name does not spell the id
   * it comes from.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier11;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier21;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  /**
   * Wraps the view found under id header; the header's own children are reached through this
   * nested binding, not through fields of this class.
   */
  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  /**
   * ivChangeImage and ivProfile are typed ShapeableImageView while ivEditName is
   * AppCompatImageView; each field type must match the class the layout uses under that id, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivChangeImage;

  @NonNull
  public final AppCompatImageView ivEditName;

  @NonNull
  public final ShapeableImageView ivProfile;

  @NonNull
  public final LinearLayout llEditAddress;

  @NonNull
  public final LinearLayout llReceiptDownload;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final MaterialCardView materialCardViewAddress;

  @NonNull
  public final MaterialCardView materialCardViewBasicDetails;

  @NonNull
  public final TextViewPlus tvAadhaarTitle;

  @NonNull
  public final TextViewPlus tvAadharNo;

  @NonNull
  public final TextViewPlus tvAge;

  @NonNull
  public final TextViewPlus tvAgeTitle;

  @NonNull
  public final TextViewPlus tvBasic;

  @NonNull
  public final TextViewPlus tvCast;

  @NonNull
  public final TextViewPlus tvCastTitle;

  @NonNull
  public final TextViewPlus tvCategoryTitle;

  @NonNull
  public final TextViewPlus tvCity;

  @NonNull
  public final TextViewPlus tvCityTitle;

  @NonNull
  public final TextViewPlus tvDistrict;

  @NonNull
  public final TextViewPlus tvDistrictTitle;

  @NonNull
  public final TextViewPlus tvFarmerCat;

  @NonNull
  public final TextViewPlus tvGender;

  @NonNull
  public final TextViewPlus tvGenderTitle;

  @NonNull
  public final TextViewPlus tvMobile;

  @NonNull
  public final TextViewPlus tvMobileNo;

  @NonNull
  public final TextViewPlus tvPincode;

  @NonNull
  public final TextViewPlus tvPincodeTitle;

  @NonNull
  public final TextViewPlus tvProfileName;

  @NonNull
  public final TextViewPlus tvSavedAddress;

  @NonNull
  public final TextViewPlus tvState;

  @NonNull
  public final TextViewPlus tvStateTitle;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * arguments is null; the body only stores them.
   */
  private FragmentMyProfileBinding(@NonNull CoordinatorLayout rootView, @NonNull Barrier barrier1,
      @NonNull Barrier barrier11, @NonNull Barrier barrier2, @NonNull Barrier barrier21,
      @NonNull Barrier barrier3, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull NonLoaneeApplicationHeaderBinding header, @NonNull ShapeableImageView ivChangeImage,
      @NonNull AppCompatImageView ivEditName, @NonNull ShapeableImageView ivProfile,
      @NonNull LinearLayout llEditAddress, @NonNull LinearLayout llReceiptDownload,
      @NonNull MaterialCardView materialCardView,
      @NonNull MaterialCardView materialCardViewAddress,
      @NonNull MaterialCardView materialCardViewBasicDetails,
      @NonNull TextViewPlus tvAadhaarTitle, @NonNull TextViewPlus tvAadharNo,
      @NonNull TextViewPlus tvAge, @NonNull TextViewPlus tvAgeTitle, @NonNull TextViewPlus tvBasic,
      @NonNull TextViewPlus tvCast, @NonNull TextViewPlus tvCastTitle,
      @NonNull TextViewPlus tvCategoryTitle, @NonNull TextViewPlus tvCity,
      @NonNull TextViewPlus tvCityTitle, @NonNull TextViewPlus tvDistrict,
      @NonNull TextViewPlus tvDistrictTitle, @NonNull TextViewPlus tvFarmerCat,
      @NonNull TextViewPlus tvGender, @NonNull TextViewPlus tvGenderTitle,
      @NonNull TextViewPlus tvMobile, @NonNull TextViewPlus tvMobileNo,
      @NonNull TextViewPlus tvPincode, @NonNull TextViewPlus tvPincodeTitle,
      @NonNull TextViewPlus tvProfileName, @NonNull TextViewPlus tvSavedAddress,
      @NonNull TextViewPlus tvState, @NonNull TextViewPlus tvStateTitle) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier11 = barrier11;
    this.barrier2 = barrier2;
    this.barrier21 = barrier21;
    this.barrier3 = barrier3;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.header = header;
    this.ivChangeImage = ivChangeImage;
    this.ivEditName = ivEditName;
    this.ivProfile = ivProfile;
    this.llEditAddress = llEditAddress;
    this.llReceiptDownload = llReceiptDownload;
    this.materialCardView = materialCardView;
    this.materialCardViewAddress = materialCardViewAddress;
    this.materialCardViewBasicDetails = materialCardViewBasicDetails;
    this.tvAadhaarTitle = tvAadhaarTitle;
    this.tvAadharNo = tvAadharNo;
    this.tvAge = tvAge;
    this.tvAgeTitle = tvAgeTitle;
    this.tvBasic = tvBasic;
    this.tvCast = tvCast;
    this.tvCastTitle = tvCastTitle;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvCity = tvCity;
    this.tvCityTitle = tvCityTitle;
    this.tvDistrict = tvDistrict;
    this.tvDistrictTitle = tvDistrictTitle;
    this.tvFarmerCat = tvFarmerCat;
    this.tvGender = tvGender;
    this.tvGenderTitle = tvGenderTitle;
    this.tvMobile = tvMobile;
    this.tvMobileNo = tvMobileNo;
    this.tvPincode = tvPincode;
    this.tvPincodeTitle = tvPincodeTitle;
    this.tvProfileName = tvProfileName;
    this.tvSavedAddress = tvSavedAddress;
    this.tvState = tvState;
    this.tvStateTitle = tvStateTitle;
  }

  /**
   * Returns the same view bind received, already cast to CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; with a null parent the inflater has no
   * parent from which to build layout params for the root.
   */
  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which is what bind needs; passing parent still lets the inflater give root layout
    // params that fit it.
    View root = inflater.inflate(R.layout.fragment_my_profile, parent, false);
    // Attaching by hand after inflation keeps the returned view the layout root even when the
    // caller asked to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if any required child is missing and ClassCastException if
   * rootView is not a CoordinatorLayout; it only looks views up and does not change them.
   */
  @NonNull
  public static FragmentMyProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup fails and the labeled block is left, id still
    // holds the failing id for the message after the block. Lookups run in the listed order, so if
    // both barrier_1 and tv_age were absent, the error would name barrier_1.
    missingId: {
      id = R.id.barrier_1;
      // findChildViewById returns null when no view under rootView has the id. The result is
      // assigned to the declared type, so a view of another class under that id fails with
      // ClassCastException.
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier1;
      Barrier barrier11 = ViewBindings.findChildViewById(rootView, id);
      if (barrier11 == null) {
        break missingId;
      }

      id = R.id.barrier_2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier21 = ViewBindings.findChildViewById(rootView, id);
      if (barrier21 == null) {
        break missingId;
      }

      id = R.id.barrier_3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.header;
      // Kept as a plain View because only the nested bind below uses it; a missing header is
      // reported here as id header.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Any exception from this nested bind leaves the method before the lookups that follow run.
      NonLoaneeApplicationHeaderBinding headerBinding = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.iv_change_image;
      ShapeableImageView ivChangeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeImage == null) {
        break missingId;
      }

      id = R.id.iv_edit_name;
      AppCompatImageView ivEditName = ViewBindings.findChildViewById(rootView, id);
      if (ivEditName == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ShapeableImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ll_edit_address;
      LinearLayout llEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (llEditAddress == null) {
        break missingId;
      }

      id = R.id.ll_receipt_download;
      LinearLayout llReceiptDownload = ViewBindings.findChildViewById(rootView, id);
      if (llReceiptDownload == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.materialCardView_address;
      MaterialCardView materialCardViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (materialCardViewAddress == null) {
        break missingId;
      }

      id = R.id.materialCardView_basic_details;
      MaterialCardView materialCardViewBasicDetails = ViewBindings.findChildViewById(rootView, id);
      if (materialCardViewBasicDetails == null) {
        break missingId;
      }

      id = R.id.tv_aadhaar_title;
      TextViewPlus tvAadhaarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAadhaarTitle == null) {
        break missingId;
      }

      id = R.id.tv_aadhar_no;
      TextViewPlus tvAadharNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAadharNo == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextViewPlus tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      // Id styles are mixed: tv_age next to tvAgeTitle, and tv_cast next to tvCastTitle. Each R.id
      // name must match the layout exactly, and a renamed id in the layout surfaces as this
      // method's missing-view exception.
      id = R.id.tvAgeTitle;
      TextViewPlus tvAgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeTitle == null) {
        break missingId;
      }

      id = R.id.tv_basic;
      TextViewPlus tvBasic = ViewBindings.findChildViewById(rootView, id);
      if (tvBasic == null) {
        break missingId;
      }

      id = R.id.tv_cast;
      TextViewPlus tvCast = ViewBindings.findChildViewById(rootView, id);
      if (tvCast == null) {
        break missingId;
      }

      id = R.id.tvCastTitle;
      TextViewPlus tvCastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCastTitle == null) {
        break missingId;
      }

      id = R.id.tvCategoryTitle;
      TextViewPlus tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextViewPlus tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_city_title;
      TextViewPlus tvCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCityTitle == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextViewPlus tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tvDistrictTitle;
      TextViewPlus tvDistrictTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrictTitle == null) {
        break missingId;
      }

      id = R.id.tv_farmer_cat;
      TextViewPlus tvFarmerCat = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerCat == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextViewPlus tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvGenderTitle;
      TextViewPlus tvGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderTitle == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextViewPlus tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_mobile_no;
      TextViewPlus tvMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNo == null) {
        break missingId;
      }

      id = R.id.tv_pincode;
      TextViewPlus tvPincode = ViewBindings.findChildViewById(rootView, id);
      if (tvPincode == null) {
        break missingId;
      }

      id = R.id.tv_pincode_title;
      TextViewPlus tvPincodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPincodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      TextViewPlus tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tv_saved_address;
      TextViewPlus tvSavedAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedAddress == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextViewPlus tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Last lookup; only after it succeeds is an instance created.
      id = R.id.tvStateTitle;
      TextViewPlus tvStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStateTitle == null) {
        break missingId;
      }

      // The cast is checked only here, so a root of another type throws ClassCastException even
      // though every child was found.
      return new FragmentMyProfileBinding((CoordinatorLayout) rootView, barrier1, barrier11,
          barrier2, barrier21, barrier3, guideline1, guideline2, headerBinding, ivChangeImage,
          ivEditName, ivProfile, llEditAddress, llReceiptDownload, materialCardView,
          materialCardViewAddress, materialCardViewBasicDetails, tvAadhaarTitle, tvAadharNo, tvAge,
          tvAgeTitle, tvBasic, tvCast, tvCastTitle, tvCategoryTitle, tvCity, tvCityTitle,
          tvDistrict, tvDistrictTitle, tvFarmerCat, tvGender, tvGenderTitle, tvMobile, tvMobileNo,
          tvPincode, tvPincodeTitle, tvProfileName, tvSavedAddress, tvState, tvStateTitle);
    }
    // Reached only through a break. getResourceName turns the int id that failed into its full
    // resource name for the message, for example one ending in id/tv_state when that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers are not forced
    // to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
