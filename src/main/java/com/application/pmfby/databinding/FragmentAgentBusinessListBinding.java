/*
 * Binds the fragment_agent_business_list layout, whose only required child is the rv_policy
 * RecyclerView. Inflate builds the tree and passes its root to bind. Bind either returns a holder
 * with that reference set or throws a NullPointerException that names the missing id.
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

/**
 * ViewBinding for R.layout.fragment_agent_business_list.
 */
public final class FragmentAgentBusinessListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPolicy;

  private FragmentAgentBusinessListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPolicy) {
    this.rootView = rootView;
    this.rvPolicy = rvPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentBusinessListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentBusinessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; it is added to parent only on request, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_agent_business_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentBusinessListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_policy;
      RecyclerView rvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rvPolicy == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentAgentBusinessListBinding((ConstraintLayout) rootView, rvPolicy);
    }
    // With a single lookup, reaching this point always means rv_policy was not found, so the
    // message names its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
