/*
 * Wraps the survey_form_header layout and exposes its root plus six view fields. Inflation goes
 * through bind, which finds five children by ID and builds the instance only if all of them exist.
 * llHeader is not looked up: it is the root itself, so llHeader and getRoot() refer to the same
 * object.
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

public final class SurveyFormHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivNavigation;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextViewPlus tvSubTitle;

  @NonNull
  public final TextViewPlus tvTitle;

  private SurveyFormHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCall, @NonNull AppCompatImageView ivEdit,
      @NonNull AppCompatImageView ivNavigation, @NonNull LinearLayout llHeader,
      @NonNull TextViewPlus tvSubTitle, @NonNull TextViewPlus tvTitle) {
    this.rootView = rootView;
    this.ivCall = ivCall;
    this.ivEdit = ivEdit;
    this.ivNavigation = ivNavigation;
    this.llHeader = llHeader;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyFormHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyFormHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout params; attaching is done by addView.
    // A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.survey_form_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyFormHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // On a failed lookup, the break leaves id holding the ID that was not found, which the code
    // after the block reports.
    missingId: {
      id = R.id.iv_call;
      AppCompatImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_navigation;
      AppCompatImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigation == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is not a LinearLayout throws
      // ClassCastException before tv_sub_title and tv_title are checked, and a missing llHeader
      // can never be reported.
      LinearLayout llHeader = (LinearLayout) rootView;

      id = R.id.tv_sub_title;
      TextViewPlus tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewPlus tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llHeader.
      return new SurveyFormHeaderBinding((LinearLayout) rootView, ivCall, ivEdit, ivNavigation,
          llHeader, tvSubTitle, tvTitle);
    }
    // This is reached only through a break, so id names the first missing child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
