/*
 * Inflates the insurance detail layout and exposes 21 required children through one holder.
 * inflate always ends in bind, which checks the children one at a time in a fixed order. A missing
 * one ends the search with an exception that names only that id. Five children are included
 * layouts: header, payment_detail, premium_detail, rejected and reverted. Each is wrapped in its
 * own binding class, so callers reach their inner views through those objects. The rest are held
 * as plain views, lists and text views.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public final class FragmentInsuranceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoginHeaderBinding header;

  @NonNull
  public final LinearLayout llPaymentDetail;

  @NonNull
  public final LinearLayout llPremiumDetail;

  @NonNull
  public final NestedScrollView nestedScrollview;

  /**
   * A nested binding for the included payment layout; its inner views sit on this object, not on
   * the outer holder.
   */
  @NonNull
  public final PaymentDetailsBinding paymentDetail;

  @NonNull
  public final PremiumDetailsBinding premiumDetail;

  /**
   * The rejected and reverted includes both stay in the tree; this holder only exposes them and
   * does not choose which one shows.
   */
  @NonNull
  public final ApplicationRejectedLayoutBinding rejected;

  @NonNull
  public final ApplicationRevertedLayoutBinding reverted;

  /**
   * The list view for crop rows; this holder attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvCrops;

  @NonNull
  public final View separator;

  @NonNull
  public final TextViewPlus tvCropDetail;

  @NonNull
  public final TextViewPlus tvDeletePolicy;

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

  @NonNull
  public final TextViewPlus tvProceedPayment;

  @NonNull
  public final TextViewPlus tvUpload;

  /**
   * Private so that bind is the only way in, which guarantees every field was found before the
   * object exists.
   */
  private FragmentInsuranceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoginHeaderBinding header, @NonNull LinearLayout llPaymentDetail,
      @NonNull LinearLayout llPremiumDetail, @NonNull NestedScrollView nestedScrollview,
      @NonNull PaymentDetailsBinding paymentDetail, @NonNull PremiumDetailsBinding premiumDetail,
      @NonNull ApplicationRejectedLayoutBinding rejected,
      @NonNull ApplicationRevertedLayoutBinding reverted, @NonNull RecyclerView rvCrops,
      @NonNull View separator, @NonNull TextViewPlus tvCropDetail,
      @NonNull TextViewPlus tvDeletePolicy, @NonNull TextViewPlus tvFarmerAddress,
      @NonNull TextViewPlus tvFarmerDetail, @NonNull TextViewPlus tvFarmerLocation,
      @NonNull TextViewPlus tvFarmerName, @NonNull TextViewPlus tvFarmerNumber,
      @NonNull TextViewPlus tvPaymentDetail, @NonNull TextViewPlus tvPremiumDetail,
      @NonNull TextViewPlus tvProceedPayment, @NonNull TextViewPlus tvUpload) {
    this.rootView = rootView;
    this.header = header;
    this.llPaymentDetail = llPaymentDetail;
    this.llPremiumDetail = llPremiumDetail;
    this.nestedScrollview = nestedScrollview;
    this.paymentDetail = paymentDetail;
    this.premiumDetail = premiumDetail;
    this.rejected = rejected;
    this.reverted = reverted;
    this.rvCrops = rvCrops;
    this.separator = separator;
    this.tvCropDetail = tvCropDetail;
    this.tvDeletePolicy = tvDeletePolicy;
    this.tvFarmerAddress = tvFarmerAddress;
    this.tvFarmerDetail = tvFarmerDetail;
    this.tvFarmerLocation = tvFarmerLocation;
    this.tvFarmerName = tvFarmerName;
    this.tvFarmerNumber = tvFarmerNumber;
    this.tvPaymentDetail = tvPaymentDetail;
    this.tvPremiumDetail = tvPremiumDetail;
    this.tvProceedPayment = tvProceedPayment;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false because LayoutInflater would otherwise return the parent rather
    // than this layout's root. The later addView gives the same attached result while bind still
    // gets the real root. With attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_insurance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The lookups run in declaration order; each step sets id first, so a break leaves id on the
    // view that was not found.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is handed to its own binding, which checks that include's children in the
      // same way.
      LoginHeaderBinding binding_header = LoginHeaderBinding.bind(header);

      id = R.id.ll_payment_detail;
      LinearLayout llPaymentDetail = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentDetail == null) {
        break missingId;
      }

      id = R.id.ll_premium_detail;
      LinearLayout llPremiumDetail = ViewBindings.findChildViewById(rootView, id);
      if (llPremiumDetail == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.payment_detail;
      View paymentDetail = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetail == null) {
        break missingId;
      }
      // The payment_detail view is the include's root, and PaymentDetailsBinding.bind resolves the
      // views inside it.
      PaymentDetailsBinding binding_paymentDetail = PaymentDetailsBinding.bind(paymentDetail);

      id = R.id.premium_detail;
      View premiumDetail = ViewBindings.findChildViewById(rootView, id);
      if (premiumDetail == null) {
        break missingId;
      }
      PremiumDetailsBinding binding_premiumDetail = PremiumDetailsBinding.bind(premiumDetail);

      id = R.id.rejected;
      View rejected = ViewBindings.findChildViewById(rootView, id);
      if (rejected == null) {
        break missingId;
      }
      // An include whose layout lacks its expected children throws from the nested bind here,
      // naming the inner id rather than rejected.
      ApplicationRejectedLayoutBinding binding_rejected = ApplicationRejectedLayoutBinding.bind(rejected);

      id = R.id.reverted;
      View reverted = ViewBindings.findChildViewById(rootView, id);
      if (reverted == null) {
        break missingId;
      }
      ApplicationRevertedLayoutBinding binding_reverted = ApplicationRevertedLayoutBinding.bind(reverted);

      // From here to the end every child is held directly, so a lookup only tests that the id
      // exists under the root.
      id = R.id.rv_crops;
      RecyclerView rvCrops = ViewBindings.findChildViewById(rootView, id);
      if (rvCrops == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_crop_detail;
      TextViewPlus tvCropDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCropDetail == null) {
        break missingId;
      }

      id = R.id.tv_delete_policy;
      TextViewPlus tvDeletePolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvDeletePolicy == null) {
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

      id = R.id.tv_proceed_payment;
      TextViewPlus tvProceedPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvProceedPayment == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextViewPlus tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // Runs only once all 21 lookups have succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentInsuranceDetailBinding((ConstraintLayout) rootView, binding_header,
          llPaymentDetail, llPremiumDetail, nestedScrollview, binding_paymentDetail,
          binding_premiumDetail, binding_rejected, binding_reverted, rvCrops, separator,
          tvCropDetail, tvDeletePolicy, tvFarmerAddress, tvFarmerDetail, tvFarmerLocation,
          tvFarmerName, tvFarmerNumber, tvPaymentDetail, tvPremiumDetail, tvProceedPayment,
          tvUpload);
    }
    // The "package:type/name" string from getResourceName tells which of the 21 views the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
