/*
 * Holds typed references to the views of the search_header layout, whose root is an AppBarLayout.
 * Callers either inflate the layout through one of the two inflate overloads or pass an already
 * inflated root to bind. Both routes end in bind, which finds each required child, wraps the
 * nested search layout in its own HeaderSearchLayoutBinding, and hands everything to the private
 * constructor. The object only stores references, so every field points into the one view tree
 * that getRoot returns.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.MaterialRippleLayout;
import com.mitador.kotlin.views.TextViewPlus;
import com.google.android.material.appbar.AppBarLayout;

public final class SearchHeaderBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as rootView: bind passes the root, cast to AppBarLayout, for both.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final AppCompatImageView ivNavigation;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final MaterialRippleLayout mrlNav;

  /**
   * Child binding for the included search layout, built by HeaderSearchLayoutBinding.bind on the
   * view found under R.id.search_layout.
   */
  @NonNull
  public final HeaderSearchLayoutBinding searchLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewPlus tvTitle;

  private SearchHeaderBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull AppCompatImageView ivCall, @NonNull AppCompatImageView ivNavigation,
      @NonNull AppCompatImageView ivSearch, @NonNull LinearLayout llHeader,
      @NonNull MaterialRippleLayout mrlNav, @NonNull HeaderSearchLayoutBinding searchLayout,
      @NonNull Toolbar toolbar, @NonNull TextViewPlus tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ivCall = ivCall;
    this.ivNavigation = ivNavigation;
    this.ivSearch = ivSearch;
    this.llHeader = llHeader;
    this.mrlNav = mrlNav;
    this.searchLayout = searchLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the parent, when given, only supplies layout parameters; attaching
    // happens through addView below, so attachToParent true needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    // The labelled block lets each failed lookup jump to the one error path below; id is set
    // before every lookup, so the message names the first missing view in this order.
    missingId: {
      // This cast throws ClassCastException if the layout root is not an AppBarLayout, before any
      // child is checked.
      AppBarLayout appbar = (AppBarLayout) rootView;

      id = R.id.iv_call;
      AppCompatImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_navigation;
      AppCompatImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.mrl_nav;
      MaterialRippleLayout mrlNav = ViewBindings.findChildViewById(rootView, id);
      if (mrlNav == null) {
        break missingId;
      }

      id = R.id.search_layout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      // The nested bind runs before toolbar and tv_title are checked, so a view missing inside the
      // included layout is reported by that bind's own exception first.
      HeaderSearchLayoutBinding binding_searchLayout = HeaderSearchLayoutBinding.bind(searchLayout);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewPlus tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SearchHeaderBinding((AppBarLayout) rootView, appbar, ivCall, ivNavigation,
          ivSearch, llHeader, mrlNav, binding_searchLayout, toolbar, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a failed
    // ivSearch lookup yields a name ending in id/iv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
