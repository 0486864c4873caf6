/*
 * Binds the district_spinner_item layout: a LinearLayout row with an auto-complete district field,
 * its text input layout and a delete icon. inflate produces the row and calls bind, which finds
 * the three children by id and returns them with the root. llDistrictOne refers to the same
 * LinearLayout as getRoot. Any missing child aborts with a NullPointerException naming its id.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.AutoCompleteTextViewPlus;
import com.mitador.kotlin.views.TextInputLayoutPlus;

public final class DistrictSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextViewPlus acDistrict;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final LinearLayout llDistrictOne;

  @NonNull
  public final TextInputLayoutPlus tilDistrict;

  private DistrictSpinnerItemBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextViewPlus acDistrict, @NonNull AppCompatImageView ivDelete,
      @NonNull LinearLayout llDistrictOne, @NonNull TextInputLayoutPlus tilDistrict) {
    this.rootView = rootView;
    this.acDistrict = acDistrict;
    this.ivDelete = ivDelete;
    this.llDistrictOne = llDistrictOne;
    this.tilDistrict = tilDistrict;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DistrictSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a standalone row with no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistrictSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.district_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistrictSpinnerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Ids are checked in the order ac_district, iv_delete, til_district, so the exception names
      // the first absent one.
      id = R.id.ac_district;
      AutoCompleteTextViewPlus acDistrict = ViewBindings.findChildViewById(rootView, id);
      if (acDistrict == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a LinearLayout throws
      // ClassCastException only after the first two children were found, and before til_district
      // is checked.
      LinearLayout llDistrictOne = (LinearLayout) rootView;

      id = R.id.til_district;
      TextInputLayoutPlus tilDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tilDistrict == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as llDistrictOne.
      return new DistrictSpinnerItemBinding((LinearLayout) rootView, acDistrict, ivDelete,
          llDistrictOne, tilDistrict);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
