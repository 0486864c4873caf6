/*
 * Wraps the farmer_activity_main layout so callers get typed references to its drawer, two
 * navigation views, fragment host, footer and version text instead of calling findViewById. Both
 * inflate overloads lead into bind, which resolves each required child by id and either builds the
 * immutable holder or throws naming the first absent id. The root must be a DrawerLayout, and it
 * serves both as getRoot() and as the drawerLayout field.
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

public final class FarmerActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than looking it up, so no id check
   * guards it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final FragmentContainerView navHostFragmentContentMain;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final NavigationView navViewFooter;

  @NonNull
  public final TextViewPlus tvAppVersion;

  private FarmerActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout llFooter,
      @NonNull FragmentContainerView navHostFragmentContentMain, @NonNull NavigationView navView,
      @NonNull NavigationView navViewFooter, @NonNull TextViewPlus tvAppVersion) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.llFooter = llFooter;
    this.navHostFragmentContentMain = navHostFragmentContentMain;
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
  public static FarmerActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FarmerActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attaching is done
    // separately below, so the caller's flag decides it.
    View root = inflater.inflate(R.layout.farmer_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FarmerActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a layout whose root is not a DrawerLayout fails with
      // ClassCastException rather than with the missing-view message.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.ll_footer;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_content_main;
      FragmentContainerView navHostFragmentContentMain = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentContentMain == null) {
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

      return new FarmerActivityMainBinding((DrawerLayout) rootView, drawerLayout, llFooter,
          navHostFragmentContentMain, navView, navViewFooter, tvAppVersion);
    }
    // Reached only through a break, so id holds the first lookup that returned null; for example,
    // with ll_footer present but nav_view absent, the message names nav_view and the later ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
