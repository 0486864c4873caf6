/*
 * Holds one reference to every view in the premium breakup layout, so screen code can reach each
 * view without repeated lookups. Both inflate overloads inflate R.layout.fragment_premium_breakup
 * and hand the result to bind. bind finds each required child by ID, wraps the header include in
 * its own binding, and passes everything to the private constructor. If any required ID is absent,
 * bind throws a NullPointerException that names the first missing resource, so every field of a
 * built instance is non-null. The layout root must be a CoordinatorLayout, because bind casts it
 * to that type before constructing.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * Instances can only be built through bind, since the constructor is private; the fields are
 * final, so each binding keeps the same views for its whole life.
 */
public final class FragmentPremiumBreakupBinding implements ViewBinding {
  /**
   * This is the view that was passed to bind, returned unchanged by getRoot; it is typed
   * CoordinatorLayout only because bind casts the root to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clCropDetails;

  @NonNull
  public final ConstraintLayout clPremiumBreakup;

  /**
   * This is a nested binding for the view with ID header, built by
   * NonLoaneeApplicationHeaderBinding.bind, so the header's own children are reached through this
   * object rather than directly.
   */
  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final ImageView ivCropImage;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final View separator5;

  @NonNull
  public final ConstraintLayout subHeader;

  @NonNull
  public final TextViewPlus tvArea;

  @NonNull
  public final TextViewPlus tvCentralGovtShare;

  @NonNull
  public final TextViewPlus tvCentralGovtShareAmount;

  @NonNull
  public final TextViewPlus tvCropName;

  @NonNull
  public final TextViewPlus tvFarmerShare;

  @NonNull
  public final TextViewPlus tvFarmerShareAmount;

  @NonNull
  public final TextViewPlus tvPremiumRate;

  @NonNull
  public final TextViewPlus tvPremiumRateAmount;

  @NonNull
  public final TextViewPlus tvPremiumToPay;

  @NonNull
  public final TextViewPlus tvPremiumToPayAmount;

  @NonNull
  public final TextViewPlus tvScheme;

  @NonNull
  public final TextViewPlus tvSchemeDetails;

  @NonNull
  public final TextViewPlus tvSomeInsured;

  @NonNull
  public final TextViewPlus tvStateGovtShare;

  @NonNull
  public final TextViewPlus tvStateGovtShareAmount;

  @NonNull
  public final TextViewPlus tvSumInsured;

  @NonNull
  public final TextViewPlus tvSumInsuredAmount;

  @NonNull
  public final TextViewPlus tvSumInsuredTotal;

  /**
   * Does only assignment and no checks; it relies on bind having already confirmed that every
   * argument was found.
   */
  private FragmentPremiumBreakupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clCropDetails, @NonNull ConstraintLayout clPremiumBreakup,
      @NonNull NonLoaneeApplicationHeaderBinding header, @NonNull ImageView ivCropImage,
      @NonNull View separator1, @NonNull View separator2, @NonNull View separator3,
      @NonNull View separator4, @NonNull View separator5, @NonNull ConstraintLayout subHeader,
      @NonNull TextViewPlus tvArea, @NonNull TextViewPlus tvCentralGovtShare,
      @NonNull TextViewPlus tvCentralGovtShareAmount, @NonNull TextViewPlus tvCropName,
      @NonNull TextViewPlus tvFarmerShare, @NonNull TextViewPlus tvFarmerShareAmount,
      @NonNull TextViewPlus tvPremiumRate, @NonNull TextViewPlus tvPremiumRateAmount,
      @NonNull TextViewPlus tvPremiumToPay, @NonNull TextViewPlus tvPremiumToPayAmount,
      @NonNull TextViewPlus tvScheme, @NonNull TextViewPlus tvSchemeDetails,
      @NonNull TextViewPlus tvSomeInsured, @NonNull TextViewPlus tvStateGovtShare,
      @NonNull TextViewPlus tvStateGovtShareAmount, @NonNull TextViewPlus tvSumInsured,
      @NonNull TextViewPlus tvSumInsuredAmount, @NonNull TextViewPlus tvSumInsuredTotal) {
    this.rootView = rootView;
    this.clCropDetails = clCropDetails;
    this.clPremiumBreakup = clPremiumBreakup;
    this.header = header;
    this.ivCropImage = ivCropImage;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.separator5 = separator5;
    this.subHeader = subHeader;
    this.tvArea = tvArea;
    this.tvCentralGovtShare = tvCentralGovtShare;
    this.tvCentralGovtShareAmount = tvCentralGovtShareAmount;
    this.tvCropName = tvCropName;
    this.tvFarmerShare = tvFarmerShare;
    this.tvFarmerShareAmount = tvFarmerShareAmount;
    this.tvPremiumRate = tvPremiumRate;
    this.tvPremiumRateAmount = tvPremiumRateAmount;
    this.tvPremiumToPay = tvPremiumToPay;
    this.tvPremiumToPayAmount = tvPremiumToPayAmount;
    this.tvScheme = tvScheme;
    this.tvSchemeDetails = tvSchemeDetails;
    this.tvSomeInsured = tvSomeInsured;
    this.tvStateGovtShare = tvStateGovtShare;
    this.tvStateGovtShareAmount = tvStateGovtShareAmount;
    this.tvSumInsured = tvSumInsured;
    this.tvSumInsuredAmount = tvSumInsuredAmount;
    this.tvSumInsuredTotal = tvSumInsuredTotal;
  }

  /**
   * Returns the same root view that was given to bind, which is what callers add to a container or
   * return as a fragment's view.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view unattached, so the root's layout params from XML
   * are not resolved against any container until the caller adds it.
   */
  @NonNull
  public static FragmentPremiumBreakupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentPremiumBreakupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here is required even when attaching: with true, inflate would return parent
    // instead of the layout root, and bind would then search and cast the wrong view. Passing
    // parent still lets the inflater build layout params that fit it.
    View root = inflater.inflate(R.layout.fragment_premium_breakup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // On both paths the binding wraps the layout root itself, whether or not it was added to
    // parent.
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each ID in a fixed order. It throws
   * ClassCastException if rootView is not a CoordinatorLayout, and throws NullPointerException if
   * any required child is missing.
   */
  @NonNull
  public static FragmentPremiumBreakupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts with its ID.
    int id;
    // This labelled block makes control leave at the first lookup that fails. The success path
    // returns from inside the block, so the code after it runs only on failure, with id still
    // holding the ID that failed. For example, if tv_area is absent, the break happens while id
    // equals R.id.tv_area, and that ID is reported.
    missingId: {
      // id is assigned before each lookup rather than after, so that a break always leaves the ID
      // of the view that was just searched for.
      id = R.id.cl_crop_details;
      ConstraintLayout clCropDetails = ViewBindings.findChildViewById(rootView, id);
      if (clCropDetails == null) {
        break missingId;
      }

      id = R.id.cl_premium_breakup;
      ConstraintLayout clPremiumBreakup = ViewBindings.findChildViewById(rootView, id);
      if (clPremiumBreakup == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is looked up as a plain View because it is a layout include; only its presence
      // is checked here.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks on the header's children, so a header
      // that is missing one of its own views also fails here.
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.iv_crop_image;
      ImageView ivCropImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCropImage == null) {
        break missingId;
      }

      id = R.id.separator_1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator_2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator_3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.separator_4;
      View separator4 = ViewBindings.findChildViewById(rootView, id);
      if (separator4 == null) {
        break missingId;
      }

      id = R.id.separator_5;
      View separator5 = ViewBindings.findChildViewById(rootView, id);
      if (separator5 == null) {
        break missingId;
      }

      id = R.id.sub_header;
      ConstraintLayout subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextViewPlus tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_central_govt_share;
      TextViewPlus tvCentralGovtShare = ViewBindings.findChildViewById(rootView, id);
      if (tvCentralGovtShare == null) {
        break missingId;
      }

      id = R.id.tv_central_govt_share_amount;
      TextViewPlus tvCentralGovtShareAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCentralGovtShareAmount == null) {
        break missingId;
      }

      id = R.id.tv_crop_name;
      TextViewPlus tvCropName = ViewBindings.findChildViewById(rootView, id);
      if (tvCropName == null) {
        break missingId;
      }

      id = R.id.tv_farmer_share;
      TextViewPlus tvFarmerShare = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerShare == null) {
        break missingId;
      }

      id = R.id.tv_farmer_share_amount;
      TextViewPlus tvFarmerShareAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerShareAmount == null) {
        break missingId;
      }

      id = R.id.tv_premium_rate;
      TextViewPlus tvPremiumRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumRate == null) {
        break missingId;
      }

      id = R.id.tv_premium_rate_amount;
      TextViewPlus tvPremiumRateAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumRateAmount == null) {
        break missingId;
      }

      id = R.id.tv_premium_to_pay;
      TextViewPlus tvPremiumToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumToPay == null) {
        break missingId;
      }

      id = R.id.tv_premium_to_pay_amount;
      TextViewPlus tvPremiumToPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumToPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_scheme;
      TextViewPlus tvScheme = ViewBindings.findChildViewById(rootView, id);
      if (tvScheme == null) {
        break missingId;
      }

      id = R.id.tv_scheme_details;
      TextViewPlus tvSchemeDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeDetails == null) {
        break missingId;
      }

      id = R.id.tv_some_insured;
      TextViewPlus tvSomeInsured = ViewBindings.findChildViewById(rootView, id);
      if (tvSomeInsured == null) {
        break missingId;
      }

      id = R.id.tv_state_govt_share;
      TextViewPlus tvStateGovtShare = ViewBindings.findChildViewById(rootView, id);
      if (tvStateGovtShare == null) {
        break missingId;
      }

      id = R.id.tv_state_govt_share_amount;
      TextViewPlus tvStateGovtShareAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvStateGovtShareAmount == null) {
        break missingId;
      }

      id = R.id.tv_sum_insured;
      TextViewPlus tvSumInsured = ViewBindings.findChildViewById(rootView, id);
      if (tvSumInsured == null) {
        break missingId;
      }

      id = R.id.tv_sum_insured_amount;
      TextViewPlus tvSumInsuredAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSumInsuredAmount == null) {
        break missingId;
      }

      id = R.id.tv_sum_insured_total;
      TextViewPlus tvSumInsuredTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSumInsuredTotal == null) {
        break missingId;
      }

      // This cast is where a root of any other class fails. It happens only after every child
      // lookup has succeeded.
      return new FragmentPremiumBreakupBinding((CoordinatorLayout) rootView, clCropDetails,
          clPremiumBreakup, binding_header, ivCropImage, separator1, separator2, separator3,
          separator4, separator5, subHeader, tvArea, tvCentralGovtShare, tvCentralGovtShareAmount,
          tvCropName, tvFarmerShare, tvFarmerShareAmount, tvPremiumRate, tvPremiumRateAmount,
          tvPremiumToPay, tvPremiumToPayAmount, tvScheme, tvSchemeDetails, tvSomeInsured,
          tvStateGovtShare, tvStateGovtShareAmount, tvSumInsured, tvSumInsuredAmount,
          tvSumInsuredTotal);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:type/entry,
    // for example something ending in id/tv_area, so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, not as a null return, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
