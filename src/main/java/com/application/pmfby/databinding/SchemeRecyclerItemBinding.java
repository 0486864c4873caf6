/*
 * Binds the scheme_recycler_item layout, holding its MaterialCardView root, a ConstraintLayout
 * found under id ll_root, and the tv_scheme_name text view. The inflate overloads pass the
 * inflated view to bind. Bind looks up ll_root, then tv_scheme_name, and either builds the binding
 * through the private constructor or throws a NullPointerException naming the first missing id.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.google.android.material.card.MaterialCardView;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * ViewBinding for R.layout.scheme_recycler_item.
 */
public final class SchemeRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A child of the root found by lookup, so it is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final TextViewPlus tvSchemeName;

  private SchemeRecyclerItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout llRoot, @NonNull TextViewPlus tvSchemeName) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvSchemeName = tvSchemeName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SchemeRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchemeRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card itself is returned; attaching, when asked, is done by
    // addView below.
    View root = inflater.inflate(R.layout.scheme_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchemeRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_root;
      ConstraintLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_scheme_name;
      TextViewPlus tvSchemeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeName == null) {
        break missingId;
      }

      return new SchemeRecyclerItemBinding((MaterialCardView) rootView, llRoot, tvSchemeName);
    }
    // The id left by the failing break is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
