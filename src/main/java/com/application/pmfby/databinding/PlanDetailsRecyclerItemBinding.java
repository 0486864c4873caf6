/*
 * Wraps one inflated plan_details_recycler_item layout and holds direct references to its root and
 * three required child views, so callers skip repeated view lookups. Both inflate overloads lead
 * to bind, which checks each child and either builds the holder or throws, naming the first
 * missing ID.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public final class PlanDetailsRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the very same object as rootView, because bind casts the root view itself instead of
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextViewPlus tvBenefits;

  @NonNull
  public final TextViewPlus tvBenefitsValue;

  /**
   * The constructor is private, so instances come only from bind or inflate, and bind passes each
   * argument only after checking it is non-null.
   */
  private PlanDetailsRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull Guideline guideline,
      @NonNull TextViewPlus tvBenefits, @NonNull TextViewPlus tvBenefitsValue) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.guideline = guideline;
    this.tvBenefits = tvBenefits;
    this.tvBenefitsValue = tvBenefitsValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanDetailsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanDetailsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params for the root. Attaching is done by hand below, so when attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.plan_details_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanDetailsRecyclerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-ID check.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tv_benefits;
      TextViewPlus tvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefits == null) {
        break missingId;
      }

      id = R.id.tv_benefits_value;
      TextViewPlus tvBenefitsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitsValue == null) {
        break missingId;
      }

      return new PlanDetailsRecyclerItemBinding((ConstraintLayout) rootView, clRoot, guideline,
          tvBenefits, tvBenefitsValue);
    }
    // Only a break reaches this line, with id still holding the failed lookup. For example, a
    // missing tv_benefits gives a message ending in a name of the form package:id/tv_benefits.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
