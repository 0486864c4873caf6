/*
 * Gives typed access to the seven required child views of the fragment_splash layout: four images,
 * a LinearLayout, a NestedScrollView and a ProgressBar, all under a CoordinatorLayout root.
 * inflate creates the tree and delegates to bind. bind checks the ids one by one in a fixed order
 * and builds the binding through the private constructor only if none is missing, so no field of a
 * returned instance is null. Unlike the two scheme bindings above, the view with id header here is
 * a plain AppCompatImageView, not a nested binding.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The view with id header here is an image view found directly, not an included layout with its
   * own binding.
   */
  @NonNull
  public final AppCompatImageView header;

  @NonNull
  public final AppCompatImageView ivBottomGraphics;

  @NonNull
  public final AppCompatImageView ivGoiLogo;

  @NonNull
  public final AppCompatImageView ivLoginLogo;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final ProgressBar pbImageLoader;

  private FragmentSplashBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView header, @NonNull AppCompatImageView ivBottomGraphics,
      @NonNull AppCompatImageView ivGoiLogo, @NonNull AppCompatImageView ivLoginLogo,
      @NonNull LinearLayout llLoading, @NonNull NestedScrollView nestedScrollview,
      @NonNull ProgressBar pbImageLoader) {
    this.rootView = rootView;
    this.header = header;
    this.ivBottomGraphics = ivBottomGraphics;
    this.ivGoiLogo = ivGoiLogo;
    this.ivLoginLogo = ivLoginLogo;
    this.llLoading = llLoading;
    this.nestedScrollview = nestedScrollview;
    this.pbImageLoader = pbImageLoader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and no attachment, so the root is returned detached with no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the result is the root of fragment_splash
    // itself. Any attaching happens on the next lines and requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be named in the error.
    int id;
    // The lookups run in the order the views are declared, and a break out of this labeled block
    // skips the constructor call at its end.
    missingId: {
      id = R.id.header;
      AppCompatImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // If header was found, id is overwritten here, so a failure at this step reports
      // iv_bottom_graphics rather than header.
      id = R.id.iv_bottom_graphics;
      AppCompatImageView ivBottomGraphics = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomGraphics == null) {
        break missingId;
      }

      id = R.id.iv_goi_logo;
      AppCompatImageView ivGoiLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGoiLogo == null) {
        break missingId;
      }

      id = R.id.iv_login_logo;
      AppCompatImageView ivLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.pb_image_loader;
      ProgressBar pbImageLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbImageLoader == null) {
        break missingId;
      }

      // This is reached only after all seven lookups succeed. The cast additionally requires the
      // root passed to bind to be a CoordinatorLayout, otherwise it throws ClassCastException.
      return new FragmentSplashBinding((CoordinatorLayout) rootView, header, ivBottomGraphics,
          ivGoiLogo, ivLoginLogo, llLoading, nestedScrollview, pbImageLoader);
    }
    // id still holds the lookup that failed. For example, if the first four views exist but
    // ll_loading does not, the exception names ll_loading, and nested_scrollview and
    // pb_image_loader are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
