/*
 * Gives typed access to the farmer_dashboard_header layout: its constraint-layout root, two image
 * views, a linear layout and two text views. inflate builds the tree, optionally adds it to a
 * parent and passes it to bind. bind finds each child by id and creates the holder, and a missing
 * child aborts with an exception naming it. Fields are final and set once, so a holder always
 * refers to the same views.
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
import com.mitador.kotlin.views.TextViewPlus;

public final class FarmerDashboardHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHamburger;

  @NonNull
  public final AppCompatImageView ivNotification;

  @NonNull
  public final LinearLayout llUserProfile;

  @NonNull
  public final TextViewPlus tvFarmerName;

  @NonNull
  public final TextViewPlus tvWelcome;

  /**
   * The constructor is private, so a holder can only be obtained through bind, directly or via
   * inflate.
   */
  private FarmerDashboardHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHamburger, @NonNull AppCompatImageView ivNotification,
      @NonNull LinearLayout llUserProfile, @NonNull TextViewPlus tvFarmerName,
      @NonNull TextViewPlus tvWelcome) {
    this.rootView = rootView;
    this.ivHamburger = ivHamburger;
    this.ivNotification = ivNotification;
    this.llUserProfile = llUserProfile;
    this.tvFarmerName = tvFarmerName;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FarmerDashboardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and without layout params
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FarmerDashboardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView has the same effect as letting the
    // inflater attach, but the inflater still returns the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.farmer_dashboard_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FarmerDashboardHeaderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    // Five lookups run in a fixed order; the first that returns null leaves its id in id and jumps
    // past the return.
    missingId: {
      id = R.id.iv_hamburger;
      AppCompatImageView ivHamburger = ViewBindings.findChildViewById(rootView, id);
      if (ivHamburger == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      AppCompatImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ll_user_profile;
      LinearLayout llUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (llUserProfile == null) {
        break missingId;
      }

      id = R.id.tv_farmer_name;
      TextViewPlus tvFarmerName = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerName == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextViewPlus tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // This unchecked cast requires the top of the tree to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FarmerDashboardHeaderBinding((ConstraintLayout) rootView, ivHamburger,
          ivNotification, llUserProfile, tvFarmerName, tvWelcome);
    }
    // Converts the failing id to its full resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
