/*
 * Holds references to the fifteen child views of the new_crop_item layout: the crop image and
 * label/value text pairs for application, crop, date, farmer share, insurer, scheme and sum
 * insured, all under a ConstraintLayout root, for a caller to fill in. Both inflate overloads end
 * in bind. bind looks each view up by id in a fixed order. It then either builds the holder
 * through the private constructor or throws an exception naming the first id it could not find.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public final class NewCropItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same object bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewPlus created;

  @NonNull
  public final AppCompatImageView ivCropImage;

  @NonNull
  public final TextViewPlus tvApplication;

  @NonNull
  public final TextViewPlus tvApplicationNo;

  @NonNull
  public final TextViewPlus tvCropAcerage;

  @NonNull
  public final TextViewPlus tvCropName;

  @NonNull
  public final TextViewPlus tvDate;

  @NonNull
  public final TextViewPlus tvFarmerShare;

  @NonNull
  public final TextViewPlus tvFarmerShareValue;

  @NonNull
  public final TextViewPlus tvInsuranceProvider;

  @NonNull
  public final TextViewPlus tvInsuranceProviderName;

  @NonNull
  public final TextViewPlus tvScheme;

  @NonNull
  public final TextViewPlus tvSchemeValue;

  @NonNull
  public final TextViewPlus tvSumInsured;

  @NonNull
  public final TextViewPlus tvSumInsuredValue;

  private NewCropItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextViewPlus created,
      @NonNull AppCompatImageView ivCropImage, @NonNull TextViewPlus tvApplication,
      @NonNull TextViewPlus tvApplicationNo, @NonNull TextViewPlus tvCropAcerage,
      @NonNull TextViewPlus tvCropName, @NonNull TextViewPlus tvDate,
      @NonNull TextViewPlus tvFarmerShare, @NonNull TextViewPlus tvFarmerShareValue,
      @NonNull TextViewPlus tvInsuranceProvider, @NonNull TextViewPlus tvInsuranceProviderName,
      @NonNull TextViewPlus tvScheme, @NonNull TextViewPlus tvSchemeValue,
      @NonNull TextViewPlus tvSumInsured, @NonNull TextViewPlus tvSumInsuredValue) {
    this.rootView = rootView;
    this.created = created;
    this.ivCropImage = ivCropImage;
    this.tvApplication = tvApplication;
    this.tvApplicationNo = tvApplicationNo;
    this.tvCropAcerage = tvCropAcerage;
    this.tvCropName = tvCropName;
    this.tvDate = tvDate;
    this.tvFarmerShare = tvFarmerShare;
    this.tvFarmerShareValue = tvFarmerShareValue;
    this.tvInsuranceProvider = tvInsuranceProvider;
    this.tvInsuranceProviderName = tvInsuranceProviderName;
    this.tvScheme = tvScheme;
    this.tvSchemeValue = tvSchemeValue;
    this.tvSumInsured = tvSumInsured;
    this.tvSumInsuredValue = tvSumInsuredValue;
  }

  /**
   * Returns the top of the hierarchy, which is what a caller adds to a parent or hands to a list
   * adapter; the child fields are all descendants of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCropItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCropItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params for the
    // root, while the add below stays under the caller's control; passing attachToParent as true
    // requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.new_crop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static NewCropItemBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so when a lookup returns null and the block is left, it
    // still holds the id of the view that was missing.
    int id;
    // Each null lookup breaks out of this labeled block; the success path returns inside it, so
    // the code after the block runs only after a failed lookup.
    missingId: {
      id = R.id.created;
      TextViewPlus created = ViewBindings.findChildViewById(rootView, id);
      if (created == null) {
        break missingId;
      }

      id = R.id.iv_crop_image;
      AppCompatImageView ivCropImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCropImage == null) {
        break missingId;
      }

      id = R.id.tv_application;
      TextViewPlus tvApplication = ViewBindings.findChildViewById(rootView, id);
      if (tvApplication == null) {
        break missingId;
      }

      id = R.id.tv_application_no;
      TextViewPlus tvApplicationNo = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationNo == null) {
        break missingId;
      }

      id = R.id.tv_crop_acerage;
      TextViewPlus tvCropAcerage = ViewBindings.findChildViewById(rootView, id);
      if (tvCropAcerage == null) {
        break missingId;
      }

      id = R.id.tv_crop_name;
      TextViewPlus tvCropName = ViewBindings.findChildViewById(rootView, id);
      if (tvCropName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextViewPlus tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_farmer_share;
      TextViewPlus tvFarmerShare = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerShare == null) {
        break missingId;
      }

      id = R.id.tv_farmer_share_value;
      TextViewPlus tvFarmerShareValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerShareValue == null) {
        break missingId;
      }

      id = R.id.tv_insurance_provider;
      TextViewPlus tvInsuranceProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceProvider == null) {
        break missingId;
      }

      id = R.id.tv_insurance_provider_name;
      TextViewPlus tvInsuranceProviderName = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceProviderName == null) {
        break missingId;
      }

      id = R.id.tv_scheme;
      TextViewPlus tvScheme = ViewBindings.findChildViewById(rootView, id);
      if (tvScheme == null) {
        break missingId;
      }

      id = R.id.tv_scheme_value;
      TextViewPlus tvSchemeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeValue == null) {
        break missingId;
      }

      id = R.id.tv_sum_insured;
      TextViewPlus tvSumInsured = ViewBindings.findChildViewById(rootView, id);
      if (tvSumInsured == null) {
        break missingId;
      }

      id = R.id.tv_sum_insured_value;
      TextViewPlus tvSumInsuredValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSumInsuredValue == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with a ClassCastException instead of the missing-view message.
      return new NewCropItemBinding((ConstraintLayout) rootView, created, ivCropImage, tvApplication,
          tvApplicationNo, tvCropAcerage, tvCropName, tvDate, tvFarmerShare, tvFarmerShareValue,
          tvInsuranceProvider, tvInsuranceProviderName, tvScheme, tvSchemeValue, tvSumInsured,
          tvSumInsuredValue);
    }
    // Converts the numeric id to its resource name for the message; for example, if every view up
    // to tv_date is found but tv_date is not, the message ends in id/tv_date, and views later in
    // the order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
