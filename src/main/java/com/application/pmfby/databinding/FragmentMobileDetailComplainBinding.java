package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.EditTextPlus;
import com.mitador.kotlin.views.TextInputLayoutPlus;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * The type Fragment mobile detail complain binding.
 */
public final class FragmentMobileDetailComplainBinding implements ViewBinding {
  /**
   * Root of fragment_mobile_detail_complain. The cast in bind requires the layout's top element to
   * be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The Et mobile number.
   */
  @NonNull
  public final EditTextPlus etMobileNumber;

  /**
   * The Header.
   */
  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  /**
   * The Include farmer details.
   */
  @NonNull
  public final IncludeFarmerDetailBinding includeFarmerDetails;

  /**
   * The Iv mobile verify.
   */
  @NonNull
  public final AppCompatImageView ivMobileVerify;

  /**
   * The Iv sarthi logo.
   */
  @NonNull
  public final TextViewPlus ivSarthiLogo;

  /**
   * The Til mobile number.
   */
  @NonNull
  public final TextInputLayoutPlus tilMobileNumber;

  /**
   * The Tv mobile verify.
   */
  @NonNull
  public final TextViewPlus tvMobileVerify;

  /**
   * The Tv verify next.
   */
  @NonNull
  public final TextViewPlus tvVerifyNext;

  private FragmentMobileDetailComplainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditTextPlus etMobileNumber, @NonNull NonLoaneeApplicationHeaderBinding header,
      @NonNull IncludeFarmerDetailBinding includeFarmerDetails,
      @NonNull AppCompatImageView ivMobileVerify, @NonNull TextViewPlus ivSarthiLogo,
      @NonNull TextInputLayoutPlus tilMobileNumber, @NonNull TextViewPlus tvMobileVerify,
      @NonNull TextViewPlus tvVerifyNext) {
    this.rootView = rootView;
    this.etMobileNumber = etMobileNumber;
    this.header = header;
    this.includeFarmerDetails = includeFarmerDetails;
    this.ivMobileVerify = ivMobileVerify;
    this.ivSarthiLogo = ivSarthiLogo;
    this.tilMobileNumber = tilMobileNumber;
    this.tvMobileVerify = tvMobileVerify;
    this.tvVerifyNext = tvVerifyNext;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment mobile detail complain binding.
   *
   * @param inflater the inflater
   * @return the fragment mobile detail complain binding
   */
  @NonNull
  public static FragmentMobileDetailComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment mobile detail complain binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent   if true, the inflated view is attached to the parent view
   * @return the fragment mobile detail complain binding
   */
  @NonNull
  public static FragmentMobileDetailComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is what gets bound.
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_mobile_detail_complain, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    // Attaching happens before bind, so a missing view still leaves the root added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment mobile detail complain binding.
   *
   * @param rootView the root view
   * @return the fragment mobile detail complain binding
   */
  @NonNull
  public static FragmentMobileDetailComplainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Only the first of the eight lookups that fails is reported. id keeps that lookup's id when
    // the block is left.
    missingId: {
      id = R.id.et_mobile_number;
      EditTextPlus etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.header;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      NonLoaneeApplicationHeaderBinding header = NonLoaneeApplicationHeaderBinding.bind(headerView);

      id = R.id.include_farmer_details;
      View includeFarmerDetails = ViewBindings.findChildViewById(rootView, id);
      if (includeFarmerDetails == null) {
        break missingId;
      }
      // header and include_farmer_details are found as plain Views and wrapped by their own
      // binding classes. The field stores the wrapper, not the raw View.
      IncludeFarmerDetailBinding binding_includeFarmerDetails = IncludeFarmerDetailBinding.bind(includeFarmerDetails);

      id = R.id.iv_mobile_verify;
      AppCompatImageView ivMobileVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivMobileVerify == null) {
        break missingId;
      }

      id = R.id.iv_sarthi_logo;
      // Declared as TextViewPlus despite the iv prefix. The view with this id must be of that
      // class, or the assignment throws ClassCastException.
      TextViewPlus ivSarthiLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSarthiLogo == null) {
        break missingId;
      }

      id = R.id.til_mobile_number;
      TextInputLayoutPlus tilMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilMobileNumber == null) {
        break missingId;
      }

      id = R.id.tv_mobile_verify;
      TextViewPlus tvMobileVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileVerify == null) {
        break missingId;
      }

      id = R.id.tv_verify_next;
      TextViewPlus tvVerifyNext = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyNext == null) {
        break missingId;
      }

      return new FragmentMobileDetailComplainBinding((CoordinatorLayout) rootView, etMobileNumber,
          header, binding_includeFarmerDetails, ivMobileVerify, ivSarthiLogo, tilMobileNumber,
          tvMobileVerify, tvVerifyNext);
    }
    // Reached only by break. The resource name of the failing id is put into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
