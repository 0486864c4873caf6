/*
 * Binds the fragment_applicatio_selection layout to a header binding, a RecyclerView and a
 * TextViewPlus. inflate passes the inflated root to bind, which checks header, rv_policy and
 * tv_proceed in that order. The binding is built only when all three are found; otherwise bind
 * throws with the resource name of the first missing id.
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

public final class FragmentApplicatioSelectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the included header, built in bind from the R.id.header view.
   */
  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final RecyclerView rvPolicy;

  @NonNull
  public final TextViewPlus tvProceed;

  /**
   * Parameters are filled in the same order bind passes them, after every lookup has succeeded.
   */
  private FragmentApplicatioSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NonLoaneeApplicationHeaderBinding header, @NonNull RecyclerView rvPolicy,
      @NonNull TextViewPlus tvProceed) {
    this.rootView = rootView;
    this.header = header;
    this.rvPolicy = rvPolicy;
    this.tvProceed = tvProceed;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplicatioSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplicatioSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent then adds the root to parent, which must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_applicatio_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplicatioSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // A break skips the return, so the throw after the block runs only when a lookup returned
    // null.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Bound before rv_policy is looked up, so a failure inside the header binding surfaces
      // first.
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.rv_policy;
      RecyclerView rvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_proceed;
      TextViewPlus tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, which the layout's root element must be.
      return new FragmentApplicatioSelectionBinding((CoordinatorLayout) rootView, binding_header,
          rvPolicy, tvProceed);
    }
    // With tv_proceed missing, for example, the message ends with a name of the form
    // package:id/tv_proceed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
