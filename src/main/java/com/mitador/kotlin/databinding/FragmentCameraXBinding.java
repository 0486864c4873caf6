/*
 * Binds the camera fragment layout, exposing its constraint container, low-light text view and
 * camera preview view under a CoordinatorLayout root. Callers reach bind either through one of the
 * two inflate methods or by handing it a view they already have. bind looks up the three children
 * in field order and builds the binding only when all three are found. Otherwise it throws a
 * NullPointerException naming the resource of the first child that is absent.
 */
package com.mitador.kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitador.kotlin.R;
import com.mitador.kotlin.views.TextViewPlus;

public final class FragmentCameraXBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout cameraContainer;

  /**
   * Typed as the project's own TextViewPlus, so the view under tv_low_light must be that class or
   * a subclass of it.
   */
  @NonNull
  public final TextViewPlus tvLowLight;

  @NonNull
  public final PreviewView viewFinder;

  private FragmentCameraXBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout cameraContainer, @NonNull TextViewPlus tvLowLight,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.cameraContainer = cameraContainer;
    this.tvLowLight = tvLowLight;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraXBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.fragment_camera_x, parent, false);
    if (attachToParent) {
      // A true flag combined with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraXBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.camera_container;
      ConstraintLayout cameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraContainer == null) {
        break missingId;
      }

      id = R.id.tv_low_light;
      // The generic lookup is cast to TextViewPlus on assignment, so a view of another type under
      // this id throws ClassCastException rather than returning null.
      TextViewPlus tvLowLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLowLight == null) {
        break missingId;
      }

      id = R.id.view_finder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The root is cast only after all three children were found, so a wrong root type surfaces
      // here as ClassCastException.
      return new FragmentCameraXBinding((CoordinatorLayout) rootView, cameraContainer, tvLowLight,
          viewFinder);
    }
    // For example, a layout that has camera_container but lacks tv_low_light reports
    // "com.mitador.kotlin:id/tv_low_light", since id was reassigned just before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
