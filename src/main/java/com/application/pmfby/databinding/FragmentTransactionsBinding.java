/*
 * Binds the transactions screen: a nested header binding, two cards for filters and sort, a
 * transactions RecyclerView and a state-wise text view. Both inflate overloads share one path:
 * they inflate fragment_transactions detached and, if asked, add it to the parent before handing
 * the root to bind. bind checks the five required ids in a fixed order and either returns a fully
 * populated holder or throws, naming the first absent id.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.google.android.material.card.MaterialCardView;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * ViewBinding for R.layout.fragment_transactions.
 */
public final class FragmentTransactionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  /**
   * mcvFilters and mcvSort share the MaterialCardView type, so only their ids tell them apart
   * during binding.
   */
  @NonNull
  public final MaterialCardView mcvFilters;

  @NonNull
  public final MaterialCardView mcvSort;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final TextViewPlus tvStateWise;

  private FragmentTransactionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NonLoaneeApplicationHeaderBinding header, @NonNull MaterialCardView mcvFilters,
      @NonNull MaterialCardView mcvSort, @NonNull RecyclerView rvTransactions,
      @NonNull TextViewPlus tvStateWise) {
    this.rootView = rootView;
    this.header = header;
    this.mcvFilters = mcvFilters;
    this.mcvSort = mcvSort;
    this.rvTransactions = rvTransactions;
    this.tvStateWise = tvStateWise;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout parameters at this point; nothing is attached until
    // the check below.
    View root = inflater.inflate(R.layout.fragment_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order of checks: header, mcv_filters, mcv_sort, rv_transactions, tv_state_wise. For
      // example, if mcv_sort and tv_state_wise are both missing, the message names mcv_sort
      // because the third check breaks out first.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.mcv_filters;
      MaterialCardView mcvFilters = ViewBindings.findChildViewById(rootView, id);
      if (mcvFilters == null) {
        break missingId;
      }

      id = R.id.mcv_sort;
      MaterialCardView mcvSort = ViewBindings.findChildViewById(rootView, id);
      if (mcvSort == null) {
        break missingId;
      }

      id = R.id.rv_transactions;
      RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      id = R.id.tv_state_wise;
      TextViewPlus tvStateWise = ViewBindings.findChildViewById(rootView, id);
      if (tvStateWise == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout, matching getRoot's
      // return type.
      return new FragmentTransactionsBinding((ConstraintLayout) rootView, binding_header,
          mcvFilters, mcvSort, rvTransactions, tvStateWise);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
