/*
 * Builds a typed holder for the views of the wallet summary layout. `inflate` creates the tree
 * from `fragment_wallet_summary`, adds it to a parent only when asked, and passes the root to
 * `bind`. `bind` finds the `header` include and the transactions list by ID, then wraps them in a
 * holder whose fields never change afterwards. The include is bound through `LoginHeaderBinding`,
 * so its children are reached through `header`'s own fields. If either ID is absent, `bind` throws
 * instead of returning a partial holder.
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

public final class FragmentWalletSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoginHeaderBinding header;

  @NonNull
  public final RecyclerView rvTransactions;

  private FragmentWalletSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull LoginHeaderBinding header, @NonNull RecyclerView rvTransactions) {
    this.rootView = rootView;
    this.header = header;
    this.rvTransactions = rvTransactions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so the view passed on to
    // `bind` is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_wallet_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletSummaryBinding bind(@NonNull View rootView) {
    int id;
    // `break` leaves this labelled block at the first missing view; `id` still holds that view's
    // ID, which the code after the block turns into the error message.
    missingId: {
      View header;
      id = R.id.header;
      header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The include's root is handed to its own binding class, which does its own lookups and can
      // throw in turn.
      LoginHeaderBinding binding_header = LoginHeaderBinding.bind(header);

      id = R.id.rv_transactions;
      RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a `LinearLayout`; any other root type fails here
      // with `ClassCastException`.
      return new FragmentWalletSummaryBinding((LinearLayout) rootView, binding_header,
          rvTransactions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
