/*
 * Binds the activity_faqs layout: a ConstraintLayout root holding an included header and a
 * RecyclerView named rv_faq. The inflate overloads inflate the layout and pass its root to bind.
 * bind resolves the header first and wraps it in that layout's own binding, then finds the list.
 * It stops at the first missing ID and reports it by resource name.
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

public final class ActivityFaqsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included header, built by NonLoaneeApplicationHeaderBinding.bind, not
   * a plain view.
   */
  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  /**
   * The same object as the root: main is taken from the root itself, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvFaq;

  private ActivityFaqsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NonLoaneeApplicationHeaderBinding header, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvFaq) {
    this.rootView = rootView;
    this.header = header;
    this.main = main;
    this.rvFaq = rvFaq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the ConstraintLayout; attaching below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_faqs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates unchanged, before rv_faq is looked up.
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

      // No lookup: the root itself is used as main, so the root must be a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv_faq;
      RecyclerView rvFaq = ViewBindings.findChildViewById(rootView, id);
      if (rvFaq == null) {
        break missingId;
      }

      return new ActivityFaqsBinding((ConstraintLayout) rootView, binding_header, main, rvFaq);
    }
    // Reached only when header or rv_faq was missing; id still holds the ID of that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
