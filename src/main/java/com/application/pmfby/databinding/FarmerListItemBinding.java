/*
 * Binds the farmer_list_item layout to typed fields for its verified icon and two text views.
 * inflate creates the tree and delegates to bind, which looks up the children and throws an
 * exception naming the id if one is absent. The root view is exposed twice, as the private root
 * and as llRoot, because both refer to the same ConstraintLayout.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public final class FarmerListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivVerified;

  /**
   * This is the same object as rootView: bind assigns the cast root here instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final TextViewPlus tvFarmer;

  @NonNull
  public final TextViewPlus tvNumber;

  private FarmerListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivVerified, @NonNull ConstraintLayout llRoot,
      @NonNull TextViewPlus tvFarmer, @NonNull TextViewPlus tvNumber) {
    this.rootView = rootView;
    this.ivVerified = ivVerified;
    this.llRoot = llRoot;
    this.tvFarmer = tvFarmer;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FarmerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FarmerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; attaching happens on the next lines
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.farmer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FarmerListItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.iv_verified;
      AppCompatImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      // llRoot needs no lookup or null check because it is the root itself; a root that is not a
      // ConstraintLayout throws ClassCastException here, before tv_farmer is searched.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      id = R.id.tv_farmer;
      TextViewPlus tvFarmer = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmer == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextViewPlus tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new FarmerListItemBinding((ConstraintLayout) rootView, ivVerified, llRoot, tvFarmer,
          tvNumber);
    }
    // id still holds whichever of iv_verified, tv_farmer or tv_number was looked up last, and that
    // is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
