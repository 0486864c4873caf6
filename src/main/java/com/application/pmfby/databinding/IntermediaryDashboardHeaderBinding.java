/*
 * Holds typed references to the child views of a header layout whose root is a ConstraintLayout.
 * inflate creates the view tree from the layout resource and hands it to bind. bind looks up six
 * children by ID and throws at the first one that is absent; otherwise it passes them all to the
 * private constructor. Fields are final and assigned once, so a binding that is returned always
 * has every view present.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class IntermediaryDashboardHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDropDown;

  @NonNull
  public final ShapeableImageView ivHamburger;

  @NonNull
  public final ConstraintLayout llUserProfile;

  @NonNull
  public final TextViewPlus tvGreeting;

  @NonNull
  public final TextViewPlus tvInsuranceCompanyName;

  @NonNull
  public final TextViewPlus tvUserName;

  /**
   * Reachable only through bind, after all six lookups succeed.
   */
  private IntermediaryDashboardHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDropDown, @NonNull ShapeableImageView ivHamburger,
      @NonNull ConstraintLayout llUserProfile, @NonNull TextViewPlus tvGreeting,
      @NonNull TextViewPlus tvInsuranceCompanyName, @NonNull TextViewPlus tvUserName) {
    this.rootView = rootView;
    this.ivDropDown = ivDropDown;
    this.ivHamburger = ivHamburger;
    this.llUserProfile = llUserProfile;
    this.tvGreeting = tvGreeting;
    this.tvInsuranceCompanyName = tvInsuranceCompanyName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntermediaryDashboardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntermediaryDashboardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the value returned is the inflated header, not parent. parent
    // only lends layout params, and attaching happens by addView when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.intermediary_dashboard_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntermediaryDashboardHeaderBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so a break leaves the failing ID here for the
    // error message.
    int id;
    missingId: {
      id = R.id.iv_drop_down;
      AppCompatImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.iv_hamburger;
      ShapeableImageView ivHamburger = ViewBindings.findChildViewById(rootView, id);
      if (ivHamburger == null) {
        break missingId;
      }

      id = R.id.ll_user_profile;
      // llUserProfile is a nested ConstraintLayout found among the root's children, distinct from
      // the root itself.
      ConstraintLayout llUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (llUserProfile == null) {
        break missingId;
      }

      id = R.id.tv_greeting;
      TextViewPlus tvGreeting = ViewBindings.findChildViewById(rootView, id);
      if (tvGreeting == null) {
        break missingId;
      }

      id = R.id.tv_insurance_company_name;
      TextViewPlus tvInsuranceCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextViewPlus tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException even after every child was found.
      return new IntermediaryDashboardHeaderBinding((ConstraintLayout) rootView, ivDropDown,
          ivHamburger, llUserProfile, tvGreeting, tvInsuranceCompanyName, tvUserName);
    }
    // Converts the failing ID to its resource name so the exception names the absent view, for
    // example iv_hamburger, instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
