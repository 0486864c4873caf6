/*
 * Binds the fragment_select_scheme layout, whose root is a CoordinatorLayout, to typed fields. It
 * looks up the same five ids as the plot binding above, but inflates a different layout resource.
 * A caller either inflates through one of the inflate overloads or passes an existing root to
 * bind. bind returns an instance only when every required child is found, and otherwise throws
 * with the name of the first missing id.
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

public final class FragmentSelectSchemeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AutoCompleteTextViewPlus acCropScheme;

  /**
   * The included header layout, exposed as its own binding object instead of a View.
   */
  @NonNull
  public final ActivityHeaderWithSearchBinding header;

  @NonNull
  public final RecyclerView rvScheme;

  @NonNull
  public final TextInputLayoutPlus tilCropScheme;

  @NonNull
  public final TextViewPlus tvSaveNext;

  private FragmentSelectSchemeBinding(@NonNull CoordinatorLayout rootView,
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
  public static FragmentSelectSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the caller must add the
    // root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, which keeps the returned view as the layout root rather
    // than the parent. When attachToParent is true, the root is added manually afterward, which
    // assumes a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectSchemeBinding bind(@NonNull View rootView) {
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
      // The header binding is created only after the header view is found, so it is never handed a
      // null view.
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

      // Succeeds only if the root really is a CoordinatorLayout, because a different root class
      // throws ClassCastException at this cast.
      return new FragmentSelectSchemeBinding((CoordinatorLayout) rootView, acCropScheme,
          headerBinding, rvScheme, tilCropScheme, tvSaveNext);
    }
    // Only a break reaches this point, with id left at the failed lookup. For instance, a layout
    // lacking rv_scheme but holding the two earlier views reports rv_scheme, and the later ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
