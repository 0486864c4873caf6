/*
 * Binds the completed-survey-list layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up the header, separator, tab layout and view pager and stores
 * them with the root. The header is wrapped in its own NonLoaneeApplicationHeaderBinding, so its
 * children are resolved as well. A required view that is absent makes bind throw instead of
 * returning a partial object, so every public field is non-null once construction succeeds.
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

public final class FragmentCompletedSurveyListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final View separator;

  @NonNull
  public final TabLayoutPlus tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentCompletedSurveyListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NonLoaneeApplicationHeaderBinding header, @NonNull View separator,
      @NonNull TabLayoutPlus tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.header = header;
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
  public static FragmentCompletedSurveyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompletedSurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is done by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_completed_survey_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompletedSurveyListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        // The label block lets the first missing view skip every later lookup and fall through to
        // the error code, with id still holding the failing resource.
        break missingId;
      }
      NonLoaneeApplicationHeaderBinding headerBinding = NonLoaneeApplicationHeaderBinding.bind(header);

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

      // The cast assumes the layout's root is a CoordinatorLayout; a different root type would
      // throw ClassCastException here.
      return new FragmentCompletedSurveyListBinding((CoordinatorLayout) rootView, headerBinding,
          separator, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
