/*
 * Builds a typed holder for every named view of the wallet transaction screen, including two
 * included layouts that are wrapped in their own binding objects. `inflate` creates the tree from
 * `fragment_wallet_transaction`, attaches it to a parent only when asked, and then calls `bind`.
 * `bind` looks up fifteen child IDs in a fixed order and stops at the first one that is absent,
 * throwing with that ID's resource name. The holder is built only when all fifteen are found. Its
 * fields are final and set once, so they keep pointing at the views found at bind time.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TabLayoutPlus;
import com.mitador.kotlin.views.TextViewPlus;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentWalletTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout clWallet;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * This is the binding object of the included header layout, not a raw view; the header's child
   * views are reached through this object's own fields.
   */
  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final LinearLayout llAddMoney;

  /**
   * Despite the `ll` prefix, this holds the binding object of an included layout; use its fields
   * to reach the views inside it.
   */
  @NonNull
  public final LayoutCurrentSchemeBinding llCurrentScheme;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TabLayoutPlus tabBarTimeline;

  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final TextViewPlus tvAddMoney;

  @NonNull
  public final TextViewPlus tvTotalWalletBalance;

  @NonNull
  public final TextViewPlus tvTotalWalletRecharge;

  @NonNull
  public final TextViewPlus tvTotalWalletTransactions;

  @NonNull
  public final TextViewPlus tvWallet;

  @NonNull
  public final ViewPager2 vpPolicyStatus;

  private FragmentWalletTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout clWallet,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull NonLoaneeApplicationHeaderBinding header, @NonNull LinearLayout llAddMoney,
      @NonNull LayoutCurrentSchemeBinding llCurrentScheme, @NonNull CoordinatorLayout mainContent,
      @NonNull TabLayoutPlus tabBarTimeline, @NonNull Toolbar toolbarMain,
      @NonNull TextViewPlus tvAddMoney, @NonNull TextViewPlus tvTotalWalletBalance,
      @NonNull TextViewPlus tvTotalWalletRecharge, @NonNull TextViewPlus tvTotalWalletTransactions,
      @NonNull TextViewPlus tvWallet, @NonNull ViewPager2 vpPolicyStatus) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clWallet = clWallet;
    this.collapsingToolbar = collapsingToolbar;
    this.header = header;
    this.llAddMoney = llAddMoney;
    this.llCurrentScheme = llCurrentScheme;
    this.mainContent = mainContent;
    this.tabBarTimeline = tabBarTimeline;
    this.toolbarMain = toolbarMain;
    this.tvAddMoney = tvAddMoney;
    this.tvTotalWalletBalance = tvTotalWalletBalance;
    this.tvTotalWalletRecharge = tvTotalWalletRecharge;
    this.tvTotalWalletTransactions = tvTotalWalletTransactions;
    this.tvWallet = tvWallet;
    this.vpPolicyStatus = vpPolicyStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut inflates with no parent, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with `attachToParent` false, so `inflate` returns the layout root
    // itself rather than `parent`; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_wallet_transaction, parent, false);
    if (attachToParent) {
      // When `attachToParent` is true, `parent` must be non-null for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletTransactionBinding bind(@NonNull View rootView) {
    // The variable is declared outside the labelled block so that its last assigned value survives
    // a `break` and names the view that was missing.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cl_wallet;
      LinearLayout clWallet = ViewBindings.findChildViewById(rootView, id);
      if (clWallet == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is looked up as a plain `View` because it is the root of an included layout.
      // The next line binds it with that layout's binding class, which runs its own lookups and
      // may throw for IDs inside the include.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.ll_add_money;
      LinearLayout llAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (llAddMoney == null) {
        break missingId;
      }

      id = R.id.ll_currentScheme;
      // The same include handling as for the header: the view found here is only the include's
      // root, and `LayoutCurrentSchemeBinding.bind` resolves its children.
      View llCurrentScheme = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentScheme == null) {
        break missingId;
      }
      LayoutCurrentSchemeBinding binding_llCurrentScheme = LayoutCurrentSchemeBinding.bind(llCurrentScheme);

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.tab_bar_timeline;
      TabLayoutPlus tabBarTimeline = ViewBindings.findChildViewById(rootView, id);
      if (tabBarTimeline == null) {
        break missingId;
      }

      id = R.id.toolbarMain;
      Toolbar toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      id = R.id.tv_add_money;
      TextViewPlus tvAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_wallet_balance;
      TextViewPlus tvTotalWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWalletBalance == null) {
        break missingId;
      }

      id = R.id.tv_total_wallet_recharge;
      TextViewPlus tvTotalWalletRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWalletRecharge == null) {
        break missingId;
      }

      id = R.id.tv_total_wallet_transactions;
      TextViewPlus tvTotalWalletTransactions = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWalletTransactions == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextViewPlus tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.vp_policy_status;
      ViewPager2 vpPolicyStatus = ViewBindings.findChildViewById(rootView, id);
      if (vpPolicyStatus == null) {
        break missingId;
      }

      // The cast assumes the layout root is a `LinearLayout`. The argument order must match the
      // private constructor, because most parameters share the type `TextViewPlus` or
      // `LinearLayout`, and a swap would still compile.
      return new FragmentWalletTransactionBinding((LinearLayout) rootView, appbar, clWallet,
          collapsingToolbar, binding_header, llAddMoney, binding_llCurrentScheme, mainContent,
          tabBarTimeline, toolbarMain, tvAddMoney, tvTotalWalletBalance, tvTotalWalletRecharge,
          tvTotalWalletTransactions, tvWallet, vpPolicyStatus);
    }
    // This point is reached only through a `break`. `getResourceName` turns the numeric ID into
    // its `package:type/entry` form, so a missing `tv_wallet` yields a message ending in
    // `id/tv_wallet`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
