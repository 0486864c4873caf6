/*
 * Wraps the insurance_company_list_item layout, exposing six child views, including a
 * RadioButtonPlus, under a LinearLayout root. The inflate overloads create the layout and pass its
 * root to bind. bind looks up each id in field order and builds the instance only when all six
 * exist, otherwise throwing a NullPointerException that names the first missing id.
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
import com.mitador.kotlin.views.RadioButtonPlus;
import com.mitador.kotlin.views.TextViewPlus;
import com.google.android.material.card.MaterialCardView;

public final class InsuranceCompanyListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCompany;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final MaterialCardView mcvImage;

  @NonNull
  public final RadioButtonPlus rbSelection;

  @NonNull
  public final TextViewPlus tvCompanyLocation;

  @NonNull
  public final TextViewPlus tvCompanyName;

  /**
   * Reached only from bind, so all six views are non-null once an instance exists.
   */
  private InsuranceCompanyListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCompany, @NonNull AppCompatImageView ivIcon,
      @NonNull MaterialCardView mcvImage, @NonNull RadioButtonPlus rbSelection,
      @NonNull TextViewPlus tvCompanyLocation, @NonNull TextViewPlus tvCompanyName) {
    this.rootView = rootView;
    this.clCompany = clCompany;
    this.ivIcon = ivIcon;
    this.mcvImage = mcvImage;
    this.rbSelection = rbSelection;
    this.tvCompanyLocation = tvCompanyLocation;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceCompanyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the XML layout attributes of the root are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceCompanyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the layout root that bind needs, and a true flag then requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.insurance_company_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceCompanyListItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // A break lands on the throw below, with id naming the lookup that failed.
    missingId: {
      id = R.id.cl_company;
      ConstraintLayout clCompany = ViewBindings.findChildViewById(rootView, id);
      if (clCompany == null) {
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

      // Example: if rb_selection is absent, the first three lookups succeed, id becomes
      // R.id.rb_selection and the error names it, and the two text views are never searched.
      id = R.id.rb_selection;
      RadioButtonPlus rbSelection = ViewBindings.findChildViewById(rootView, id);
      if (rbSelection == null) {
        break missingId;
      }

      id = R.id.tv_company_location;
      TextViewPlus tvCompanyLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyLocation == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextViewPlus tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout, even though all six lookups
      // passed.
      return new InsuranceCompanyListItemBinding((LinearLayout) rootView, clCompany, ivIcon,
          mcvImage, rbSelection, tvCompanyLocation, tvCompanyName);
    }
    // getResourceName supplies the package:type/entry form, and throws Resources.NotFoundException
    // for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
