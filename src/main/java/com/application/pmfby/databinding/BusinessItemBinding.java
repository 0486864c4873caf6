/*
 * Gives typed access to a business list item. Its root is a MaterialCardView holding a next arrow
 * and texts for the state name, amount and policy count. Inflating the business_item layout always
 * ends in bind, which finds the four children in order. bind either builds the binding or throws
 * naming the first missing child, so a returned instance never has a null field.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;
import com.google.android.material.card.MaterialCardView;

public final class BusinessItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final TextViewPlus tvAmount;

  @NonNull
  public final TextViewPlus tvPolicyCount;

  @NonNull
  public final TextViewPlus tvStateName;

  private BusinessItemBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatImageView ivNext,
      @NonNull TextViewPlus tvAmount, @NonNull TextViewPlus tvPolicyCount,
      @NonNull TextViewPlus tvStateName) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.tvAmount = tvAmount;
    this.tvPolicyCount = tvPolicyCount;
    this.tvStateName = tvStateName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, then binds.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.business_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws a NullPointerException
      // here. The inflate above always passes false, so the view is added exactly once.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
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

      id = R.id.tv_policy_count;
      TextViewPlus tvPolicyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyCount == null) {
        break missingId;
      }

      id = R.id.tv_state_name;
      TextViewPlus tvStateName = ViewBindings.findChildViewById(rootView, id);
      if (tvStateName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a MaterialCardView; any other root type throws a
      // ClassCastException here after all four lookups pass.
      return new BusinessItemBinding((MaterialCardView) rootView, ivNext, tvAmount, tvPolicyCount,
          tvStateName);
    }
    // id still holds the last lookup tried, the one that returned null; getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
