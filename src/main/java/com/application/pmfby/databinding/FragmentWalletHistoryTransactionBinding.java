/*
 * Gives typed access to the views of the fragment_wallet_history_transaction layout: an app bar
 * with a collapsing toolbar, wallet total text views, a tab bar, a RecyclerView and an included
 * header. Either inflate overload inflates that layout and passes its root to bind, which can also
 * be called on a root that is already inflated. bind checks the twelve required ids in order,
 * wraps the header in a NonLoaneeApplicationHeaderBinding, and throws on the first id it cannot
 * find. Because of this, every field is set once an instance exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TabLayoutPlus;
import com.mitador.kotlin.views.TextViewPlus;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentWalletHistoryTransactionBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as the LinearLayout that bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout clWallet;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Uses a different header binding type from the login screens, built by bind from the view with
   * id header.
   */
  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  /**
   * The CoordinatorLayout here is a nested child found by id, separate from the LinearLayout root.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView rvWalletHistory;

  @NonNull
  public final TabLayoutPlus tabBarTimeline;

  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final TextViewPlus tvTotalWalletBalance;

  @NonNull
  public final TextViewPlus tvTotalWalletRecharge;

  @NonNull
  public final TextViewPlus tvTotalWalletTransactions;

  @NonNull
  public final TextViewPlus tvWallet;

  /**
   * Private; bind calls it only after each of the twelve lookups has returned a view.
   */
  private FragmentWalletHistoryTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout clWallet,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull NonLoaneeApplicationHeaderBinding header, @NonNull CoordinatorLayout mainContent,
      @NonNull RecyclerView rvWalletHistory, @NonNull TabLayoutPlus tabBarTimeline,
      @NonNull Toolbar toolbarMain, @NonNull TextViewPlus tvTotalWalletBalance,
      @NonNull TextViewPlus tvTotalWalletRecharge,
      @NonNull TextViewPlus tvTotalWalletTransactions, @NonNull TextViewPlus tvWallet) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clWallet = clWallet;
    this.collapsingToolbar = collapsingToolbar;
    this.header = header;
    this.mainContent = mainContent;
    this.rvWalletHistory = rvWalletHistory;
    this.tabBarTimeline = tabBarTimeline;
    this.toolbarMain = toolbarMain;
    this.tvTotalWalletBalance = tvTotalWalletBalance;
    this.tvTotalWalletRecharge = tvTotalWalletRecharge;
    this.tvTotalWalletTransactions = tvTotalWalletTransactions;
    this.tvWallet = tvWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the returned root has no container layout
   * params yet.
   */
  @NonNull
  public static FragmentWalletHistoryTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletHistoryTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a given parent only provides layout params. The addView
    // call below does the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wallet_history_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletHistoryTransactionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Each break leaves this block with id holding the view that failed, skipping the return. For
    // example, if appbar and collapsing_toolbar are both found but main_content is missing, the
    // message names main_content.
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

      // Looked up as a plain View first, so a missing header is reported like any other missing
      // view.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is built from the found header view and replaces it in the constructor
      // call.
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.rv_wallet_history;
      RecyclerView rvWalletHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvWalletHistory == null) {
        break missingId;
      }

      id = R.id.tab_bar_timeline;
      TabLayoutPlus tabBarTimeline = ViewBindings.findChildViewById(rootView, id);
      if (tabBarTimeline == null) {
        break missingId;
      }

      // This id is camel case, unlike the others, so the layout must declare it exactly as
      // toolbarMain for the lookup to succeed.
      id = R.id.toolbarMain;
      Toolbar toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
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

      // The cast requires the layout's root to be a LinearLayout; if it is not, this line throws
      // ClassCastException instead of the missing-view error.
      return new FragmentWalletHistoryTransactionBinding((LinearLayout) rootView, appbar, clWallet,
          collapsingToolbar, binding_header, mainContent, rvWalletHistory, tabBarTimeline,
          toolbarMain, tvTotalWalletBalance, tvTotalWalletRecharge, tvTotalWalletTransactions,
          tvWallet);
    }
    // getResourceName expands the id that caused the break into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
