/*
 * Wraps the inflated report screen, whose top view is a CoordinatorLayout, and holds typed
 * references to a checkbox, an image RecyclerView, two text views and a nested header binding.
 * Both inflate overloads create the view tree and pass it to bind. bind resolves each child by id
 * once, then either returns an instance with every field set or throws naming the first id it
 * could not find, so callers never get a partly filled binding.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final RecyclerView rvImage1;

  @NonNull
  public final TextViewPlus tvSkip;

  @NonNull
  public final TextViewPlus tvSubmit;

  private FragmentReportBinding(@NonNull CoordinatorLayout rootView, @NonNull CheckBox checkBox,
      @NonNull NonLoaneeApplicationHeaderBinding header, @NonNull RecyclerView rvImage1,
      @NonNull TextViewPlus tvSkip, @NonNull TextViewPlus tvSubmit) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.header = header;
    this.rvImage1 = rvImage1;
    this.tvSkip = tvSkip;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own top view instead of parent, and
    // bind needs that view; parent still supplies layout params. A non-null parent is required
    // when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups and can throw for its own missing views, so
      // a broken header is reported ahead of a missing rv_image_1, tv_skip or tv_submit.
      NonLoaneeApplicationHeaderBinding headerBinding = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.rv_image_1;
      RecyclerView rvImage1 = ViewBindings.findChildViewById(rootView, id);
      if (rvImage1 == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextViewPlus tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextViewPlus tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if rootView
      // is not a CoordinatorLayout.
      return new FragmentReportBinding((CoordinatorLayout) rootView, checkBox, headerBinding,
          rvImage1, tvSkip, tvSubmit);
    }
    // id still holds the value from the failed lookup. For example, if only rv_image_1 is absent,
    // checkBox and header were found first, so the message names rv_image_1. The label and this
    // local can both be called missingId because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
