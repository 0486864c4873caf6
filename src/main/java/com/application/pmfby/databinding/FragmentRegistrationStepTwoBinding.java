/*
 * Wraps the inflated registration step-two screen and exposes its one included header as a nested
 * binding. Callers either use one of the two inflate overloads, which both end in bind, or call
 * bind directly on a root view they already have. bind looks up the header by id, binds it, and
 * fails fast if it is absent.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;

/**
 * ViewBinding for R.layout.fragment_registration_step_two.
 */
public final class FragmentRegistrationStepTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  private FragmentRegistrationStepTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull NonLoaneeApplicationHeaderBinding header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters. Attaching is
    // done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_registration_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationStepTwoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

      return new FragmentRegistrationStepTwoBinding((ConstraintLayout) rootView, binding_header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
