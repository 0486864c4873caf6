/*
 * Wraps the registration layout, whose root is a FragmentContainerView, in a typed binding.
 * inflate builds the tree from R.layout.activity_registration and hands it to bind, which casts
 * the root once and uses it both as the root and as registrationContainerView, with no child
 * lookups.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.application.pmfby.R;

public final class ActivityRegistrationBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView registrationContainerView;

  private ActivityRegistrationBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView registrationContainerView) {
    this.rootView = rootView;
    this.registrationContainerView = registrationContainerView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params during inflation; addView then attaches
    // it, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // Null input throws a NullPointerException whose message is rootView, and a root of another
    // type fails at the following cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView registrationContainerView = (FragmentContainerView) rootView;

    return new ActivityRegistrationBinding((FragmentContainerView) rootView,
        registrationContainerView);
  }
}
