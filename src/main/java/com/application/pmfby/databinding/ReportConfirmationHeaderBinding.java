/*
 * Binds the report_confirmation_header layout, exposing its ConstraintLayout root plus the
 * iv_navigation image view and the tv_title text view. Inflation goes through either inflate
 * overload into bind, the sole caller of the private constructor. Bind checks iv_navigation first
 * and tv_title second. The first one that is absent is named in the NullPointerException it
 * throws, and no binding is made.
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
 * ViewBinding for R.layout.report_confirmation_header.
 */
public final class ReportConfirmationHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivNavigation;

  @NonNull
  public final TextViewPlus tvTitle;

  private ReportConfirmationHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivNavigation, @NonNull TextViewPlus tvTitle) {
    this.rootView = rootView;
    this.ivNavigation = ivNavigation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportConfirmationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportConfirmationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the inflated root is returned, not the parent; when
    // attachToParent is true the view is added by hand.
    View root = inflater.inflate(R.layout.report_confirmation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportConfirmationHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_navigation;
      // Assigning the generic lookup to AppCompatImageView inserts a cast, so a view of another
      // class under this id throws ClassCastException.
      AppCompatImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewPlus tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ReportConfirmationHeaderBinding((ConstraintLayout) rootView, ivNavigation,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
