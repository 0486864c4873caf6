/*
 * Holds typed references to the views of the fragment_select_plot layout, whose root is a
 * CoordinatorLayout. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each required child by id and stops at the first one that is absent, so the private
 * constructor runs only when all are present, and every field of a returned instance is non-null.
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
import com.mitador.kotlin.views.AutoCompleteTextViewPlus;
import com.mitador.kotlin.views.TextInputLayoutPlus;
import com.mitador.kotlin.views.TextViewPlus;

public final class FragmentSelectPlotBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AutoCompleteTextViewPlus acCropScheme;

  /**
   * A nested binding for the included header layout rather than a plain View, so the header's own
   * views are reached through this object.
   */
  @NonNull
  public final ActivityHeaderWithSearchBinding header;

  @NonNull
  public final RecyclerView rvScheme;

  @NonNull
  public final TextInputLayoutPlus tilCropScheme;

  @NonNull
  public final TextViewPlus tvSaveNext;

  private FragmentSelectPlotBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AutoCompleteTextViewPlus acCropScheme, @NonNull ActivityHeaderWithSearchBinding header,
      @NonNull RecyclerView rvScheme, @NonNull TextInputLayoutPlus tilCropScheme,
      @NonNull TextViewPlus tvSaveNext) {
    this.rootView = rootView;
    this.acCropScheme = acCropScheme;
    this.header = header;
    this.rvScheme = rvScheme;
    this.tilCropScheme = tilCropScheme;
    this.tvSaveNext = tvSaveNext;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPlotBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attach set to false, so the returned view is the layout root
    // itself, and parent, when given, only supplies layout params. The attach step below is done
    // by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_plot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPlotBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ac_crop_scheme;
      AutoCompleteTextViewPlus acCropScheme = ViewBindings.findChildViewById(rootView, id);
      if (acCropScheme == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // This runs only after the header view is known to exist, and lookups inside the header are
      // left to that binding.
      ActivityHeaderWithSearchBinding headerBinding = ActivityHeaderWithSearchBinding.bind(header);

      id = R.id.rv_scheme;
      RecyclerView rvScheme = ViewBindings.findChildViewById(rootView, id);
      if (rvScheme == null) {
        break missingId;
      }

      id = R.id.til_crop_scheme;
      TextInputLayoutPlus tilCropScheme = ViewBindings.findChildViewById(rootView, id);
      if (tilCropScheme == null) {
        break missingId;
      }

      id = R.id.tv_save_next;
      TextViewPlus tvSaveNext = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveNext == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout, so another root type fails
      // here with ClassCastException even when every child was found.
      return new FragmentSelectPlotBinding((CoordinatorLayout) rootView, acCropScheme,
          headerBinding, rvScheme, tilCropScheme, tvSaveNext);
    }
    // This is reached only through a break, so id holds the first lookup that returned null. For
    // example, if ac_crop_scheme is found but header is not, the message names the header id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
