/*
 * Binds the pos_dashboard_header layout, whose root is a ConstraintLayout, to a menu image and
 * four text views. inflate creates the view tree and passes it to bind, and bind can also take a
 * header that is already inflated. Each child is resolved in a fixed order, and the binding is
 * built only when all five are found. Otherwise bind throws naming the first id that is missing.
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

/**
 * ViewBinding for R.layout.pos_dashboard_header.
 */
public final class PosDashboardHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHamburger;

  @NonNull
  public final TextViewPlus tvDot;

  @NonNull
  public final TextViewPlus tvGreeting;

  @NonNull
  public final TextViewPlus tvInsuranceCompanyName;

  @NonNull
  public final TextViewPlus tvUserName;

  /**
   * Private, so instances come only from bind with every view already resolved and non-null.
   */
  private PosDashboardHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHamburger, @NonNull TextViewPlus tvDot,
      @NonNull TextViewPlus tvGreeting, @NonNull TextViewPlus tvInsuranceCompanyName,
      @NonNull TextViewPlus tvUserName) {
    this.rootView = rootView;
    this.ivHamburger = ivHamburger;
    this.tvDot = tvDot;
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
  public static PosDashboardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the header's root gets no parent LayoutParams and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosDashboardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the header root while the parent supplies its
    // LayoutParams; attaching follows by hand, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.pos_dashboard_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosDashboardHeaderBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the id that returned null.
    int id;
    missingId: {
      id = R.id.iv_hamburger;
      // iv_hamburger is checked first; the search runs over rootView's descendants, not rootView
      // itself.
      AppCompatImageView ivHamburger = ViewBindings.findChildViewById(rootView, id);
      if (ivHamburger == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      TextViewPlus tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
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

      // The root is cast to ConstraintLayout; passing a header with another root type throws
      // ClassCastException here.
      return new PosDashboardHeaderBinding((ConstraintLayout) rootView, ivHamburger, tvDot,
          tvGreeting, tvInsuranceCompanyName, tvUserName);
    }
    // Only the first missing view is named: if tv_greeting and tv_user_name are both absent, the
    // message names tv_greeting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
