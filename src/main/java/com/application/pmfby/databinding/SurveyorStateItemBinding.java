/*
 * Holds typed references to the views of the surveyor state row, a MaterialCardView containing a
 * next-arrow image and three text views for amount, policy count and state name. inflate inflates
 * the surveyor_state_item layout and passes its root to bind. bind finds the four children in
 * order and either returns a fully populated binding or throws a NullPointerException naming the
 * resource of the first missing id. No state changes after construction.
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

/**
 * The same four ids and view types appear in SurveyorStateShimmerItemBinding, so code holding
 * either binding uses identical field names.
 */
public final class SurveyorStateItemBinding implements ViewBinding {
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

  /**
   * Private; bind is the only caller, after confirming that all four views exist.
   */
  private SurveyorStateItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivNext, @NonNull TextViewPlus tvAmount,
      @NonNull TextViewPlus tvPolicyCount, @NonNull TextViewPlus tvStateName) {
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
  public static SurveyorStateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the card's layout_ attributes are dropped, because no LayoutParams can
    // be generated for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyorStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams during inflation. When attachToParent is true, the
    // parent must not be null, because addView runs on it directly.
    View root = inflater.inflate(R.layout.surveyor_state_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyorStateItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The search covers the card's descendants but not the card itself. The order iv_next,
      // tv_amount, tv_policy_count, tv_state_name decides which id is reported when several are
      // missing.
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

      // The cast requires the layout root to be a MaterialCardView, or a ClassCastException is
      // thrown.
      return new SurveyorStateItemBinding((MaterialCardView) rootView, ivNext, tvAmount,
          tvPolicyCount, tvStateName);
    }
    // For example, a layout without tv_amount produces a message ending in the package followed by
    // ":id/tv_amount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
