/*
 * Binds the success screen's views, taken from R.layout.fragment_success, to final fields. inflate
 * builds the tree, optionally adds it to a parent, and passes it to bind. bind checks six children
 * in order and wraps the header in its own binding. It constructs the object only when all six
 * were found. A missing child ends binding with a NullPointerException naming its resource.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public final class FragmentSuccessBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final LottieAnimationView lavSuccess;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final TextViewPlus tvDateTime;

  @NonNull
  public final TextViewPlus tvMessage;

  @NonNull
  public final TextViewPlus tvSuccess;

  /**
   * Private so instances come only from bind, with every reference already checked for null.
   */
  private FragmentSuccessBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NonLoaneeApplicationHeaderBinding header,
      @NonNull LottieAnimationView lavSuccess, @NonNull LinearLayout loading,
      @NonNull TextViewPlus tvDateTime, @NonNull TextViewPlus tvMessage,
      @NonNull TextViewPlus tvSuccess) {
    this.rootView = rootView;
    this.header = header;
    this.lavSuccess = lavSuccess;
    this.loading = loading;
    this.tvDateTime = tvDateTime;
    this.tvMessage = tvMessage;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent only supplies layout parameters, and attachment, when
    // requested, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The header is checked first, so if it is absent its ID is the one reported even when other
      // children are missing too.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Builds the nested header binding before the remaining lookups, so the header field holds
      // that binding rather than the raw view.
      NonLoaneeApplicationHeaderBinding headerBinding = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.lav_success;
      LottieAnimationView lavSuccess = ViewBindings.findChildViewById(rootView, id);
      if (lavSuccess == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextViewPlus tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextViewPlus tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextViewPlus tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must itself be a CoordinatorLayout
      // for the cast to pass.
      return new FragmentSuccessBinding((CoordinatorLayout) rootView, headerBinding, lavSuccess,
          loading, tvDateTime, tvMessage, tvSuccess);
    }
    // id still holds the ID of the lookup that broke out of the block, and it becomes the resource
    // name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
