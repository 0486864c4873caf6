/*
 * Binds R.layout.fragment_draft_application_deatil to three public fields: the included header
 * binding, the rv_policy RecyclerView and the tv_submit TextViewPlus. inflate creates the view
 * tree without attaching it, optionally adds it to the parent, then hands it to bind. bind fetches
 * each id beneath the root and either returns a filled binding or throws with the first missing
 * id's resource name.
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
import com.mitador.kotlin.views.TextViewPlus;

/**
 * ViewBinding for R.layout.fragment_draft_application_deatil.
 */
public final class FragmentDraftApplicationDeatilBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final RecyclerView rvPolicy;

  @NonNull
  public final TextViewPlus tvSubmit;

  private FragmentDraftApplicationDeatilBinding(@NonNull ConstraintLayout rootView,
      @NonNull NonLoaneeApplicationHeaderBinding header, @NonNull RecyclerView rvPolicy,
      @NonNull TextViewPlus tvSubmit) {
    this.rootView = rootView;
    this.header = header;
    this.rvPolicy = rvPolicy;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDraftApplicationDeatilBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with attachToParent false, so the attach branch is skipped and cannot
    // dereference the null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDraftApplicationDeatilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_draft_application_deatil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDraftApplicationDeatilBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.rv_policy;
      RecyclerView rvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rvPolicy == null) {
        break missingId;
      }

      // A view under tv_submit that is not a TextViewPlus fails here with ClassCastException,
      // since the generic lookup casts to the declared variable type.
      id = R.id.tv_submit;
      TextViewPlus tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null, which is what lets the fields be
      // declared NonNull.
      return new FragmentDraftApplicationDeatilBinding((ConstraintLayout) rootView, binding_header,
          rvPolicy, tvSubmit);
    }
    // Example: with rv_policy missing, the tv_submit lookup never runs, so the message names
    // rv_policy even if tv_submit is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
