/*
 * Gives typed access to the views of one block_level_surveyor_item view tree, whose root is a
 * LinearLayout. Both inflate overloads create the tree and finish in bind. bind searches the root
 * for ten required child views in a fixed order and returns a binding holding all of them, or
 * throws on the first one that is absent. The binding keeps no other state, and getRoot returns
 * the same root that bind received.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public final class BlockLevelSurveyorItemBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, and typed as LinearLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final TextViewPlus tvApplicationHolder;

  @NonNull
  public final TextViewPlus tvApplicationHolderAddress;

  @NonNull
  public final TextViewPlus tvDate;

  @NonNull
  public final TextViewPlus tvJoinedDate;

  @NonNull
  public final TextViewPlus tvYojnaName;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private BlockLevelSurveyorItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView ivDot,
      @NonNull AppCompatImageView ivNext, @NonNull TextViewPlus tvAgentId,
      @NonNull TextViewPlus tvAmount, @NonNull TextViewPlus tvApplicationHolder,
      @NonNull TextViewPlus tvApplicationHolderAddress, @NonNull TextViewPlus tvDate,
      @NonNull TextViewPlus tvJoinedDate, @NonNull TextViewPlus tvYojnaName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivDot = ivDot;
    this.ivNext = ivNext;
    this.tvAgentId = tvAgentId;
    this.tvAmount = tvAmount;
    this.tvApplicationHolder = tvApplicationHolder;
    this.tvApplicationHolderAddress = tvApplicationHolderAddress;
    this.tvDate = tvDate;
    this.tvJoinedDate = tvJoinedDate;
    this.tvYojnaName = tvYojnaName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockLevelSurveyorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockLevelSurveyorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so inflate returns this layout's own root rather
    // than the parent; attaching is then done by hand when asked. parent must be non-null when
    // attachToParent is true, otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.block_level_surveyor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockLevelSurveyorItemBinding bind(@NonNull View rootView) {
    // Any absent view breaks out with its id, which is then reported below.
    int id;
    // Lookups run in a fixed order, so only the first absent view is reported. For example, if
    // cl_root and iv_dot exist but iv_next does not, id still holds R.id.iv_next when the block is
    // left, and tv_agent_id through tv_yojna_name are never searched for.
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

      id = R.id.tv_date;
      TextViewPlus tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_joined_date;
      TextViewPlus tvJoinedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinedDate == null) {
        break missingId;
      }

      id = R.id.tv_yojna_name;
      TextViewPlus tvYojnaName = ViewBindings.findChildViewById(rootView, id);
      if (tvYojnaName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all ten
      // children were found.
      return new BlockLevelSurveyorItemBinding((LinearLayout) rootView, clRoot, ivDot, ivNext,
          tvAgentId, tvAmount, tvApplicationHolder, tvApplicationHolderAddress, tvDate,
          tvJoinedDate, tvYojnaName);
    }
    // Reached only through a break. getResourceName turns the id into its full name of the form
    // package:type/entry, so a missing iv_next ends in id/iv_next, and it throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
