/*
 * Builds a typed holder for the wallet transaction history layout, whose root is a
 * `CoordinatorLayout`. `inflate` creates the tree from `fragment_wallet_transaction_history`
 * without attaching it, adds it to a parent only when asked, and passes the root to `bind`. `bind`
 * looks up the list and three text views in a fixed order. It throws on the first missing one, so
 * a holder is only ever built with all four present.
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

public final class FragmentWalletTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvPolicy;

  @NonNull
  public final TextViewPlus tvFilter;

  @NonNull
  public final TextViewPlus tvSort;

  @NonNull
  public final TextViewPlus tvStateWise;

  private FragmentWalletTransactionHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView rvPolicy, @NonNull TextViewPlus tvFilter, @NonNull TextViewPlus tvSort,
      @NonNull TextViewPlus tvStateWise) {
    this.rootView = rootView;
    this.rvPolicy = rvPolicy;
    this.tvFilter = tvFilter;
    this.tvSort = tvSort;
    this.tvStateWise = tvStateWise;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with `false` and calling `addView` separately keeps the value given to `bind`
    // equal to this layout's root.
    View root = inflater.inflate(R.layout.fragment_wallet_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletTransactionHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with `id` set to the missing view's ID; for
    // example, an absent `tv_sort` skips the `tv_state_wise` lookup entirely.
    missingId: {
      id = R.id.rv_policy;
      RecyclerView rvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rvPolicy == null) {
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

      // The cast requires this layout's root to be a `CoordinatorLayout`; `getRoot` returns that
      // same type.
      return new FragmentWalletTransactionHistoryBinding((CoordinatorLayout) rootView, rvPolicy,
          tvFilter, tvSort, tvStateWise);
    }
    // Only a `break` reaches here, and the message carries the full resource name of the first ID
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
