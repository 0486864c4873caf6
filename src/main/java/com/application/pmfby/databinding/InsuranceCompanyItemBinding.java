/*
 * Gives typed access to twelve child views of the insurance_company_item layout: two
 * ConstraintLayouts, a guideline, two image views, a card, a plain View and five TextViewPlus. The
 * inflate overloads build the layout and hand its root to bind. bind resolves each id in field
 * order and constructs the instance only when every id is found. Otherwise it throws a
 * NullPointerException that names the first missing id, and the root must be a LinearLayout.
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

public final class InsuranceCompanyItemBinding implements ViewBinding {
  /**
   * Private and final, so getRoot is the only way out and it never changes after bind.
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
   * Declared as a plain View, so bind accepts any view class carrying this id.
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
   * Only bind calls this, after checking each view against null, so every public field is non-null
   * once an instance exists.
   */
  private InsuranceCompanyItemBinding(@NonNull LinearLayout rootView,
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
  public static InsuranceCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout attributes in the XML are not turned into layout params at
    // this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root for bind, and attaching happens by
    // hand afterwards, so a parent is still used for layout params.
    View root = inflater.inflate(R.layout.insurance_company_item, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceCompanyItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // Breaking out of this block jumps past the return to the throw, carrying the failed id in id.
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

      id = R.id.mcv_image;
      MaterialCardView mcvImage = ViewBindings.findChildViewById(rootView, id);
      if (mcvImage == null) {
        break missingId;
      }

      // Example: if separator is absent, the six lookups before it succeed, id becomes
      // R.id.separator and the error names it, and the five text views after it are never
      // searched.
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

      // tvStatesCount is found under R.id.tv__states_count, with two underscores, so the layout id
      // must keep that exact spelling.
      id = R.id.tv__states_count;
      TextViewPlus tvStatesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStatesCount == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, after all child lookups have
      // passed.
      return new InsuranceCompanyItemBinding((LinearLayout) rootView, clCompany, clDetails,
          guideDivider, ivChevron, ivIcon, mcvImage, separator, tvAllocatedDistricts,
          tvAllocatedStates, tvCompanyName, tvDistrictsCount, tvStatesCount);
    }
    // Turns the numeric id into its package:type/entry name for the message, throwing
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
