/*
 * Binds the fragment_policy_list_on_land_record layout to two typed references: a nested
 * NonLoaneeApplicationHeaderBinding for the header and the rvPolicy RecyclerView. inflate inflates
 * the layout and calls bind. bind requires both ids to be found and otherwise throws, naming the
 * missing one.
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

public final class FragmentPolicyListOnLandRecordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final RecyclerView rvPolicy;

  private FragmentPolicyListOnLandRecordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NonLoaneeApplicationHeaderBinding header, @NonNull RecyclerView rvPolicy) {
    this.rootView = rootView;
    this.header = header;
    this.rvPolicy = rvPolicy;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPolicyListOnLandRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPolicyListOnLandRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not the parent, is returned because attachToRoot is false; attaching
    // happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_policy_list_on_land_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPolicyListOnLandRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only two lookups, the exception names header when that view is missing, otherwise
    // rv_policy; rv_policy is checked only after the header has been found and bound.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header's nested views are resolved here, before rv_policy is looked up.
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.rv_policy;
      RecyclerView rvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rvPolicy == null) {
        break missingId;
      }

      // rootView must be a CoordinatorLayout, or this cast throws.
      return new FragmentPolicyListOnLandRecordBinding((CoordinatorLayout) rootView,
          binding_header, rvPolicy);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
