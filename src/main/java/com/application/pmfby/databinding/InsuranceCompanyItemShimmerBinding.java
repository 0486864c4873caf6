/*
 * Binds the insurance_company_item_shimmer layout using the same twelve fields, view types, ids
 * and lookup order as the insurance company item binding; only the inflated layout resource
 * differs. The inflate overloads produce a root for bind, which finds each child view in turn and
 * calls the private constructor only when none is missing. A missing view ends the search with a
 * NullPointerException naming its id, and the root must be a LinearLayout.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;
import com.google.android.material.card.MaterialCardView;

public final class InsuranceCompanyItemShimmerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to this type, so the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCompany;

  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final Guideline guideDivider;

  @NonNull
  public final AppCompatImageView ivChevron;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final MaterialCardView mcvImage;

  /**
   * Held as a plain View, so any widget type with this id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextViewPlus tvAllocatedDistricts;

  @NonNull
  public final TextViewPlus tvAllocatedStates;

  @NonNull
  public final TextViewPlus tvCompanyName;

  @NonNull
  public final TextViewPlus tvDistrictsCount;

  @NonNull
  public final TextViewPlus tvStatesCount;

  /**
   * Private, so every instance passes through bind and all of its fields are non-null.
   */
  private InsuranceCompanyItemShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCompany, @NonNull ConstraintLayout clDetails,
      @NonNull Guideline guideDivider, @NonNull AppCompatImageView ivChevron,
      @NonNull AppCompatImageView ivIcon, @NonNull MaterialCardView mcvImage, @NonNull View separator,
      @NonNull TextViewPlus tvAllocatedDistricts, @NonNull TextViewPlus tvAllocatedStates,
      @NonNull TextViewPlus tvCompanyName, @NonNull TextViewPlus tvDistrictsCount,
      @NonNull TextViewPlus tvStatesCount) {
    this.rootView = rootView;
    this.clCompany = clCompany;
    this.clDetails = clDetails;
    this.guideDivider = guideDivider;
    this.ivChevron = ivChevron;
    this.ivIcon = ivIcon;
    this.mcvImage = mcvImage;
    this.separator = separator;
    this.tvAllocatedDistricts = tvAllocatedDistricts;
    this.tvAllocatedStates = tvAllocatedStates;
    this.tvCompanyName = tvCompanyName;
    this.tvDistrictsCount = tvDistrictsCount;
    this.tvStatesCount = tvStatesCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceCompanyItemShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout's root attributes are not converted to layout params when the
    // layout is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceCompanyItemShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater returns the layout root, which bind needs, rather
    // than the parent; a given parent still shapes the layout params.
    View root = inflater.inflate(R.layout.insurance_company_item_shimmer, parent, false);
    // When this is true, parent must not be null, as addView is invoked on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceCompanyItemShimmerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // Any break leaves this block for the throw, and id then holds the lookup that came back null.
    missingId: {
      id = R.id.cl_company;
      ConstraintLayout clCompany = ViewBindings.findChildViewById(rootView, id);
      if (clCompany == null) {
        break missingId;
      }

      id = R.id.cl_details;
      ConstraintLayout clDetails = ViewBindings.findChildViewById(rootView, id);
      if (clDetails == null) {
        break missingId;
      }

      id = R.id.guide_divider;
      Guideline guideDivider = ViewBindings.findChildViewById(rootView, id);
      if (guideDivider == null) {
        break missingId;
      }

      id = R.id.iv_chevron;
      AppCompatImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Example: if mcv_image is missing, the five lookups above succeed, id becomes
      // R.id.mcv_image and the error names it, and the six views after it are not searched.
      id = R.id.mcv_image;
      MaterialCardView mcvImage = ViewBindings.findChildViewById(rootView, id);
      if (mcvImage == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_allocated_districts;
      TextViewPlus tvAllocatedDistricts = ViewBindings.findChildViewById(rootView, id);
      if (tvAllocatedDistricts == null) {
        break missingId;
      }

      id = R.id.tv_allocated_states;
      TextViewPlus tvAllocatedStates = ViewBindings.findChildViewById(rootView, id);
      if (tvAllocatedStates == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextViewPlus tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_districts_count;
      TextViewPlus tvDistrictsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrictsCount == null) {
        break missingId;
      }

      // Uses the same two-underscore id as the item binding, so each layout must keep
      // tv__states_count spelled exactly this way.
      id = R.id.tv__states_count;
      TextViewPlus tvStatesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStatesCount == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException for any other root type, even after
      // all twelve lookups succeed.
      return new InsuranceCompanyItemShimmerBinding((LinearLayout) rootView, clCompany, clDetails,
          guideDivider, ivChevron, ivIcon, mcvImage, separator, tvAllocatedDistricts,
          tvAllocatedStates, tvCompanyName, tvDistrictsCount, tvStatesCount);
    }
    // Produces the package:type/entry name of the failed id for the message, or throws
    // Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
