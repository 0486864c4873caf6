/*
 * Binds the reverted_application_item layout: a MaterialCardView root with the tv_amount and
 * tv_application_holder text views as required children. Each inflate overload ends in bind, the
 * only caller of the private constructor. Bind finds the two children in that order and throws a
 * NullPointerException with the resource name of the first one that is absent.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.google.android.material.card.MaterialCardView;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * ViewBinding for R.layout.reverted_application_item.
 */
public final class RevertedApplicationItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextViewPlus tvAmount;

  @NonNull
  public final TextViewPlus tvApplicationHolder;

  private RevertedApplicationItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextViewPlus tvAmount, @NonNull TextViewPlus tvApplicationHolder) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvApplicationHolder = tvApplicationHolder;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RevertedApplicationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevertedApplicationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachToRoot false keeps the returned view the card
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.reverted_application_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevertedApplicationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups search the root's children, not the root. A miss breaks out with id left on the
      // failing view.
      id = R.id.tv_amount;
      TextViewPlus tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_application_holder;
      TextViewPlus tvApplicationHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationHolder == null) {
        break missingId;
      }

      return new RevertedApplicationItemBinding((MaterialCardView) rootView, tvAmount,
          tvApplicationHolder);
    }
    // Example: if tv_amount is found but tv_application_holder is not, id is
    // R.id.tv_application_holder and its name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
