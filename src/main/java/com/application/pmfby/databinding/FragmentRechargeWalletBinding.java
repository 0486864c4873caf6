/*
 * Holds typed references to the recharge wallet fragment's views: constraint layouts, a linear
 * layout, two recycler views, an amount field with its input layout, five text views and two
 * included layouts bound as nested bindings. inflate creates the layout and hands it to bind. bind
 * resolves all fourteen child views by id in a fixed order and builds the holder only when every
 * one is present. A missing view stops the lookup at once and surfaces as a NullPointerException
 * carrying that view's resource name.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.EditTextPlus;
import com.mitador.kotlin.views.TextInputLayoutPlus;
import com.mitador.kotlin.views.TextViewPlus;

public final class FragmentRechargeWalletBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clSeasonHeader;

  @NonNull
  public final LinearLayout clWallet;

  @NonNull
  public final ConstraintLayout clYearHeader;

  @NonNull
  public final EditTextPlus etAmount;

  /**
   * Binding of the included header layout, created in bind from the view found under R.id.header.
   */
  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  /**
   * Binding of a second included layout; bind requires its view too, so the field is set on every
   * successful bind.
   */
  @NonNull
  public final LayoutCurrentSchemeBinding llCurrentScheme;

  @NonNull
  public final RecyclerView rvSeason;

  @NonNull
  public final RecyclerView rvYear;

  @NonNull
  public final TextInputLayoutPlus tilAmount;

  @NonNull
  public final TextViewPlus tvNo1;

  @NonNull
  public final TextViewPlus tvNo2;

  @NonNull
  public final TextViewPlus tvSubmit;

  @NonNull
  public final TextViewPlus tvTotalWalletBalance;

  @NonNull
  public final TextViewPlus tvWallet;

  private FragmentRechargeWalletBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clSeasonHeader, @NonNull LinearLayout clWallet,
      @NonNull ConstraintLayout clYearHeader, @NonNull EditTextPlus etAmount,
      @NonNull NonLoaneeApplicationHeaderBinding header,
      @NonNull LayoutCurrentSchemeBinding llCurrentScheme, @NonNull RecyclerView rvSeason,
      @NonNull RecyclerView rvYear, @NonNull TextInputLayoutPlus tilAmount,
      @NonNull TextViewPlus tvNo1, @NonNull TextViewPlus tvNo2, @NonNull TextViewPlus tvSubmit,
      @NonNull TextViewPlus tvTotalWalletBalance, @NonNull TextViewPlus tvWallet) {
    this.rootView = rootView;
    this.clSeasonHeader = clSeasonHeader;
    this.clWallet = clWallet;
    this.clYearHeader = clYearHeader;
    this.etAmount = etAmount;
    this.header = header;
    this.llCurrentScheme = llCurrentScheme;
    this.rvSeason = rvSeason;
    this.rvYear = rvYear;
    this.tilAmount = tilAmount;
    this.tvNo1 = tvNo1;
    this.tvNo2 = tvNo2;
    this.tvSubmit = tvSubmit;
    this.tvTotalWalletBalance = tvTotalWalletBalance;
    this.tvWallet = tvWallet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRechargeWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout parameters
    // while the view is added by hand below. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_recharge_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRechargeWalletBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before each lookup, so a break out of this block names the first
    // view missing from the layout; ids after it are never checked.
    missingId: {
      id = R.id.cl_season_header;
      ConstraintLayout clSeasonHeader = ViewBindings.findChildViewById(rootView, id);
      if (clSeasonHeader == null) {
        break missingId;
      }

      id = R.id.cl_wallet;
      LinearLayout clWallet = ViewBindings.findChildViewById(rootView, id);
      if (clWallet == null) {
        break missingId;
      }

      id = R.id.cl_year_header;
      ConstraintLayout clYearHeader = ViewBindings.findChildViewById(rootView, id);
      if (clYearHeader == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditTextPlus etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.ll_currentScheme;
      View llCurrentScheme = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentScheme == null) {
        break missingId;
      }
      LayoutCurrentSchemeBinding binding_llCurrentScheme = LayoutCurrentSchemeBinding.bind(llCurrentScheme);

      id = R.id.rv_season;
      RecyclerView rvSeason = ViewBindings.findChildViewById(rootView, id);
      if (rvSeason == null) {
        break missingId;
      }

      id = R.id.rv_year;
      RecyclerView rvYear = ViewBindings.findChildViewById(rootView, id);
      if (rvYear == null) {
        break missingId;
      }

      id = R.id.til_amount;
      TextInputLayoutPlus tilAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilAmount == null) {
        break missingId;
      }

      id = R.id.tv_no1;
      TextViewPlus tvNo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNo1 == null) {
        break missingId;
      }

      id = R.id.tv_no2;
      TextViewPlus tvNo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNo2 == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextViewPlus tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_total_wallet_balance;
      TextViewPlus tvTotalWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWalletBalance == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextViewPlus tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout. Argument order must match the
      // constructor's parameter order: several parameters share a type, so a swap would still
      // compile but wire the wrong views.
      return new FragmentRechargeWalletBinding((CoordinatorLayout) rootView, clSeasonHeader,
          clWallet, clYearHeader, etAmount, binding_header, binding_llCurrentScheme, rvSeason,
          rvYear, tilAmount, tvNo1, tvNo2, tvSubmit, tvTotalWalletBalance, tvWallet);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
