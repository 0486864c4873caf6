/*
 * Binds the activity_header_with_search layout: a LinearLayout root holding navigation and search
 * icons, a header row, an included search layout and a title. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each child by ID in a fixed order, and the
 * included search layout is wrapped in its own HeaderSearchLayoutBinding. The first missing ID
 * ends binding with a NullPointerException naming that view.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public final class ActivityHeaderWithSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivNavigation;

  @NonNull
  public final AppCompatImageView ivSearch;

  /**
   * A child LinearLayout found by the ll_header ID, and a different object from the root, which is
   * also a LinearLayout.
   */
  @NonNull
  public final LinearLayout llHeader;

  /**
   * A nested binding for the included layout, built from the view found under search_layout.
   */
  @NonNull
  public final HeaderSearchLayoutBinding searchLayout;

  @NonNull
  public final TextViewPlus tvTitle;

  private ActivityHeaderWithSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivNavigation, @NonNull AppCompatImageView ivSearch,
      @NonNull LinearLayout llHeader, @NonNull HeaderSearchLayoutBinding searchLayout,
      @NonNull TextViewPlus tvTitle) {
    this.rootView = rootView;
    this.ivNavigation = ivNavigation;
    this.ivSearch = ivSearch;
    this.llHeader = llHeader;
    this.searchLayout = searchLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeaderWithSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeaderWithSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the LinearLayout itself; attaching below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_header_with_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeaderWithSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its search, so a break out of this labeled block leaves id naming
    // the first missing view; for example, if iv_search is absent, the views after it are never
    // searched.
    missingId: {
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

      id = R.id.search_layout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      // Runs only after search_layout is found; any exception from the nested bind propagates
      // before tv_title is looked up.
      HeaderSearchLayoutBinding binding_searchLayout = HeaderSearchLayoutBinding.bind(searchLayout);

      id = R.id.tv_title;
      TextViewPlus tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityHeaderWithSearchBinding((LinearLayout) rootView, ivNavigation, ivSearch,
          llHeader, binding_searchLayout, tvTitle);
    }
    // Reached only through a break above; the numeric ID is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
