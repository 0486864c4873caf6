/*
 * Wraps the survey_dashboard_header layout. It exposes the root LinearLayout and eight named child
 * views as final fields that a screen can read. Both inflate overloads end in bind. bind resolves
 * every child by ID before it calls the private constructor. So an instance exists only when all
 * eight children were found. When a child is missing, no object is built and a
 * NullPointerException names the missing ID.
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
import com.mitador.kotlin.views.TextViewPlus;
import com.google.android.material.imageview.ShapeableImageView;

public final class SurveyDashboardHeaderBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind sets it by casting the given view to LinearLayout, so a root
   * of any other type fails with ClassCastException, and only after all eight lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivChevron;

  @NonNull
  public final ShapeableImageView ivHamburger;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout llUserProfile;

  @NonNull
  public final TextViewPlus tvGreeting;

  @NonNull
  public final TextViewPlus tvIcNameDropDown;

  @NonNull
  public final TextViewPlus tvInsuranceCompanyName;

  @NonNull
  public final TextViewPlus tvUserName;

  /**
   * Private, so bind is the only way to build an instance and every field is filled with a found
   * view.
   */
  private SurveyDashboardHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivChevron, @NonNull ShapeableImageView ivHamburger,
      @NonNull LinearLayout llDescription, @NonNull LinearLayout llUserProfile,
      @NonNull TextViewPlus tvGreeting, @NonNull TextViewPlus tvIcNameDropDown,
      @NonNull TextViewPlus tvInsuranceCompanyName, @NonNull TextViewPlus tvUserName) {
    this.rootView = rootView;
    this.ivChevron = ivChevron;
    this.ivHamburger = ivHamburger;
    this.llDescription = llDescription;
    this.llUserProfile = llUserProfile;
    this.tvGreeting = tvGreeting;
    this.tvIcNameDropDown = tvIcNameDropDown;
    this.tvInsuranceCompanyName = tvInsuranceCompanyName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyDashboardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyDashboardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false and the view is added by hand. parent is still passed so that
    // the root's XML layout params are built for that container. If attachToParent is true while
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.survey_dashboard_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyDashboardHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID that failed.
    // For example, if iv_chevron and iv_hamburger are found but ll_description is not, control
    // reaches the throw with id equal to R.id.ll_description.
    missingId: {
      id = R.id.iv_chevron;
      AppCompatImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.iv_hamburger;
      ShapeableImageView ivHamburger = ViewBindings.findChildViewById(rootView, id);
      if (ivHamburger == null) {
        break missingId;
      }

      id = R.id.ll_description;
      LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.ll_user_profile;
      LinearLayout llUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (llUserProfile == null) {
        break missingId;
      }

      id = R.id.tv_greeting;
      TextViewPlus tvGreeting = ViewBindings.findChildViewById(rootView, id);
      if (tvGreeting == null) {
        break missingId;
      }

      id = R.id.tv_ic_name_drop_down;
      TextViewPlus tvIcNameDropDown = ViewBindings.findChildViewById(rootView, id);
      if (tvIcNameDropDown == null) {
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

      // This is reached only after all eight lookups returned non-null views.
      return new SurveyDashboardHeaderBinding((LinearLayout) rootView, ivChevron, ivHamburger,
          llDescription, llUserProfile, tvGreeting, tvIcNameDropDown, tvInsuranceCompanyName,
          tvUserName);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
