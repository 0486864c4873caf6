/*
 * Holds typed references to the views of a map screen layout: a LinearLayout root, three floating
 * action buttons, an action row, a map view, an id text view and an included form header. Both
 * inflate overloads end in bind. bind looks up every required child and builds the instance only
 * after that, so a constructed binding never has a null field. A missing child stops binding with
 * a NullPointerException that names the child's resource.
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
import com.evtetro.sdk.maps.MapView;

public final class EvtetroMapFragmentBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fabDelete;

  @NonNull
  public final FloatingActionButton fabSave;

  @NonNull
  public final FloatingActionButton fabUndo;

  /**
   * A nested binding rather than a raw view, so the header's own children are reached through it.
   */
  @NonNull
  public final SurveyFormHeaderBinding header;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextViewPlus tvIntimationId;

  /**
   * Private so that bind is the only caller, and every argument has already passed its null check.
   */
  private EvtetroMapFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fabDelete, @NonNull FloatingActionButton fabSave,
      @NonNull FloatingActionButton fabUndo, @NonNull SurveyFormHeaderBinding header,
      @NonNull LinearLayout llActions, @NonNull MapView mapView,
      @NonNull TextViewPlus tvIntimationId) {
    this.rootView = rootView;
    this.fabDelete = fabDelete;
    this.fabSave = fabSave;
    this.fabUndo = fabUndo;
    this.header = header;
    this.llActions = llActions;
    this.mapView = mapView;
    this.tvIntimationId = tvIntimationId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvtetroMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvtetroMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so a given parent only supplies layout parameters. Attaching
    // happens in the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.evtetro_map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvtetroMapFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break id holds the view that failed. Checks
    // run in a fixed order: if fab_save and map_view are both absent, the message names fab_save.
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
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the header view is known to exist, so failures among the header's children
      // come from this call rather than from this block.
      SurveyFormHeaderBinding binding_header = SurveyFormHeaderBinding.bind(header);

      id = R.id.ll_actions;
      LinearLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_intimation_id;
      TextViewPlus tvIntimationId = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimationId == null) {
        break missingId;
      }

      // Requires the bound root to be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new EvtetroMapFragmentBinding((LinearLayout) rootView, fabDelete, fabSave, fabUndo,
          binding_header, llActions, mapView, tvIntimationId);
    }
    // Reached only by a break. The resource name makes the message readable instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
