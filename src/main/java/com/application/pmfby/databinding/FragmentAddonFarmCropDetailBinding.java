/*
 * Holds typed references to the views of the fragment_addon_farm_crop_detail layout. The inflate
 * overloads build the tree and pass it to bind, which finds each child by id, wraps the included
 * header in a nested binding, and builds the object only if nothing is missing. Otherwise bind
 * throws a NullPointerException naming the first missing id.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * ViewBinding for R.layout.fragment_addon_farm_crop_detail.
 */
public final class FragmentAddonFarmCropDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included header; its children are reached through its own fields rather
   * than by id here.
   */
  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  /**
   * A LinearLayout found by id; the layout must use that type, or the lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llDownloadPolicy;

  /**
   * The caller must attach an adapter and layout manager; this binding only holds the reference.
   */
  @NonNull
  public final RecyclerView rvCrops;

  @NonNull
  public final TextViewPlus tvFarmerAddress;

  @NonNull
  public final TextViewPlus tvFarmerName;

  @NonNull
  public final TextViewPlus tvFarmerNumber;

  /**
   * Private and reached only from bind after all lookups succeed, so no field is null on an
   * instance.
   */
  private FragmentAddonFarmCropDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull NonLoaneeApplicationHeaderBinding header, @NonNull LinearLayout llDownloadPolicy,
      @NonNull RecyclerView rvCrops, @NonNull TextViewPlus tvFarmerAddress,
      @NonNull TextViewPlus tvFarmerName, @NonNull TextViewPlus tvFarmerNumber) {
    this.rootView = rootView;
    this.header = header;
    this.llDownloadPolicy = llDownloadPolicy;
    this.rvCrops = rvCrops;
    this.tvFarmerAddress = tvFarmerAddress;
    this.tvFarmerName = tvFarmerName;
    this.tvFarmerNumber = tvFarmerNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddonFarmCropDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddonFarmCropDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets LayoutInflater take layout params from parent while
    // attaching stays under the check below.
    View root = inflater.inflate(R.layout.fragment_addon_farm_crop_detail, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddonFarmCropDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any break here skips the return below and reaches the throw, with id holding the lookup that
    // failed.
    missingId: {
      // Header is the first lookup, so if it is missing the error names header even when other
      // views are missing too.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.ll_download_policy;
      LinearLayout llDownloadPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadPolicy == null) {
        break missingId;
      }

      id = R.id.rv_crops;
      RecyclerView rvCrops = ViewBindings.findChildViewById(rootView, id);
      if (rvCrops == null) {
        break missingId;
      }

      id = R.id.tv_farmer_address;
      TextViewPlus tvFarmerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerAddress == null) {
        break missingId;
      }

      id = R.id.tv_farmer_name;
      TextViewPlus tvFarmerName = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerName == null) {
        break missingId;
      }

      id = R.id.tv_farmer_number;
      TextViewPlus tvFarmerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerNumber == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentAddonFarmCropDetailBinding((ConstraintLayout) rootView, binding_header,
          llDownloadPolicy, rvCrops, tvFarmerAddress, tvFarmerName, tvFarmerNumber);
    }
    // Reached only through a break; the resource name of the failed id becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
