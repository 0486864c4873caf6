/*
 * Builds a typed holder for the fragment_active_pos screen: a select checkbox, filter and sort
 * containers with their labels, action and sub-header rows, a list-count label, the active list
 * RecyclerView, a separator, and two included layouts (a search header and a current-scheme
 * block). Both inflate overloads finish in bind. bind runs fourteen id lookups in a fixed order,
 * turning the two included views into nested bindings through their own bind methods. The holder
 * is built only if every lookup succeeds. Otherwise an exception names the first id that was
 * absent.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.CheckBoxPlus;
import com.mitador.kotlin.views.TextViewPlus;

public final class FragmentActivePosBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CheckBoxPlus cbSelect;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout clSort;

  /**
   * A nested binding, whose own fields give access to the search header's views, with its root
   * available through getRoot().
   */
  @NonNull
  public final SearchHeaderBinding header;

  @NonNull
  public final LinearLayout llActions;

  /**
   * Despite the ll prefix, this holds the current-scheme layout's binding, not a LinearLayout.
   */
  @NonNull
  public final LayoutCurrentSchemeBinding llCurrentScheme;

  @NonNull
  public final LinearLayout llSubHeader;

  @NonNull
  public final RecyclerView rvActivePo;

  /**
   * Typed as a plain View, so any widget type in the layout satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextViewPlus tvAssign;

  @NonNull
  public final TextViewPlus tvCancel;

  @NonNull
  public final TextViewPlus tvFilter;

  @NonNull
  public final TextViewPlus tvPosListCount;

  @NonNull
  public final TextViewPlus tvSort;

  private FragmentActivePosBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CheckBoxPlus cbSelect, @NonNull ConstraintLayout clFilter,
      @NonNull ConstraintLayout clSort, @NonNull SearchHeaderBinding header,
      @NonNull LinearLayout llActions, @NonNull LayoutCurrentSchemeBinding llCurrentScheme,
      @NonNull LinearLayout llSubHeader, @NonNull RecyclerView rvActivePo, @NonNull View separator,
      @NonNull TextViewPlus tvAssign, @NonNull TextViewPlus tvCancel,
      @NonNull TextViewPlus tvFilter, @NonNull TextViewPlus tvPosListCount,
      @NonNull TextViewPlus tvSort) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.clFilter = clFilter;
    this.clSort = clSort;
    this.header = header;
    this.llActions = llActions;
    this.llCurrentScheme = llCurrentScheme;
    this.llSubHeader = llSubHeader;
    this.rvActivePo = rvActivePo;
    this.separator = separator;
    this.tvAssign = tvAssign;
    this.tvCancel = tvCancel;
    this.tvFilter = tvFilter;
    this.tvPosListCount = tvPosListCount;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivePosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivePosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attaching, so the returned view is the layout root
    // that bind expects, and attachment is done by addView afterwards.
    View root = inflater.inflate(R.layout.fragment_active_pos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivePosBinding bind(@NonNull View rootView) {
    // Leaving the block early means a required child view was not found.
    int id;
    // The lookups run in the order cb_select, cl_filter, cl_sort, header, ll_actions,
    // ll_currentScheme, ll_sub_header, rv_active_po, separator, tv_assign, tv_cancel, tv_filter,
    // tv_pos_list_count, tv_sort. The first null breaks out with id still set to that entry.
    missingId: {
      id = R.id.cb_select;
      CheckBoxPlus cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.cl_filter;
      ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      id = R.id.cl_sort;
      ConstraintLayout clSort = ViewBindings.findChildViewById(rootView, id);
      if (clSort == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // A failure inside the search header's bind surfaces from there, with that layout's own
      // missing id, before ll_actions is even looked up.
      SearchHeaderBinding binding_header = SearchHeaderBinding.bind(header);

      id = R.id.ll_actions;
      LinearLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.ll_currentScheme;
      View llCurrentScheme = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentScheme == null) {
        break missingId;
      }
      // Like the header, the current-scheme block is found as a View and then wrapped by its own
      // bind, which may throw for its children.
      LayoutCurrentSchemeBinding binding_llCurrentScheme = LayoutCurrentSchemeBinding.bind(llCurrentScheme);

      id = R.id.ll_sub_header;
      LinearLayout llSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (llSubHeader == null) {
        break missingId;
      }

      id = R.id.rv_active_po;
      RecyclerView rvActivePo = ViewBindings.findChildViewById(rootView, id);
      if (rvActivePo == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_assign;
      TextViewPlus tvAssign = ViewBindings.findChildViewById(rootView, id);
      if (tvAssign == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextViewPlus tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextViewPlus tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_pos_list_count;
      TextViewPlus tvPosListCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPosListCount == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextViewPlus tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException even after
      // all fourteen children were found.
      return new FragmentActivePosBinding((CoordinatorLayout) rootView, cbSelect, clFilter, clSort,
          binding_header, llActions, binding_llCurrentScheme, llSubHeader, rvActivePo, separator,
          tvAssign, tvCancel, tvFilter, tvPosListCount, tvSort);
    }
    // Turns the failing numeric id into a resource name, so the message points to the exact view
    // that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
