/*
 * Binds the reverted-application list layout. Its ConstraintLayout root holds two groups, each
 * made of an inner ConstraintLayout, a MaterialCardView and a text view, plus a nested login
 * header, one RecyclerView, a separator and a further text view. inflate creates the tree and
 * delegates to bind. bind resolves each of the ten required children by id and builds the binding
 * only when all are present; otherwise it throws with the first missing id.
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
import com.google.android.material.card.MaterialCardView;

public final class FragmentRevertedApplicationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same class as the root, but a separate view that bind finds among rootView's descendants by
   * its own id.
   */
  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout clSort;

  @NonNull
  public final MaterialCardView cvFilter;

  @NonNull
  public final MaterialCardView cvSort;

  @NonNull
  public final LoginHeaderBinding header;

  @NonNull
  public final RecyclerView rvPolicy;

  @NonNull
  public final View separator;

  @NonNull
  public final TextViewPlus tvFilter;

  @NonNull
  public final TextViewPlus tvSort;

  @NonNull
  public final TextViewPlus tvStateWise;

  private FragmentRevertedApplicationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilter, @NonNull ConstraintLayout clSort,
      @NonNull MaterialCardView cvFilter, @NonNull MaterialCardView cvSort,
      @NonNull LoginHeaderBinding header, @NonNull RecyclerView rvPolicy, @NonNull View separator,
      @NonNull TextViewPlus tvFilter, @NonNull TextViewPlus tvSort,
      @NonNull TextViewPlus tvStateWise) {
    this.rootView = rootView;
    this.clFilter = clFilter;
    this.clSort = clSort;
    this.cvFilter = cvFilter;
    this.cvSort = cvSort;
    this.header = header;
    this.rvPolicy = rvPolicy;
    this.separator = separator;
    this.tvFilter = tvFilter;
    this.tvSort = tvSort;
    this.tvStateWise = tvStateWise;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRevertedApplicationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree detached; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRevertedApplicationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root rather than parent. Attaching by hand
    // then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reverted_application_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRevertedApplicationListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported by name.
    int id;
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

      // Both cards are looked up after both inner layouts, so a missing cl_sort is reported before
      // a missing cv_filter.
      id = R.id.cv_filter;
      MaterialCardView cvFilter = ViewBindings.findChildViewById(rootView, id);
      if (cvFilter == null) {
        break missingId;
      }

      id = R.id.cv_sort;
      MaterialCardView cvSort = ViewBindings.findChildViewById(rootView, id);
      if (cvSort == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind may throw its own message before rv_policy and the views after it are
      // checked.
      LoginHeaderBinding headerBinding = LoginHeaderBinding.bind(header);

      id = R.id.rv_policy;
      RecyclerView rvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rvPolicy == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextViewPlus tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextViewPlus tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_state_wise;
      TextViewPlus tvStateWise = ViewBindings.findChildViewById(rootView, id);
      if (tvStateWise == null) {
        break missingId;
      }

      // Reached only when all ten references are non-null; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentRevertedApplicationListBinding((ConstraintLayout) rootView, clFilter,
          clSort, cvFilter, cvSort, headerBinding, rvPolicy, separator, tvFilter, tvSort,
          tvStateWise);
    }
    // Example: with cv_sort and tv_sort both absent, the fourth lookup fails first, so id holds
    // cv_sort and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
