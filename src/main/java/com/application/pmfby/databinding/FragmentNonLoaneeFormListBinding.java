/*
 * Gives typed access to the views of the fragment_non_loanee_form_list layout: a floating action
 * button, the included header wrapped in its own binding, a RecyclerView, a ConstraintLayout
 * sub-header and a TextViewPlus. The inflate methods build the tree and pass its root to bind.
 * bind either returns a fully filled instance or throws NullPointerException naming the first id
 * it could not find.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FragmentNonLoaneeFormListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fabAddMoreCrop;

  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final RecyclerView rvCrop;

  @NonNull
  public final ConstraintLayout subHeader;

  @NonNull
  public final TextViewPlus tvNext;

  private FragmentNonLoaneeFormListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendedFloatingActionButton fabAddMoreCrop,
      @NonNull NonLoaneeApplicationHeaderBinding header, @NonNull RecyclerView rvCrop,
      @NonNull ConstraintLayout subHeader, @NonNull TextViewPlus tvNext) {
    this.rootView = rootView;
    this.fabAddMoreCrop = fabAddMoreCrop;
    this.header = header;
    this.rvCrop = rvCrop;
    this.subHeader = subHeader;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNonLoaneeFormListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNonLoaneeFormListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is this layout's root view; the attaching below is
    // done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_non_loanee_form_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNonLoaneeFormListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found.
    // fab_add_more_crop is checked first and reported first when several views are missing.
    missingId: {
      id = R.id.fab_add_more_crop;
      ExtendedFloatingActionButton fabAddMoreCrop = ViewBindings.findChildViewById(rootView, id);
      if (fabAddMoreCrop == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View and then handed to NonLoaneeApplicationHeaderBinding.bind, the same
      // header binding FragmentMyProfileBinding uses for its own id header.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NonLoaneeApplicationHeaderBinding headerBinding = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.rv_crop;
      RecyclerView rvCrop = ViewBindings.findChildViewById(rootView, id);
      if (rvCrop == null) {
        break missingId;
      }

      id = R.id.sub_header;
      ConstraintLayout subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextViewPlus tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new FragmentNonLoaneeFormListBinding((CoordinatorLayout) rootView, fabAddMoreCrop,
          headerBinding, rvCrop, subHeader, tvNext);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
