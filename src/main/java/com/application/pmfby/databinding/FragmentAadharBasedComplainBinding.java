/*
 * Builds a typed holder for the fragment_aadhar_based_complain screen: a crop-stage container, an
 * Aadhar text field with its input layout, a logo text view, a verify-next text view and two
 * included sub-layouts. Both inflate overloads inflate the layout and hand its root to bind. bind
 * looks up each child by id in a fixed order. For the two included layouts, it delegates to their
 * own bind methods, so their children are checked too. The first lookup that fails stops the
 * process with an exception, and no partial holder is returned.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.EditTextPlus;
import com.mitador.kotlin.views.TextInputLayoutPlus;
import com.mitador.kotlin.views.TextViewPlus;

public final class FragmentAadharBasedComplainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clCropStage;

  @NonNull
  public final EditTextPlus etAadharNumber;

  /**
   * A nested binding rather than a view, so its root is reached through header.getRoot().
   */
  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  /**
   * Also a nested binding, whose fields give direct access to the views inside the included
   * farmer-detail layout.
   */
  @NonNull
  public final IncludeFarmerDetailBinding includeFarmerDetails;

  @NonNull
  public final TextViewPlus ivSarthiLogo;

  @NonNull
  public final TextInputLayoutPlus tilAadhar;

  @NonNull
  public final TextViewPlus tvVerifyNext;

  private FragmentAadharBasedComplainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clCropStage, @NonNull EditTextPlus etAadharNumber,
      @NonNull NonLoaneeApplicationHeaderBinding header,
      @NonNull IncludeFarmerDetailBinding includeFarmerDetails,
      @NonNull TextViewPlus ivSarthiLogo, @NonNull TextInputLayoutPlus tilAadhar,
      @NonNull TextViewPlus tvVerifyNext) {
    this.rootView = rootView;
    this.clCropStage = clCropStage;
    this.etAadharNumber = etAadharNumber;
    this.header = header;
    this.includeFarmerDetails = includeFarmerDetails;
    this.ivSarthiLogo = ivSarthiLogo;
    this.tilAadhar = tilAadhar;
    this.tvVerifyNext = tvVerifyNext;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAadharBasedComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAadharBasedComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root for bind, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_aadhar_based_complain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAadharBasedComplainBinding bind(@NonNull View rootView) {
    // Leaving the block early means a required child view was not found.
    int id;
    // The lookup order is cl_crop_stage, et_aadhar_number, header, include_farmer_details,
    // iv_sarthi_logo, til_aadhar, tv_verify_next, and id always holds the one being searched, so a
    // break reports exactly that one.
    missingId: {
      id = R.id.cl_crop_stage;
      ConstraintLayout clCropStage = ViewBindings.findChildViewById(rootView, id);
      if (clCropStage == null) {
        break missingId;
      }

      id = R.id.et_aadhar_number;
      EditTextPlus etAadharNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAadharNumber == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View, because the typed wrapping happens in the nested bind call below.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // This call can throw its own exception naming a child of the included header layout, before
      // any later ids here are checked.
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.include_farmer_details;
      View includeFarmerDetails = ViewBindings.findChildViewById(rootView, id);
      if (includeFarmerDetails == null) {
        break missingId;
      }
      // The same applies here: a missing view inside the included farmer-detail layout fails in
      // this nested bind.
      IncludeFarmerDetailBinding binding_includeFarmerDetails = IncludeFarmerDetailBinding.bind(includeFarmerDetails);

      id = R.id.iv_sarthi_logo;
      TextViewPlus ivSarthiLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSarthiLogo == null) {
        break missingId;
      }

      id = R.id.til_aadhar;
      TextInputLayoutPlus tilAadhar = ViewBindings.findChildViewById(rootView, id);
      if (tilAadhar == null) {
        break missingId;
      }

      id = R.id.tv_verify_next;
      TextViewPlus tvVerifyNext = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyNext == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout and throws ClassCastException if the layout's top
      // view is some other type.
      return new FragmentAadharBasedComplainBinding((CoordinatorLayout) rootView, clCropStage,
          etAadharNumber, binding_header, binding_includeFarmerDetails, ivSarthiLogo, tilAadhar,
          tvVerifyNext);
    }
    // Reached only through a break, so id is the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
