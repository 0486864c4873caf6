/*
 * Holds typed references to the views of a screen built around a geofence view. Its LinearLayout
 * root holds delete, save and undo floating action buttons, an included form header, an action row
 * and an id text view. inflate creates the tree and passes it to bind, which validates the
 * children in a fixed order. bind constructs the binding only when all are present; a missing
 * child ends in a NullPointerException naming it.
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
import com.evtetro.sdk.geofence.ui.views.GeoFenceView;

public final class MapplGeoFenceFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fabDelete;

  @NonNull
  public final FloatingActionButton fabSave;

  @NonNull
  public final FloatingActionButton fabUndo;

  @NonNull
  public final GeoFenceView geoFenceView;

  /**
   * Wraps the included header in its own binding, created in bind after the header view is found.
   */
  @NonNull
  public final SurveyFormHeaderBinding header;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final TextViewPlus tvIntimationId;

  /**
   * Reachable only from bind, so all arguments have already passed their null checks.
   */
  private MapplGeoFenceFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fabDelete, @NonNull FloatingActionButton fabSave,
      @NonNull FloatingActionButton fabUndo, @NonNull GeoFenceView geoFenceView,
      @NonNull SurveyFormHeaderBinding header, @NonNull LinearLayout llActions,
      @NonNull TextViewPlus tvIntimationId) {
    this.rootView = rootView;
    this.fabDelete = fabDelete;
    this.fabSave = fabSave;
    this.fabUndo = fabUndo;
    this.geoFenceView = geoFenceView;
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
  public static MapplGeoFenceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapplGeoFenceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent, if any, only shapes layout parameters. Attaching happens
    // through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mappl_geo_fence_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapplGeoFenceFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup first stores its id, so a break leaves id on the first missing child. If
    // fab_undo and geo_fence_view are both absent, the error names fab_undo because it is checked
    // earlier.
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

      id = R.id.geo_fence_view;
      GeoFenceView geoFenceView = ViewBindings.findChildViewById(rootView, id);
      if (geoFenceView == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Header children are validated by this nested bind, so a failure there surfaces from this
      // call rather than from this block.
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

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new MapplGeoFenceFragmentBinding((LinearLayout) rootView, fabDelete, fabSave, fabUndo,
          geoFenceView, binding_header, llActions, tvIntimationId);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
