/*
 * Gives typed access to the search header's image, ripple container and SearchView under a
 * ConstraintLayout root. Both inflate overloads build the tree from the layout resource and hand
 * its root to bind. bind resolves each child once, in a fixed order, and throws if any is absent;
 * it also works on a tree inflated elsewhere.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.MaterialRippleLayout;

public final class HeaderSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivNavigationSearch;

  @NonNull
  public final ConstraintLayout llSearch;

  @NonNull
  public final MaterialRippleLayout mrlNav;

  @NonNull
  public final SearchView searchView;

  private HeaderSearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivNavigationSearch, @NonNull ConstraintLayout llSearch,
      @NonNull MaterialRippleLayout mrlNav, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.ivNavigationSearch = ivNavigationSearch;
    this.llSearch = llSearch;
    this.mrlNav = mrlNav;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is done
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.header_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSearchLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.iv_navigation_search;
      // Searches below rootView; the first null result stops binding, so only that one id reaches
      // the error message.
      AppCompatImageView ivNavigationSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigationSearch == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, not with the
      // missing-view error.
      ConstraintLayout llSearch = (ConstraintLayout) rootView;

      id = R.id.mrl_nav;
      MaterialRippleLayout mrlNav = ViewBindings.findChildViewById(rootView, id);
      if (mrlNav == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new HeaderSearchLayoutBinding((ConstraintLayout) rootView, ivNavigationSearch, llSearch,
          mrlNav, searchView);
    }
    // id still holds the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
