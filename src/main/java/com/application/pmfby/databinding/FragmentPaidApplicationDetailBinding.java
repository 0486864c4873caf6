/*
 * Binds the fragment_paid_application_detail root ConstraintLayout to two references: a nested
 * binding for the header and the rv_crops RecyclerView. Both inflate overloads inflate without
 * attaching, optionally add the root to parent, and pass it to bind. bind returns an instance or
 * throws, naming the first id that is absent.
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
 * ViewBinding for R.layout.fragment_paid_application_detail.
 */
public final class FragmentPaidApplicationDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding object made by NonLoaneeApplicationHeaderBinding.bind from the view under
   * R.id.header, not the view itself.
   */
  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final RecyclerView rvCrops;

  private FragmentPaidApplicationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull NonLoaneeApplicationHeaderBinding header, @NonNull RecyclerView rvCrops) {
    this.rootView = rootView;
    this.header = header;
    this.rvCrops = rvCrops;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaidApplicationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaidApplicationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, with addView below, keeps the layout's own root as the value handed to
    // bind. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_paid_application_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaidApplicationDetailBinding bind(@NonNull View rootView) {
    int id;
    // header is checked before rv_crops. If both are absent, the message names only header, ending
    // in "id/header".
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.rv_crops;
      RecyclerView rvCrops = ViewBindings.findChildViewById(rootView, id);
      if (rvCrops == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentPaidApplicationDetailBinding((ConstraintLayout) rootView, binding_header,
          rvCrops);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
