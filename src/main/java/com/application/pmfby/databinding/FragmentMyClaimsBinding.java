/*
 * Plain view binding for the my-claims screen. bind looks up the header, help layout, separator,
 * tab layout and view pager under a CoordinatorLayout root, and wraps the two included layouts in
 * their own bindings. inflate creates the view tree and then calls bind, so both paths either
 * return a fully populated object or throw before any object is built.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TabLayoutPlus;

public final class FragmentMyClaimsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final LayoutInitiateNewClaimContactSupportBinding helpLayout;

  @NonNull
  public final View separator;

  @NonNull
  public final TabLayoutPlus tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMyClaimsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NonLoaneeApplicationHeaderBinding header,
      @NonNull LayoutInitiateNewClaimContactSupportBinding helpLayout, @NonNull View separator,
      @NonNull TabLayoutPlus tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.header = header;
    this.helpLayout = helpLayout;
    this.separator = separator;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyClaimsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static FragmentMyClaimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new view itself rather than the parent, so
    // bind receives the layout's root. The parent, when given, still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_my_claims, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyClaimsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // Any failed lookup breaks out of this block to the throw below, so no binding is ever created
    // with a view missing.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.helpLayout;
      View helpLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpLayout == null) {
        break missingId;
      }
      LayoutInitiateNewClaimContactSupportBinding binding_helpLayout = LayoutInitiateNewClaimContactSupportBinding.bind(helpLayout);

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayoutPlus tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so binding a view whose root is another type fails
      // with ClassCastException.
      return new FragmentMyClaimsBinding((CoordinatorLayout) rootView, binding_header,
          binding_helpLayout, separator, tabLayout, viewPager);
    }
    // id still holds the last id tried, which is the missing one, so its resource name tells which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
