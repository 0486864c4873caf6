/*
 * Gives typed access to the fragment_policy_applications layout: a nested
 * NonLoaneeApplicationHeaderBinding for its header, a RecyclerView and a TextViewPlus. bind
 * resolves these three ids in order and builds the object only if all are present; otherwise it
 * throws, naming the first missing one. The inflate overloads inflate the layout and then call
 * bind.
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

public final class FragmentPolicyApplicationsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final RecyclerView rvPolicy;

  @NonNull
  public final TextViewPlus tvProceed;

  private FragmentPolicyApplicationsBinding(@NonNull CoordinatorLayout rootView,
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
  public static FragmentPolicyApplicationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPolicyApplicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root; attachToParent true
    // requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_policy_applications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPolicyApplicationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so on break it names the missing view.
    // Example: if the header is found but rv_policy is missing, the exception names rv_policy and
    // tv_proceed is never looked up.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Binds the header's inner views right away, before the remaining lookups.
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

      // rootView must be a CoordinatorLayout for this cast to succeed.
      return new FragmentPolicyApplicationsBinding((CoordinatorLayout) rootView, binding_header,
          rvPolicy, tvProceed);
    }
    // Resolves the last attempted id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
