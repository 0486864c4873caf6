/*
 * Binds the farmer transactions layout to typed fields; unlike the other screens here, its root is
 * a LinearLayout. inflate loads the layout, optionally attaches it, and passes the root to bind.
 * bind resolves the header, a list and three text views by id in a fixed order, wraps the header
 * in a NonLoaneeApplicationHeaderBinding, and throws on the first view it cannot find. Only a
 * fully resolved instance is returned.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public final class FragmentFarmerTransactionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final RecyclerView rvPolicy;

  @NonNull
  public final TextViewPlus tvFilter;

  @NonNull
  public final TextViewPlus tvSort;

  @NonNull
  public final TextViewPlus tvStateWise;

  /**
   * Private, so only bind creates instances, after all five lookups have succeeded.
   */
  private FragmentFarmerTransactionsBinding(@NonNull LinearLayout rootView,
      @NonNull NonLoaneeApplicationHeaderBinding header, @NonNull RecyclerView rvPolicy,
      @NonNull TextViewPlus tvFilter, @NonNull TextViewPlus tvSort,
      @NonNull TextViewPlus tvStateWise) {
    this.rootView = rootView;
    this.header = header;
    this.rvPolicy = rvPolicy;
    this.tvFilter = tvFilter;
    this.tvSort = tvSort;
    this.tvStateWise = tvStateWise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmerTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarmerTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.fragment_farmer_transactions, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarmerTransactionsBinding bind(@NonNull View rootView) {
    // Records the id being looked up so the exception can name the view that was not found.
    int id;
    // A break from this block skips the return and falls to the exception below.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind resolves the header's own views and may throw if one of them is missing.
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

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

      // The cast throws a ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentFarmerTransactionsBinding((LinearLayout) rootView, binding_header, rvPolicy,
          tvFilter, tvSort, tvStateWise);
    }
    // The message gives the full resource name, such as "com.application.pmfby:id/tv_sort" when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
