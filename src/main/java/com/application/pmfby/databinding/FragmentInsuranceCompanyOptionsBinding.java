/*
 * Inflates the insurance-company options layout and collects its two required children into one
 * holder. Both inflate overloads funnel into bind, which looks up the header include and then the
 * rv_ics list. If either is absent, bind stops at the first gap and throws with that view's
 * resource name.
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

public final class FragmentInsuranceCompanyOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final RecyclerView rvIcs;

  private FragmentInsuranceCompanyOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull NonLoaneeApplicationHeaderBinding header, @NonNull RecyclerView rvIcs) {
    this.rootView = rootView;
    this.header = header;
    this.rvIcs = rvIcs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceCompanyOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated standalone and not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceCompanyOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false, because LayoutInflater returns the parent rather than the
    // layout root when attaching; the manual addView keeps bind receiving the real root. A true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_insurance_company_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceCompanyOptionsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block, so reaching its end is the only path to the
    // exception.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is an included layout, so it gets its own binding object rather than a raw
      // view.
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.rv_ics;
      RecyclerView rvIcs = ViewBindings.findChildViewById(rootView, id);
      if (rvIcs == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentInsuranceCompanyOptionsBinding((LinearLayout) rootView, binding_header,
          rvIcs);
    }
    // Turns the numeric id into its "package:type/name" form so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
