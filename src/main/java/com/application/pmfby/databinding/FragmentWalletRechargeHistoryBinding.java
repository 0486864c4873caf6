/*
 * Gives typed access to the four required views of the fragment_wallet_recharge_history layout, a
 * RecyclerView and three text views, under a CoordinatorLayout root. Either inflate overload
 * inflates the layout and passes the root to bind, which finds each id in turn and throws on the
 * first one it cannot find.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public final class FragmentWalletRechargeHistoryBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as the CoordinatorLayout that bind casts the root to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvWalletHistory;

  @NonNull
  public final TextViewPlus tvFilter;

  @NonNull
  public final TextViewPlus tvSort;

  @NonNull
  public final TextViewPlus tvStateWise;

  /**
   * Private, so instances come only from bind once all four lookups succeed.
   */
  private FragmentWalletRechargeHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView rvWalletHistory, @NonNull TextViewPlus tvFilter,
      @NonNull TextViewPlus tvSort, @NonNull TextViewPlus tvStateWise) {
    this.rootView = rootView;
    this.rvWalletHistory = rvWalletHistory;
    this.tvFilter = tvFilter;
    this.tvSort = tvSort;
    this.tvStateWise = tvStateWise;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, so the root has no container layout params yet.
   */
  @NonNull
  public static FragmentWalletRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params. The addView below attaches
    // the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wallet_recharge_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletRechargeHistoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks here with id still naming it. For example, if tv_sort is missing, id
    // is R.id.tv_sort, and tv_state_wise is never looked up.
    missingId: {
      id = R.id.rv_wallet_history;
      RecyclerView rvWalletHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvWalletHistory == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextViewPlus tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextViewPlus tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_state_wise;
      TextViewPlus tvStateWise = ViewBindings.findChildViewById(rootView, id);
      if (tvStateWise == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout, otherwise a ClassCastException is
      // thrown.
      return new FragmentWalletRechargeHistoryBinding((CoordinatorLayout) rootView, rvWalletHistory,
          tvFilter, tvSort, tvStateWise);
    }
    // getResourceName turns the id into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
