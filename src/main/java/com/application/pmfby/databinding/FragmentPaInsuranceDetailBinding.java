/*
 * Wraps an inflated fragment_pa_insurance_detail view tree in an object whose final fields point
 * straight at its sub-views, so callers never run their own findViewById calls. Both inflate
 * overloads end in bind. bind looks up every required id in a fixed order and either returns a
 * fully populated instance or throws at the first id it cannot find. Six of the fields hold nested
 * binding objects built from sub-layouts rather than plain views. An instance holds nothing but
 * these references, each set once in the private constructor.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * ViewBinding for R.layout.fragment_pa_insurance_detail.
 */
public final class FragmentPaInsuranceDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the very view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object, not a View: bind hands the view found under R.id.header to
   * NonLoaneeApplicationHeaderBinding.bind and stores the result, so the header's own sub-views
   * are reached through this field.
   */
  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout llPaymentDetail;

  @NonNull
  public final LinearLayout llReceiptDownload;

  /**
   * Like header, paymentDetail, premiumDetail, premiumDetailHospi, rejected and reverted are
   * nested bindings, each built by passing the view under the id of the same words to that binding
   * class's bind.
   */
  @NonNull
  public final PaPaymentDetailsBinding paymentDetail;

  @NonNull
  public final PremiumDetailsBinding premiumDetail;

  @NonNull
  public final HospiPremiumDetailsBinding premiumDetailHospi;

  @NonNull
  public final ApplicationRejectedLayoutBinding rejected;

  @NonNull
  public final ApplicationRevertedLayoutBinding reverted;

  /**
   * Each TextViewPlus field from here on is the view under the tv_ id with the same words in snake
   * case. For example, tvExpireDateLabel comes from R.id.tv_expire_date_label.
   */
  @NonNull
  public final TextViewPlus tvCompanyName;

  @NonNull
  public final TextViewPlus tvCropDetail;

  @NonNull
  public final TextViewPlus tvExpireDate;

  @NonNull
  public final TextViewPlus tvExpireDateLabel;

  @NonNull
  public final TextViewPlus tvFarmerAddress;

  @NonNull
  public final TextViewPlus tvFarmerName;

  @NonNull
  public final TextViewPlus tvFarmerNumber;

  @NonNull
  public final TextViewPlus tvInsuranceAmount;

  @NonNull
  public final TextViewPlus tvOption;

  @NonNull
  public final TextViewPlus tvOptionLabel;

  @NonNull
  public final TextViewPlus tvPaLabel;

  @NonNull
  public final TextViewPlus tvPlan;

  @NonNull
  public final TextViewPlus tvPlanLabel;

  @NonNull
  public final TextViewPlus tvProceedPayment;

  @NonNull
  public final TextViewPlus tvPurchaseDate;

  @NonNull
  public final TextViewPlus tvPurchaseDateLabel;

  @NonNull
  public final TextViewPlus tvUpload;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so no argument is null.
   * Arguments are positional and seventeen of them share the type TextViewPlus. Swapping two of
   * them would still compile but would wire the wrong view to a field, so this order must stay in
   * step with the call at the end of bind.
   */
  private FragmentPaInsuranceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull NonLoaneeApplicationHeaderBinding header, @NonNull AppCompatImageView ivIcon,
      @NonNull LinearLayout llPaymentDetail, @NonNull LinearLayout llReceiptDownload,
      @NonNull PaPaymentDetailsBinding paymentDetail, @NonNull PremiumDetailsBinding premiumDetail,
      @NonNull HospiPremiumDetailsBinding premiumDetailHospi,
      @NonNull ApplicationRejectedLayoutBinding rejected,
      @NonNull ApplicationRevertedLayoutBinding reverted, @NonNull TextViewPlus tvCompanyName,
      @NonNull TextViewPlus tvCropDetail, @NonNull TextViewPlus tvExpireDate,
      @NonNull TextViewPlus tvExpireDateLabel, @NonNull TextViewPlus tvFarmerAddress,
      @NonNull TextViewPlus tvFarmerName, @NonNull TextViewPlus tvFarmerNumber,
      @NonNull TextViewPlus tvInsuranceAmount, @NonNull TextViewPlus tvOption,
      @NonNull TextViewPlus tvOptionLabel, @NonNull TextViewPlus tvPaLabel,
      @NonNull TextViewPlus tvPlan, @NonNull TextViewPlus tvPlanLabel,
      @NonNull TextViewPlus tvProceedPayment, @NonNull TextViewPlus tvPurchaseDate,
      @NonNull TextViewPlus tvPurchaseDateLabel, @NonNull TextViewPlus tvUpload) {
    this.rootView = rootView;
    this.header = header;
    this.ivIcon = ivIcon;
    this.llPaymentDetail = llPaymentDetail;
    this.llReceiptDownload = llReceiptDownload;
    this.paymentDetail = paymentDetail;
    this.premiumDetail = premiumDetail;
    this.premiumDetailHospi = premiumDetailHospi;
    this.rejected = rejected;
    this.reverted = reverted;
    this.tvCompanyName = tvCompanyName;
    this.tvCropDetail = tvCropDetail;
    this.tvExpireDate = tvExpireDate;
    this.tvExpireDateLabel = tvExpireDateLabel;
    this.tvFarmerAddress = tvFarmerAddress;
    this.tvFarmerName = tvFarmerName;
    this.tvFarmerNumber = tvFarmerNumber;
    this.tvInsuranceAmount = tvInsuranceAmount;
    this.tvOption = tvOption;
    this.tvOptionLabel = tvOptionLabel;
    this.tvPaLabel = tvPaLabel;
    this.tvPlan = tvPlan;
    this.tvPlanLabel = tvPlanLabel;
    this.tvProceedPayment = tvProceedPayment;
    this.tvPurchaseDate = tvPurchaseDate;
    this.tvPurchaseDateLabel = tvPurchaseDateLabel;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, so whatever the caller does with it
    // applies to the whole inflated tree.
    return rootView;
  }

  @NonNull
  public static FragmentPaInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true. The parent still supplies the root's
    // layout params, and attaching happens separately below. With true, LayoutInflater would
    // return the parent instead of the layout's own root, and bind would then receive the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_pa_insurance_detail, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Runs after the root is attached, so if an id is missing the root is already inside parent
    // when bind's exception escapes.
    return bind(root);
  }

  @NonNull
  public static FragmentPaInsuranceDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and the lines after the block can name it.
    int id;
    // Each break missingId jumps past the return to the error lines at the end, so reaching the
    // return means every lookup succeeded.
    missingId: {
      id = R.id.header;
      // findChildViewById searches beneath rootView for this id and yields null when nothing
      // matches. header is taken as a plain View because it is only passed on to the nested
      // binding's bind.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws surfaces before
      // the checks below it.
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.iv_icon;
      // The result is cast to the assignment's type. If the layout holds a view of another class
      // under iv_icon, this throws ClassCastException rather than taking the null branch.
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Checks stop at the first null. If both ll_payment_detail and tv_upload are absent, only
      // ll_payment_detail is reported.
      id = R.id.ll_payment_detail;
      LinearLayout llPaymentDetail = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentDetail == null) {
        break missingId;
      }

      id = R.id.ll_receipt_download;
      LinearLayout llReceiptDownload = ViewBindings.findChildViewById(rootView, id);
      if (llReceiptDownload == null) {
        break missingId;
      }

      id = R.id.payment_detail;
      View paymentDetail = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetail == null) {
        break missingId;
      }
      PaPaymentDetailsBinding binding_paymentDetail = PaPaymentDetailsBinding.bind(paymentDetail);

      id = R.id.premium_detail;
      View premiumDetail = ViewBindings.findChildViewById(rootView, id);
      if (premiumDetail == null) {
        break missingId;
      }
      PremiumDetailsBinding binding_premiumDetail = PremiumDetailsBinding.bind(premiumDetail);

      id = R.id.premium_detail_hospi;
      View premiumDetailHospi = ViewBindings.findChildViewById(rootView, id);
      if (premiumDetailHospi == null) {
        break missingId;
      }
      HospiPremiumDetailsBinding binding_premiumDetailHospi = HospiPremiumDetailsBinding.bind(premiumDetailHospi);

      id = R.id.rejected;
      View rejected = ViewBindings.findChildViewById(rootView, id);
      if (rejected == null) {
        break missingId;
      }
      ApplicationRejectedLayoutBinding binding_rejected = ApplicationRejectedLayoutBinding.bind(rejected);

      id = R.id.reverted;
      View reverted = ViewBindings.findChildViewById(rootView, id);
      if (reverted == null) {
        break missingId;
      }
      ApplicationRevertedLayoutBinding binding_reverted = ApplicationRevertedLayoutBinding.bind(reverted);

      id = R.id.tv_company_name;
      TextViewPlus tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_crop_detail;
      TextViewPlus tvCropDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCropDetail == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      TextViewPlus tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_expire_date_label;
      TextViewPlus tvExpireDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_farmer_address;
      TextViewPlus tvFarmerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerAddress == null) {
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

      id = R.id.tv_insurance_amount;
      TextViewPlus tvInsuranceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceAmount == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextViewPlus tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_option_label;
      TextViewPlus tvOptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionLabel == null) {
        break missingId;
      }

      id = R.id.tv_pa_label;
      TextViewPlus tvPaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaLabel == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextViewPlus tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tv_plan_label;
      TextViewPlus tvPlanLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanLabel == null) {
        break missingId;
      }

      id = R.id.tv_proceed_payment;
      TextViewPlus tvProceedPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvProceedPayment == null) {
        break missingId;
      }

      id = R.id.tv_purchase_date;
      TextViewPlus tvPurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseDate == null) {
        break missingId;
      }

      id = R.id.tv_purchase_date_label;
      TextViewPlus tvPurchaseDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextViewPlus tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's root is not a ConstraintLayout.
      // The argument order mirrors the constructor's parameter order.
      return new FragmentPaInsuranceDetailBinding((ConstraintLayout) rootView, binding_header,
          ivIcon, llPaymentDetail, llReceiptDownload, binding_paymentDetail, binding_premiumDetail,
          binding_premiumDetailHospi, binding_rejected, binding_reverted, tvCompanyName,
          tvCropDetail, tvExpireDate, tvExpireDateLabel, tvFarmerAddress, tvFarmerName,
          tvFarmerNumber, tvInsuranceAmount, tvOption, tvOptionLabel, tvPaLabel, tvPlan,
          tvPlanLabel, tvProceedPayment, tvPurchaseDate, tvPurchaseDateLabel, tvUpload);
    }
    // getResourceName renders the id as package:type/entry. A missing tv_upload therefore yields a
    // message ending in "id/tv_upload".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
