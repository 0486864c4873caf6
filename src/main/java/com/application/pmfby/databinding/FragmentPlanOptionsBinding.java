/*
 * Holds typed references to the views of the fragment_plan_options layout, including a nested
 * LoginHeaderBinding for the header. inflate inflates the layout and hands its root to bind. bind
 * looks up the seven required ids one by one and binds the header's own views through
 * LoginHeaderBinding.bind along the way; only then does it build this object. The first id that
 * cannot be found aborts the whole bind with an exception naming it.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TabLayoutPlus;
import com.mitador.kotlin.views.TextViewPlus;

public final class FragmentPlanOptionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A binding rather than a view, built by LoginHeaderBinding.bind from the view found under
   * R.id.header.
   */
  @NonNull
  public final LoginHeaderBinding header;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final View separator;

  @NonNull
  public final TabLayoutPlus tabLayout;

  @NonNull
  public final TextViewPlus tvNext;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentPlanOptionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoginHeaderBinding header, @NonNull LinearLayout llTop,
      @NonNull RecyclerView rvOptions, @NonNull View separator, @NonNull TabLayoutPlus tabLayout,
      @NonNull TextViewPlus tvNext, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.header = header;
    this.llTop = llTop;
    this.rvOptions = rvOptions;
    this.separator = separator;
    this.tabLayout = tabLayout;
    this.tvNext = tvNext;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout root itself; attaching happens
    // afterwards, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_plan_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves the block with id still set to that view's id, so the message
    // after the block names exactly the first one missing. If ll_top is absent, for example, the
    // header has already been bound but no later id is checked.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is wrapped in its own binding before the remaining lookups, so the views
      // of the nested layout are resolved as part of this bind.
      LoginHeaderBinding binding_header = LoginHeaderBinding.bind(header);

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_options;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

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

      id = R.id.tv_next;
      TextViewPlus tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeed; rootView must be a CoordinatorLayout for the
      // cast.
      return new FragmentPlanOptionsBinding((CoordinatorLayout) rootView, binding_header, llTop,
          rvOptions, separator, tabLayout, tvNext, viewPager);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
