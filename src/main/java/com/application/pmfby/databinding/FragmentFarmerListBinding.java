/*
 * Binds the farmer list layout to typed fields, following one path: inflate loads the layout,
 * optionally attaches it, and passes the root to bind. bind finds the header, the list and two
 * more views by id in a fixed order, wraps the header in a NonLoaneeApplicationHeaderBinding, and
 * throws on the first view it cannot find. Only a fully resolved instance is returned, and its
 * root must be a CoordinatorLayout.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public final class FragmentFarmerListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final RecyclerView rvFarmer;

  @NonNull
  public final ConstraintLayout subHeader;

  @NonNull
  public final TextViewPlus tvNext;

  /**
   * Private, so instances only come from bind once all four lookups have succeeded.
   */
  private FragmentFarmerListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NonLoaneeApplicationHeaderBinding header, @NonNull RecyclerView rvFarmer,
      @NonNull ConstraintLayout subHeader, @NonNull TextViewPlus tvNext) {
    this.rootView = rootView;
    this.header = header;
    this.rvFarmer = rvFarmer;
    this.subHeader = subHeader;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarmerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, comes back and can be bound.
    View root = inflater.inflate(R.layout.fragment_farmer_list, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarmerListBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the exception names the first missing view.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header's own bind runs its lookups here and may throw for a view missing inside it.
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.rv_farmer;
      RecyclerView rvFarmer = ViewBindings.findChildViewById(rootView, id);
      if (rvFarmer == null) {
        break missingId;
      }

      id = R.id.sub_header;
      ConstraintLayout subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextViewPlus tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Throws a ClassCastException if the inflated root is not a CoordinatorLayout.
      return new FragmentFarmerListBinding((CoordinatorLayout) rootView, binding_header, rvFarmer,
          subHeader, tvNext);
    }
    // The message carries the full resource name, such as "com.application.pmfby:id/rv_farmer"
    // when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
