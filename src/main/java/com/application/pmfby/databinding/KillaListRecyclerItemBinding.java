/*
 * Binds the killa_list_recycler_item layout, whose root is a MaterialCardView, to typed fields for
 * its container, one radio button and five text views. Both inflate overloads end in bind. bind
 * looks up every child by id and builds the binding only when all of them are found, so a caller
 * never gets a partly filled instance. Every field is final and set once in the constructor.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.google.android.material.card.MaterialCardView;
import com.mitador.kotlin.views.RadioButtonPlus;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * ViewBinding for R.layout.killa_list_recycler_item.
 */
public final class KillaListRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final RadioButtonPlus rbSurvey;

  @NonNull
  public final TextViewPlus tvIndividualAreaValue;

  @NonNull
  public final TextViewPlus tvKillaNo;

  @NonNull
  public final TextViewPlus tvNumber;

  @NonNull
  public final TextViewPlus tvRemainingAreaValue;

  @NonNull
  public final TextViewPlus tvTotalAreaValue;

  private KillaListRecyclerItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout llRoot, @NonNull RadioButtonPlus rbSurvey,
      @NonNull TextViewPlus tvIndividualAreaValue, @NonNull TextViewPlus tvKillaNo,
      @NonNull TextViewPlus tvNumber, @NonNull TextViewPlus tvRemainingAreaValue,
      @NonNull TextViewPlus tvTotalAreaValue) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rbSurvey = rbSurvey;
    this.tvIndividualAreaValue = tvIndividualAreaValue;
    this.tvKillaNo = tvKillaNo;
    this.tvNumber = tvNumber;
    this.tvRemainingAreaValue = tvRemainingAreaValue;
    this.tvTotalAreaValue = tvTotalAreaValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KillaListRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater so it can supply LayoutParams for the card, but
   * attachToRoot stays false and attaching is done by hand. With attachToParent true the parent
   * must not be null, or addView throws NullPointerException.
   */
  @NonNull
  public static KillaListRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.killa_list_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KillaListRecyclerItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so on a failed lookup it still holds that view's id for
    // the error message below.
    int id;
    missingId: {
      id = R.id.ll_root;
      // findChildViewById searches below rootView, not rootView itself; a null means the inflated
      // layout has no view with this id.
      ConstraintLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.rb_survey;
      RadioButtonPlus rbSurvey = ViewBindings.findChildViewById(rootView, id);
      if (rbSurvey == null) {
        break missingId;
      }

      id = R.id.tv_individual_area_value;
      TextViewPlus tvIndividualAreaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIndividualAreaValue == null) {
        break missingId;
      }

      id = R.id.tv_killa_no;
      TextViewPlus tvKillaNo = ViewBindings.findChildViewById(rootView, id);
      if (tvKillaNo == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextViewPlus tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_remaining_area_value;
      TextViewPlus tvRemainingAreaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingAreaValue == null) {
        break missingId;
      }

      id = R.id.tv_total_area_value;
      TextViewPlus tvTotalAreaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAreaValue == null) {
        break missingId;
      }

      // Binding a view whose root is not a MaterialCardView fails here with ClassCastException,
      // even if all the children matched.
      return new KillaListRecyclerItemBinding((MaterialCardView) rootView, llRoot, rbSurvey,
          tvIndividualAreaValue, tvKillaNo, tvNumber, tvRemainingAreaValue, tvTotalAreaValue);
    }
    // Reached only through a break. Just the first missing id in lookup order is reported: if
    // tv_killa_no and tv_number are both absent, the message names tv_killa_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
