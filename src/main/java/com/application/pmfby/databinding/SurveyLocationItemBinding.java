/*
 * Holds typed references to the views of the survey location item layout, whose root is a
 * MaterialCardView. The children are a details layout, a guideline, a next-arrow image, a
 * separator and five text views. Callers either call inflate, which inflates the layout and hands
 * its root to bind, or call bind directly on a view that is already inflated. bind resolves every
 * child by id and builds the instance only when all nine are present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first id it could not find.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;
import com.google.android.material.card.MaterialCardView;

public final class SurveyLocationItemBinding implements ViewBinding {
  /**
   * This root card is private and is reached only through getRoot. The child fields are public,
   * final and never null once bind returns.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final View separator;

  @NonNull
  public final TextViewPlus tvLocationName;

  @NonNull
  public final TextViewPlus tvNextLocation;

  @NonNull
  public final TextViewPlus tvNextLocationCount;

  @NonNull
  public final TextViewPlus tvSurveys;

  @NonNull
  public final TextViewPlus tvSurveysCount;

  /**
   * Private, so the only way to create an instance is through bind, after each child has been
   * checked for null.
   */
  private SurveyLocationItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clDetails, @NonNull Guideline guideline1,
      @NonNull AppCompatImageView ivNext, @NonNull View separator,
      @NonNull TextViewPlus tvLocationName, @NonNull TextViewPlus tvNextLocation,
      @NonNull TextViewPlus tvNextLocationCount, @NonNull TextViewPlus tvSurveys,
      @NonNull TextViewPlus tvSurveysCount) {
    this.rootView = rootView;
    this.clDetails = clDetails;
    this.guideline1 = guideline1;
    this.ivNext = ivNext;
    this.separator = separator;
    this.tvLocationName = tvLocationName;
    this.tvNextLocation = tvNextLocation;
    this.tvNextLocationCount = tvNextLocationCount;
    this.tvSurveys = tvSurveys;
    this.tvSurveysCount = tvSurveysCount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_ attributes have no ViewGroup to build LayoutParams
    // from, so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies LayoutParams, and
    // the view is added by hand afterwards. If attachToParent is true, parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.survey_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is always built on the inflated item root, never on the parent, whether or not
    // the item was attached.
    return bind(root);
  }

  @NonNull
  public static SurveyLocationItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.cl_details;
      // findChildViewById searches the descendants of rootView, not rootView itself, so each id
      // must belong to a view inside the card.
      ConstraintLayout clDetails = ViewBindings.findChildViewById(rootView, id);
      if (clDetails == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      TextViewPlus tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tv_next_location;
      TextViewPlus tvNextLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLocation == null) {
        break missingId;
      }

      id = R.id.tv_next_location_count;
      TextViewPlus tvNextLocationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLocationCount == null) {
        break missingId;
      }

      id = R.id.tv_surveys;
      TextViewPlus tvSurveys = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveys == null) {
        break missingId;
      }

      id = R.id.tv_surveys_count;
      TextViewPlus tvSurveysCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveysCount == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a MaterialCardView. Binding any other root
      // type throws ClassCastException here.
      return new SurveyLocationItemBinding((MaterialCardView) rootView, clDetails, guideline1,
          ivNext, separator, tvLocationName, tvNextLocation, tvNextLocationCount, tvSurveys,
          tvSurveysCount);
    }
    // getResourceName yields the full name in package:type/entry form. For example, if tv_surveys
    // is missing, the message ends with the app package followed by ":id/tv_surveys".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
