/*
 * Wraps one inflated list-row layout and hands out typed references to its child views, so callers
 * do not repeat findViewById lookups. inflate turns the layout resource into a view tree and
 * passes it to bind. bind resolves each child by ID in a fixed order and only then calls the
 * private constructor; code that already holds a row view can call bind directly. Every view field
 * is final and set once there, so a binding either has all its views or is never created. The root
 * view itself doubles as llRoot.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.RadioButtonPlus;
import com.mitador.kotlin.views.TextViewPlus;

public final class InsuredLandListShimmerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RadioButtonPlus rbSurvey;

  @NonNull
  public final TextViewPlus tvCropArea;

  @NonNull
  public final TextViewPlus tvCropAreaValue;

  @NonNull
  public final TextViewPlus tvCropName;

  @NonNull
  public final TextViewPlus tvCropNameValue;

  @NonNull
  public final TextViewPlus tvDate;

  @NonNull
  public final TextViewPlus tvDateValue;

  @NonNull
  public final TextViewPlus tvDistrict;

  @NonNull
  public final TextViewPlus tvDistrictName;

  @NonNull
  public final TextViewPlus tvFarmerName;

  @NonNull
  public final TextViewPlus tvNumber;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to get an instance, and bind confirms every argument was
   * found before it is stored.
   */
  private InsuredLandListShimmerItemBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guideline, @NonNull LinearLayout llRoot, @NonNull RadioButtonPlus rbSurvey,
      @NonNull TextViewPlus tvCropArea, @NonNull TextViewPlus tvCropAreaValue,
      @NonNull TextViewPlus tvCropName, @NonNull TextViewPlus tvCropNameValue,
      @NonNull TextViewPlus tvDate, @NonNull TextViewPlus tvDateValue,
      @NonNull TextViewPlus tvDistrict, @NonNull TextViewPlus tvDistrictName,
      @NonNull TextViewPlus tvFarmerName, @NonNull TextViewPlus tvNumber, @NonNull View view) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.llRoot = llRoot;
    this.rbSurvey = rbSurvey;
    this.tvCropArea = tvCropArea;
    this.tvCropAreaValue = tvCropAreaValue;
    this.tvCropName = tvCropName;
    this.tvCropNameValue = tvCropNameValue;
    this.tvDate = tvDate;
    this.tvDateValue = tvDateValue;
    this.tvDistrict = tvDistrict;
    this.tvDistrictName = tvDistrictName;
    this.tvFarmerName = tvFarmerName;
    this.tvNumber = tvNumber;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuredLandListShimmerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and addView below is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuredLandListShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. parent still
    // supplies layout params, and attaching is done by hand below, so bind receives the inflated
    // row rather than the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.insured_land_list_shimmer_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuredLandListShimmerItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the block is left early it still holds the ID of the
    // view that failed, and the error path reports that ID.
    int id;
    // Labeled block: any break jumps past the return to the error path, while finishing every
    // lookup returns from inside it.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Not looked up: the root itself is cast, so rootView must be a LinearLayout or this throws
      // ClassCastException; llRoot and getRoot() then refer to the same view.
      LinearLayout llRoot = (LinearLayout) rootView;

      // Lookups run in field order, and the first absent view ends the search, so only one missing
      // ID is reported even if several are absent.
      id = R.id.rb_survey;
      RadioButtonPlus rbSurvey = ViewBindings.findChildViewById(rootView, id);
      if (rbSurvey == null) {
        break missingId;
      }

      id = R.id.tv_crop_area;
      TextViewPlus tvCropArea = ViewBindings.findChildViewById(rootView, id);
      if (tvCropArea == null) {
        break missingId;
      }

      id = R.id.tv_crop_area_value;
      TextViewPlus tvCropAreaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCropAreaValue == null) {
        break missingId;
      }

      id = R.id.tv_crop_name;
      TextViewPlus tvCropName = ViewBindings.findChildViewById(rootView, id);
      if (tvCropName == null) {
        break missingId;
      }

      id = R.id.tv_crop_name_value;
      TextViewPlus tvCropNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCropNameValue == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextViewPlus tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_value;
      TextViewPlus tvDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextViewPlus tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_district_name;
      TextViewPlus tvDistrictName = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrictName == null) {
        break missingId;
      }

      id = R.id.tv_farmer_name;
      TextViewPlus tvFarmerName = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextViewPlus tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new InsuredLandListShimmerItemBinding((LinearLayout) rootView, guideline, llRoot,
          rbSurvey, tvCropArea, tvCropAreaValue, tvCropName, tvCropNameValue, tvDate, tvDateValue,
          tvDistrict, tvDistrictName, tvFarmerName, tvNumber, view);
    }
    // getResourceName turns the numeric ID into its full resource name, so an absent tv_number is
    // reported by that entry name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required child therefore fails here at bind time, not later at the
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
