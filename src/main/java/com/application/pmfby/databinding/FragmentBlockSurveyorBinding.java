/*
 * Holds typed references to the views of the fragment_block_surveyor layout: two ConstraintLayout
 * containers, the included header, a RecyclerView and a TextViewPlus label. Inflation always
 * defers to bind, which checks five ids in alphabetical order of name and stops at the first one
 * missing. A layout change that drops any of them therefore fails when the binding is created, not
 * later at a field access. The root must itself be a ConstraintLayout because bind casts it.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * ViewBinding for R.layout.fragment_block_surveyor.
 */
public final class FragmentBlockSurveyorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout clSort;

  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final RecyclerView rvActivePo;

  @NonNull
  public final TextViewPlus tvPosListCount;

  private FragmentBlockSurveyorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilter, @NonNull ConstraintLayout clSort,
      @NonNull NonLoaneeApplicationHeaderBinding header, @NonNull RecyclerView rvActivePo,
      @NonNull TextViewPlus tvPosListCount) {
    this.rootView = rootView;
    this.clFilter = clFilter;
    this.clSort = clSort;
    this.header = header;
    this.rvActivePo = rvActivePo;
    this.tvPosListCount = tvPosListCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockSurveyorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockSurveyorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_block_surveyor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockSurveyorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a shared failure exit: every null lookup breaks out to the single throw
    // below, and only a complete set of views reaches the return.
    missingId: {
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
      // The header id names an included layout, so the raw View is handed to
      // NonLoaneeApplicationHeaderBinding.bind and the nested binding, not the View, is stored;
      // this runs before rv_active_po is checked.
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.rv_active_po;
      RecyclerView rvActivePo = ViewBindings.findChildViewById(rootView, id);
      if (rvActivePo == null) {
        break missingId;
      }

      id = R.id.tv_pos_list_count;
      TextViewPlus tvPosListCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPosListCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even when every child id was found.
      return new FragmentBlockSurveyorBinding((ConstraintLayout) rootView, clFilter, clSort,
          binding_header, rvActivePo, tvPosListCount);
    }
    // Example: if only tv_pos_list_count is absent, id was last set to R.id.tv_pos_list_count, so
    // getResourceName yields a name of the form package:id/tv_pos_list_count for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
