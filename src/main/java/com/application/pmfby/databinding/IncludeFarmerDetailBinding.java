/*
 * Holds typed references to the views of the include_farmer_detail layout, so callers reach them
 * without their own lookups. Both inflate overloads create the layout and pass its root to bind.
 * bind resolves fourteen child views by id in a fixed order and builds the instance only once all
 * of them are found. The first id that resolves to nothing stops the search and is reported by
 * name in a NullPointerException, and the root itself must be a LinearLayout.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public final class IncludeFarmerDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; its declared type is why bind casts
   * the root view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The barriers and the guideline only position other views, yet bind still requires them, so
   * removing one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextViewPlus tvDistrict;

  @NonNull
  public final TextViewPlus tvDistrictTitle;

  @NonNull
  public final TextViewPlus tvFarmerName;

  @NonNull
  public final TextViewPlus tvFarmerNameTitle;

  @NonNull
  public final TextViewPlus tvFetchData;

  @NonNull
  public final TextViewPlus tvMobileNo;

  @NonNull
  public final TextViewPlus tvMobileNoTitle;

  @NonNull
  public final TextViewPlus tvState;

  @NonNull
  public final TextViewPlus tvStateTitle;

  @NonNull
  public final TextViewPlus tvVillage;

  @NonNull
  public final TextViewPlus tvVillageTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor stores them without checks.
   */
  private IncludeFarmerDetailBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier1,
      @NonNull Barrier barrier2, @NonNull Guideline guideline, @NonNull TextViewPlus tvDistrict,
      @NonNull TextViewPlus tvDistrictTitle, @NonNull TextViewPlus tvFarmerName,
      @NonNull TextViewPlus tvFarmerNameTitle, @NonNull TextViewPlus tvFetchData,
      @NonNull TextViewPlus tvMobileNo, @NonNull TextViewPlus tvMobileNoTitle,
      @NonNull TextViewPlus tvState, @NonNull TextViewPlus tvStateTitle,
      @NonNull TextViewPlus tvVillage, @NonNull TextViewPlus tvVillageTitle) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.guideline = guideline;
    this.tvDistrict = tvDistrict;
    this.tvDistrictTitle = tvDistrictTitle;
    this.tvFarmerName = tvFarmerName;
    this.tvFarmerNameTitle = tvFarmerNameTitle;
    this.tvFetchData = tvFetchData;
    this.tvMobileNo = tvMobileNo;
    this.tvMobileNoTitle = tvMobileNoTitle;
    this.tvState = tvState;
    this.tvStateTitle = tvStateTitle;
    this.tvVillage = tvVillage;
    this.tvVillageTitle = tvVillageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFarmerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout attributes are dropped until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFarmerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent, which is
    // what bind needs, while the parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.include_farmer_detail, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFarmerDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // A break from this labeled block skips the return and lands on the throw below, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.barrier_1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier_2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextViewPlus tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_district_title;
      TextViewPlus tvDistrictTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrictTitle == null) {
        break missingId;
      }

      id = R.id.tv_farmer_name;
      TextViewPlus tvFarmerName = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerName == null) {
        break missingId;
      }

      id = R.id.tv_farmer_name_title;
      TextViewPlus tvFarmerNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerNameTitle == null) {
        break missingId;
      }

      // Example: if the layout lacks tv_fetch_data, the seven lookups above succeed, id becomes
      // R.id.tv_fetch_data, the check breaks out and the error names that id, and the six views
      // after it are never searched.
      id = R.id.tv_fetch_data;
      TextViewPlus tvFetchData = ViewBindings.findChildViewById(rootView, id);
      if (tvFetchData == null) {
        break missingId;
      }

      id = R.id.tv_mobile_no;
      TextViewPlus tvMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNo == null) {
        break missingId;
      }

      id = R.id.tv_mobile_no_title;
      TextViewPlus tvMobileNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextViewPlus tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_state_title;
      TextViewPlus tvStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStateTitle == null) {
        break missingId;
      }

      id = R.id.tv_village;
      TextViewPlus tvVillage = ViewBindings.findChildViewById(rootView, id);
      if (tvVillage == null) {
        break missingId;
      }

      id = R.id.tv_village_title;
      TextViewPlus tvVillageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVillageTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, even if every
      // child id was found.
      return new IncludeFarmerDetailBinding((LinearLayout) rootView, barrier1, barrier2, guideline,
          tvDistrict, tvDistrictTitle, tvFarmerName, tvFarmerNameTitle, tvFetchData, tvMobileNo,
          tvMobileNoTitle, tvState, tvStateTitle, tvVillage, tvVillageTitle);
    }
    // getResourceName gives the full package:type/entry form, and throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
