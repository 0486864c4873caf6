/*
 * Holds direct references to the eight child views of the agent business item, whose root is a
 * MaterialCardView. Both inflate overloads end in bind, which finds each child by id in a fixed
 * order and returns a binding only if all eight exist; otherwise it throws a NullPointerException
 * naming the first missing id. The fields are final and never reassigned.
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
import com.mitador.kotlin.views.TextViewPlus;
import com.google.android.material.card.MaterialCardView;

public final class AgentBusinessItemBinding implements ViewBinding {
  /**
   * Private; callers reach the card through getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivDot;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final TextViewPlus tvAgentId;

  @NonNull
  public final TextViewPlus tvAmount;

  @NonNull
  public final TextViewPlus tvPolicyCount;

  @NonNull
  public final TextViewPlus tvStateName;

  @NonNull
  public final TextViewPlus tvYojnaName;

  /**
   * Only bind calls this, after confirming that each view is non-null.
   */
  private AgentBusinessItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView ivDot,
      @NonNull AppCompatImageView ivNext, @NonNull TextViewPlus tvAgentId,
      @NonNull TextViewPlus tvAmount, @NonNull TextViewPlus tvPolicyCount,
      @NonNull TextViewPlus tvStateName, @NonNull TextViewPlus tvYojnaName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivDot = ivDot;
    this.ivNext = ivNext;
    this.tvAgentId = tvAgentId;
    this.tvAmount = tvAmount;
    this.tvPolicyCount = tvPolicyCount;
    this.tvStateName = tvStateName;
    this.tvYojnaName = tvYojnaName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentBusinessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentBusinessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated card as the return value, with parent used only for layout
    // parameters; a null parent leaves them unresolved.
    View root = inflater.inflate(R.layout.agent_business_item, parent, false);
    // When true the card is appended to parent, which then must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentBusinessItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a miss reports that view's name.
    int id;
    // Breaking out of this block skips the return and lands on the throw, with id still naming the
    // lookup that failed.
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      AppCompatImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tv_agent_id;
      TextViewPlus tvAgentId = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentId == null) {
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

      id = R.id.tv_yojna_name;
      TextViewPlus tvYojnaName = ViewBindings.findChildViewById(rootView, id);
      if (tvYojnaName == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a MaterialCardView; another root type fails here
      // with ClassCastException.
      return new AgentBusinessItemBinding((MaterialCardView) rootView, clRoot, ivDot, ivNext,
          tvAgentId, tvAmount, tvPolicyCount, tvStateName, tvYojnaName);
    }
    // For example, a layout lacking tv_policy_count stops at that lookup, and the exception
    // message carries the full resource name for R.id.tv_policy_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
