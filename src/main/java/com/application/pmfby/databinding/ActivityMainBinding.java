/*
 * Binds the main activity layout, whose root is a DrawerLayout, to typed fields for its footer,
 * two navigation views, content host and version text. inflate builds the tree from
 * R.layout.activity_main and hands the root to bind, or a caller can pass an existing tree
 * straight to bind. bind looks up each required child by ID in a fixed order and builds the
 * instance only once all are found, so every public field is non-null afterwards.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView: bind passes the root, cast to DrawerLayout, for both.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final FragmentContainerView navHostContentMain;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final NavigationView navViewFooter;

  @NonNull
  public final TextViewPlus tvAppVersion;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout llFooter, @NonNull FragmentContainerView navHostContentMain,
      @NonNull NavigationView navView, @NonNull NavigationView navViewFooter,
      @NonNull TextViewPlus tvAppVersion) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.llFooter = llFooter;
    this.navHostContentMain = navHostContentMain;
    this.navView = navView;
    this.navViewFooter = navViewFooter;
    this.tvAppVersion = tvAppVersion;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching happens through addView below; so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      // The root itself is the drawer, so a layout whose root is not a DrawerLayout fails here
      // with ClassCastException before any child lookup.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;
      id = R.id.ll_footer;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.nav_host_content_main;
      FragmentContainerView navHostContentMain = ViewBindings.findChildViewById(rootView, id);
      if (navHostContentMain == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.nav_view_footer;
      NavigationView navViewFooter = ViewBindings.findChildViewById(rootView, id);
      if (navViewFooter == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextViewPlus tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, llFooter,
          navHostContentMain, navView, navViewFooter, tvAppVersion);
    }
    // id still holds the ID of the lookup that broke out, so only the first missing view in lookup
    // order is named, e.g. a missing footer gives a name ending in id/ll_footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
