/*
 * Binds an insured land list item: six text views are looked up by id under a MaterialCardView
 * root, and the binding is built only when all six are present. A missing view ends the search and
 * raises a NullPointerException naming its resource id. Both inflate overloads inflate
 * R.layout.insured_land_list_item without attaching, add the view to the parent only if asked, and
 * then call bind.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.google.android.material.card.MaterialCardView;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * ViewBinding for R.layout.insured_land_list_item.
 */
public final class InsuredLandListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextViewPlus tvCropAreaValue;

  @NonNull
  public final TextViewPlus tvCropNameValue;

  @NonNull
  public final TextViewPlus tvDateValue;

  @NonNull
  public final TextViewPlus tvDistrictName;

  @NonNull
  public final TextViewPlus tvFarmerName;

  @NonNull
  public final TextViewPlus tvNumber;

  private InsuredLandListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextViewPlus tvCropAreaValue, @NonNull TextViewPlus tvCropNameValue,
      @NonNull TextViewPlus tvDateValue, @NonNull TextViewPlus tvDistrictName,
      @NonNull TextViewPlus tvFarmerName, @NonNull TextViewPlus tvNumber) {
    this.rootView = rootView;
    this.tvCropAreaValue = tvCropAreaValue;
    this.tvCropNameValue = tvCropNameValue;
    this.tvDateValue = tvDateValue;
    this.tvDistrictName = tvDistrictName;
    this.tvFarmerName = tvFarmerName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuredLandListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row gets no parent layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuredLandListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.insured_land_list_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuredLandListItemBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which id is reported when several views are missing. The
    // first in this order wins, starting at tv_crop_area_value.
    missingId: {
      id = R.id.tv_crop_area_value;
      TextViewPlus tvCropAreaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCropAreaValue == null) {
        break missingId;
      }

      id = R.id.tv_crop_name_value;
      TextViewPlus tvCropNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCropNameValue == null) {
        break missingId;
      }

      id = R.id.tv_date_value;
      TextViewPlus tvDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateValue == null) {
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

      // Casting rootView assumes the layout root is a MaterialCardView; any other root type fails
      // here with ClassCastException.
      return new InsuredLandListItemBinding((MaterialCardView) rootView, tvCropAreaValue,
          tvCropNameValue, tvDateValue, tvDistrictName, tvFarmerName, tvNumber);
    }
    // Example: with every view but tv_number present, the last break leaves id as R.id.tv_number.
    // The message becomes "Missing required view with ID: " followed by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
