/*
 * Binds the fragment_delete_account layout, whose root is a CoordinatorLayout, to typed fields for
 * a consent checkbox, a guideline, two text actions and an included header. inflate creates the
 * tree and passes its root to bind. bind looks up the five ids in order and throws a
 * NullPointerException naming the first one that is absent; the constructor runs only once all
 * five are found.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class FragmentDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCheckBox cbConsent;

  @NonNull
  public final Guideline guideline;

  /**
   * Holds a nested binding, not a View: bind finds the header view by id and then wraps it with
   * LoginHeaderBinding.bind, so its inner views are reached through this field.
   */
  @NonNull
  public final LoginHeaderBinding header;

  @NonNull
  public final TextViewPlus tvCancel;

  @NonNull
  public final TextViewPlus tvProceed;

  private FragmentDeleteAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCheckBox cbConsent, @NonNull Guideline guideline,
      @NonNull LoginHeaderBinding header, @NonNull TextViewPlus tvCancel,
      @NonNull TextViewPlus tvProceed) {
    this.rootView = rootView;
    this.cbConsent = cbConsent;
    this.guideline = guideline;
    this.header = header;
    this.tvCancel = tvCancel;
    this.tvProceed = tvProceed;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the dashboard binding, parent only supplies layout params here, and it must be
    // non-null when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cb_consent;
      MaterialCheckBox cbConsent = ViewBindings.findChildViewById(rootView, id);
      if (cbConsent == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.header;
      // Typed as plain View because only its presence is checked here; LoginHeaderBinding.bind on
      // the next line resolves the header's own children before tv_cancel is searched for.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LoginHeaderBinding binding_header = LoginHeaderBinding.bind(header);

      id = R.id.tv_cancel;
      TextViewPlus tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_proceed;
      TextViewPlus tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout, and the field stores
      // binding_header rather than the raw header view.
      return new FragmentDeleteAccountBinding((CoordinatorLayout) rootView, cbConsent, guideline,
          binding_header, tvCancel, tvProceed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
