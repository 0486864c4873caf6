/*
 * Builds a typed holder for the views of the native map fragment layout: three floating action
 * buttons, a survey form header include, an actions container and an intimation ID text view.
 * `inflate` creates the tree from `google_maps_native_fragment` unattached, adds it to a parent
 * only when asked, and passes the root to `bind`. `bind` resolves each ID in a fixed order and
 * breaks out at the first absent one. It then throws with that ID's resource name, so the
 * constructor only ever receives all six views. The holder's fields are final and never
 * reassigned.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;
import com.mitador.kotlin.views.fabmenu.FloatingActionButton;

public final class GoogleMapsNativeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fabDelete;

  @NonNull
  public final FloatingActionButton fabSave;

  @NonNull
  public final FloatingActionButton fabUndo;

  /**
   * This holds the binding object of the included survey form header; its inner views are reached
   * through that object's fields rather than through `findViewById` on this root.
   */
  @NonNull
  public final SurveyFormHeaderBinding header;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final TextViewPlus tvIntimationId;

  private GoogleMapsNativeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fabDelete, @NonNull FloatingActionButton fabSave,
      @NonNull FloatingActionButton fabUndo, @NonNull SurveyFormHeaderBinding header,
      @NonNull LinearLayout llActions, @NonNull TextViewPlus tvIntimationId) {
    this.rootView = rootView;
    this.fabDelete = fabDelete;
    this.fabSave = fabSave;
    this.fabUndo = fabUndo;
    this.header = header;
    this.llActions = llActions;
    this.tvIntimationId = tvIntimationId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoogleMapsNativeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut inflates with no parent, so the caller is responsible for placing the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoogleMapsNativeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs unattached, so `bind` receives the layout root; attaching happens in
    // the next step only if requested.
    View root = inflater.inflate(R.layout.google_maps_native_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoogleMapsNativeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // `id` is updated before every lookup, so after a `break` it names exactly the view that was
    // missing; for example, a missing `fab_undo` stops before the header is looked up.
    missingId: {
      id = R.id.fab_delete;
      FloatingActionButton fabDelete = ViewBindings.findChildViewById(rootView, id);
      if (fabDelete == null) {
        break missingId;
      }

      id = R.id.fab_save;
      FloatingActionButton fabSave = ViewBindings.findChildViewById(rootView, id);
      if (fabSave == null) {
        break missingId;
      }

      id = R.id.fab_undo;
      FloatingActionButton fabUndo = ViewBindings.findChildViewById(rootView, id);
      if (fabUndo == null) {
        break missingId;
      }

      id = R.id.header;
      // The include's root is found as a plain `View`; the next line hands it to
      // `SurveyFormHeaderBinding`, whose own `bind` may throw if an ID inside the include is
      // absent.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      SurveyFormHeaderBinding binding_header = SurveyFormHeaderBinding.bind(header);

      id = R.id.ll_actions;
      LinearLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.tv_intimation_id;
      TextViewPlus tvIntimationId = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimationId == null) {
        break missingId;
      }

      // The cast requires the layout root to be a `LinearLayout`. The three `FloatingActionButton`
      // arguments share a type, so their order must match the constructor's delete, save, undo
      // order.
      return new GoogleMapsNativeFragmentBinding((LinearLayout) rootView, fabDelete, fabSave,
          fabUndo, binding_header, llActions, tvIntimationId);
    }
    // This is reached only by a `break`; it converts the numeric ID into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
