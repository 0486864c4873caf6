/*
 * Binds the reverted-application detail layout. Its ConstraintLayout root holds a nested login
 * header, a status image, a NestedScrollView, two RecyclerViews, a plain separator view and ten
 * text views. inflate produces the tree and passes it to bind, which resolves every required child
 * by id in the order of the constructor's parameters. The binding is built only when all sixteen
 * lookups succeed. On the first failure bind stops and throws a NullPointerException carrying that
 * view's resource name, so any instance has every final field set from the tree as it was at bind
 * time.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public final class FragmentRevertedApplicationDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoginHeaderBinding header;

  @NonNull
  public final AppCompatImageView ivApplicationStatus;

  /**
   * Found from rootView like every other child, not through an intermediate container.
   */
  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RecyclerView rvCrops;

  @NonNull
  public final RecyclerView rvReasons;

  /**
   * Typed as plain View, so bind accepts any view class that carries the separator id.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextViewPlus tvApplicationRejected;

  @NonNull
  public final TextViewPlus tvApplicationRejectedReason;

  @NonNull
  public final TextViewPlus tvCropDetail;

  @NonNull
  public final TextViewPlus tvFarmerAddress;

  @NonNull
  public final TextViewPlus tvFarmerDetail;

  @NonNull
  public final TextViewPlus tvFarmerLocation;

  @NonNull
  public final TextViewPlus tvFarmerName;

  @NonNull
  public final TextViewPlus tvFarmerNumber;

  @NonNull
  public final TextViewPlus tvPaymentDetail;

  @NonNull
  public final TextViewPlus tvPremiumDetail;

  private FragmentRevertedApplicationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoginHeaderBinding header, @NonNull AppCompatImageView ivApplicationStatus,
      @NonNull NestedScrollView nestedScrollview, @NonNull RecyclerView rvCrops,
      @NonNull RecyclerView rvReasons, @NonNull View separator,
      @NonNull TextViewPlus tvApplicationRejected,
      @NonNull TextViewPlus tvApplicationRejectedReason, @NonNull TextViewPlus tvCropDetail,
      @NonNull TextViewPlus tvFarmerAddress, @NonNull TextViewPlus tvFarmerDetail,
      @NonNull TextViewPlus tvFarmerLocation, @NonNull TextViewPlus tvFarmerName,
      @NonNull TextViewPlus tvFarmerNumber, @NonNull TextViewPlus tvPaymentDetail,
      @NonNull TextViewPlus tvPremiumDetail) {
    this.rootView = rootView;
    this.header = header;
    this.ivApplicationStatus = ivApplicationStatus;
    this.nestedScrollview = nestedScrollview;
    this.rvCrops = rvCrops;
    this.rvReasons = rvReasons;
    this.separator = separator;
    this.tvApplicationRejected = tvApplicationRejected;
    this.tvApplicationRejectedReason = tvApplicationRejectedReason;
    this.tvCropDetail = tvCropDetail;
    this.tvFarmerAddress = tvFarmerAddress;
    this.tvFarmerDetail = tvFarmerDetail;
    this.tvFarmerLocation = tvFarmerLocation;
    this.tvFarmerName = tvFarmerName;
    this.tvFarmerNumber = tvFarmerNumber;
    this.tvPaymentDetail = tvPaymentDetail;
    this.tvPremiumDetail = tvPremiumDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRevertedApplicationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRevertedApplicationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns this layout's root instead of parent. Attaching by hand
    // afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reverted_application_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRevertedApplicationDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header comes first, so a missing header, or a failure inside its nested bind, is
      // reported before any of the fifteen lookups below.
      LoginHeaderBinding headerBinding = LoginHeaderBinding.bind(header);

      id = R.id.iv_application_status;
      AppCompatImageView ivApplicationStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivApplicationStatus == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.rv_crops;
      RecyclerView rvCrops = ViewBindings.findChildViewById(rootView, id);
      if (rvCrops == null) {
        break missingId;
      }

      id = R.id.rv_reasons;
      RecyclerView rvReasons = ViewBindings.findChildViewById(rootView, id);
      if (rvReasons == null) {
        break missingId;
      }

      id = R.id.separator;
      // The generic lookup casts to the variable's type, so the typed lookups throw
      // ClassCastException when a view with their id has a different class. Assigning to View here
      // accepts any class.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_application_rejected;
      TextViewPlus tvApplicationRejected = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationRejected == null) {
        break missingId;
      }

      id = R.id.tv_application_rejected_reason;
      TextViewPlus tvApplicationRejectedReason = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationRejectedReason == null) {
        break missingId;
      }

      id = R.id.tv_crop_detail;
      TextViewPlus tvCropDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCropDetail == null) {
        break missingId;
      }

      id = R.id.tv_farmer_address;
      TextViewPlus tvFarmerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerAddress == null) {
        break missingId;
      }

      id = R.id.tv_farmer_detail;
      TextViewPlus tvFarmerDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerDetail == null) {
        break missingId;
      }

      id = R.id.tv_farmer_location;
      TextViewPlus tvFarmerLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerLocation == null) {
        break missingId;
      }

      id = R.id.tv_farmer_name;
      TextViewPlus tvFarmerName = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerName == null) {
        break missingId;
      }

      id = R.id.tv_farmer_number;
      TextViewPlus tvFarmerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerNumber == null) {
        break missingId;
      }

      id = R.id.tv_payment_detail;
      TextViewPlus tvPaymentDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDetail == null) {
        break missingId;
      }

      id = R.id.tv_premium_detail;
      TextViewPlus tvPremiumDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumDetail == null) {
        break missingId;
      }

      // Reached only when all sixteen references are non-null. The cast throws ClassCastException
      // for a root that is not a ConstraintLayout, and the instance keeps rootView itself as its
      // root.
      return new FragmentRevertedApplicationDetailBinding((ConstraintLayout) rootView, headerBinding,
          ivApplicationStatus, nestedScrollview, rvCrops, rvReasons, separator,
          tvApplicationRejected, tvApplicationRejectedReason, tvCropDetail, tvFarmerAddress,
          tvFarmerDetail, tvFarmerLocation, tvFarmerName, tvFarmerNumber, tvPaymentDetail,
          tvPremiumDetail);
    }
    // Example: if tv_farmer_name and tv_payment_detail are both absent, the checks stop at
    // tv_farmer_name, the thirteenth lookup, so only that name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
