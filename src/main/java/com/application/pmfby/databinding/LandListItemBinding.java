/*
 * Binds the land_list_item card to typed fields for a container, a radio button and eight text
 * views. A holder either calls inflate, which creates the card and then runs bind, or calls bind
 * on a card it already has. bind checks the ten children in a fixed order and throws on the first
 * one missing, so a binding exists only for a complete layout. The references are final, so one
 * binding stays tied to one card for its lifetime.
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
 * ViewBinding for R.layout.land_list_item.
 */
public final class LandListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final RadioButtonPlus rbSurvey;

  @NonNull
  public final TextViewPlus tvFarmer;

  @NonNull
  public final TextViewPlus tvFatherHusbandName;

  @NonNull
  public final TextViewPlus tvIndividualAreaValue;

  @NonNull
  public final TextViewPlus tvKhasra;

  @NonNull
  public final TextViewPlus tvKhasraNo;

  @NonNull
  public final TextViewPlus tvKhataDiscription;

  @NonNull
  public final TextViewPlus tvNumber;

  @NonNull
  public final TextViewPlus tvTotalAreaValue;

  /**
   * Private, so the only path to an instance is bind with all eleven views already resolved.
   */
  private LandListItemBinding(@NonNull MaterialCardView rootView, @NonNull ConstraintLayout llRoot,
      @NonNull RadioButtonPlus rbSurvey, @NonNull TextViewPlus tvFarmer,
      @NonNull TextViewPlus tvFatherHusbandName, @NonNull TextViewPlus tvIndividualAreaValue,
      @NonNull TextViewPlus tvKhasra, @NonNull TextViewPlus tvKhasraNo,
      @NonNull TextViewPlus tvKhataDiscription, @NonNull TextViewPlus tvNumber,
      @NonNull TextViewPlus tvTotalAreaValue) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rbSurvey = rbSurvey;
    this.tvFarmer = tvFarmer;
    this.tvFatherHusbandName = tvFatherHusbandName;
    this.tvIndividualAreaValue = tvIndividualAreaValue;
    this.tvKhasra = tvKhasra;
    this.tvKhasraNo = tvKhasraNo;
    this.tvKhataDiscription = tvKhataDiscription;
    this.tvNumber = tvNumber;
    this.tvTotalAreaValue = tvTotalAreaValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LandListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes get no parent to build LayoutParams from;
    // the two-argument-plus-flag overload should be used when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so that the inflater returns the
    // card itself rather than the parent; the card is added right after. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.land_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandListItemBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup out of the labelled block, so the error message can
    // name the view that was not found.
    int id;
    missingId: {
      id = R.id.ll_root;
      // Each lookup searches the children of rootView, not rootView itself; a null result breaks
      // out to the error path at once, and the later lookups are skipped.
      ConstraintLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.rb_survey;
      RadioButtonPlus rbSurvey = ViewBindings.findChildViewById(rootView, id);
      if (rbSurvey == null) {
        break missingId;
      }

      id = R.id.tv_farmer;
      TextViewPlus tvFarmer = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmer == null) {
        break missingId;
      }

      id = R.id.tv_father_husband_name;
      TextViewPlus tvFatherHusbandName = ViewBindings.findChildViewById(rootView, id);
      if (tvFatherHusbandName == null) {
        break missingId;
      }

      id = R.id.tv_individual_area_value;
      TextViewPlus tvIndividualAreaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIndividualAreaValue == null) {
        break missingId;
      }

      id = R.id.tv_khasra;
      TextViewPlus tvKhasra = ViewBindings.findChildViewById(rootView, id);
      if (tvKhasra == null) {
        break missingId;
      }

      id = R.id.tv_khasra_no;
      TextViewPlus tvKhasraNo = ViewBindings.findChildViewById(rootView, id);
      if (tvKhasraNo == null) {
        break missingId;
      }

      id = R.id.tv_khata_discription;
      TextViewPlus tvKhataDiscription = ViewBindings.findChildViewById(rootView, id);
      if (tvKhataDiscription == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextViewPlus tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_total_area_value;
      TextViewPlus tvTotalAreaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAreaValue == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView here; any other root type throws ClassCastException
      // rather than the missing-view error.
      return new LandListItemBinding((MaterialCardView) rootView, llRoot, rbSurvey, tvFarmer,
          tvFatherHusbandName, tvIndividualAreaValue, tvKhasra, tvKhasraNo, tvKhataDiscription,
          tvNumber, tvTotalAreaValue);
    }
    // Only the first failed lookup is named. With tv_khasra and tv_total_area_value both missing,
    // the message names tv_khasra, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
