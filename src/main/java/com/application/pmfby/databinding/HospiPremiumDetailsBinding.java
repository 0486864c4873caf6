/*
 * Gives typed access to a ConstraintLayout holding four text views. inflate builds the layout and
 * defers to bind, which casts the root, looks up the four texts once each in field order, and
 * throws naming the first one missing.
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
import com.mitador.kotlin.views.TextViewPlus;

public final class HospiPremiumDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, filled by casting the root.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextViewPlus tvPremium;

  @NonNull
  public final TextViewPlus tvPremiumInfo;

  @NonNull
  public final TextViewPlus tvSumInsured;

  @NonNull
  public final TextViewPlus tvSumInsuredAmount;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded.
   */
  private HospiPremiumDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull TextViewPlus tvPremium,
      @NonNull TextViewPlus tvPremiumInfo, @NonNull TextViewPlus tvSumInsured,
      @NonNull TextViewPlus tvSumInsuredAmount) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvPremium = tvPremium;
    this.tvPremiumInfo = tvPremiumInfo;
    this.tvSumInsured = tvSumInsured;
    this.tvSumInsuredAmount = tvSumInsuredAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HospiPremiumDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_ attributes produce no layout params until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HospiPremiumDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the item root, not the parent, comes back for bind. Attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.hospi_premium_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HospiPremiumDetailsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with
      // ClassCastException first.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.tv_premium;
      // Searches below rootView; a null here breaks out with tv_premium's id kept in id.
      TextViewPlus tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.tv_premium_info;
      TextViewPlus tvPremiumInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumInfo == null) {
        break missingId;
      }

      id = R.id.tv_sum_insured;
      TextViewPlus tvSumInsured = ViewBindings.findChildViewById(rootView, id);
      if (tvSumInsured == null) {
        break missingId;
      }

      id = R.id.tv_sum_insured_amount;
      TextViewPlus tvSumInsuredAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSumInsuredAmount == null) {
        break missingId;
      }

      return new HospiPremiumDetailsBinding((ConstraintLayout) rootView, clRoot, tvPremium,
          tvPremiumInfo, tvSumInsured, tvSumInsuredAmount);
    }
    // id is the last one tried, the first to come back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
