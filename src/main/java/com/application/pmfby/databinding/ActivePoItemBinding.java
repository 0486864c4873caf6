/*
 * Binds the views of the active_po_item layout, a card row with a select checkbox, a next icon and
 * several text views, to typed final fields. Both inflate overloads build the layout and pass its
 * root to bind. bind looks up each required child by ID in a fixed order and fails on the first
 * one it cannot find, giving that view's resource name. Once built, the binding only hands out the
 * views it found and keeps no other state.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.CheckBoxPlus;
import com.mitador.kotlin.views.TextViewPlus;
import com.google.android.material.card.MaterialCardView;

public final class ActivePoItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CheckBoxPlus cbSelect;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final TextViewPlus tvAmount;

  @NonNull
  public final TextViewPlus tvApplicationHolder;

  @NonNull
  public final TextViewPlus tvApplicationHolderAddress;

  @NonNull
  public final TextViewPlus tvJoinedDate;

  @NonNull
  public final TextViewPlus tvScheme;

  private ActivePoItemBinding(@NonNull MaterialCardView rootView, @NonNull CheckBoxPlus cbSelect,
      @NonNull ConstraintLayout clItem, @NonNull AppCompatImageView ivNext,
      @NonNull TextViewPlus tvAmount, @NonNull TextViewPlus tvApplicationHolder,
      @NonNull TextViewPlus tvApplicationHolderAddress, @NonNull TextViewPlus tvJoinedDate,
      @NonNull TextViewPlus tvScheme) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.clItem = clItem;
    this.ivNext = ivNext;
    this.tvAmount = tvAmount;
    this.tvApplicationHolder = tvApplicationHolder;
    this.tvApplicationHolderAddress = tvApplicationHolderAddress;
    this.tvJoinedDate = tvJoinedDate;
    this.tvScheme = tvScheme;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivePoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivePoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand below, so root is the layout's
    // own card and not the parent, which the cast in bind relies on.
    View root = inflater.inflate(R.layout.active_po_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivePoItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break out of this labeled block leaves
    // id naming the first missing view; for example, if only tv_amount is absent, id holds
    // R.id.tv_amount.
    missingId: {
      id = R.id.cb_select;
      CheckBoxPlus cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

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

      id = R.id.tv_application_holder_address;
      TextViewPlus tvApplicationHolderAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationHolderAddress == null) {
        break missingId;
      }

      id = R.id.tv_joined_date;
      TextViewPlus tvJoinedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinedDate == null) {
        break missingId;
      }

      id = R.id.tv_scheme;
      TextViewPlus tvScheme = ViewBindings.findChildViewById(rootView, id);
      if (tvScheme == null) {
        break missingId;
      }

      // The root itself is cast to MaterialCardView, so the layout's top element must be that type
      // or a ClassCastException follows.
      return new ActivePoItemBinding((MaterialCardView) rootView, cbSelect, clItem, ivNext,
          tvAmount, tvApplicationHolder, tvApplicationHolderAddress, tvJoinedDate, tvScheme);
    }
    // Reached only through a break above; getResourceName turns the numeric ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
