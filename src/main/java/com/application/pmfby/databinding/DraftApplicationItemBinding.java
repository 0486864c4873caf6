/*
 * Holds typed references to the views of the draft_application_item layout, so callers do not have
 * to look them up again. Both inflate overloads create the view tree and pass it to bind. bind can
 * also be called directly on a view inflated elsewhere. It finds the eleven required children by
 * ID in a fixed order and passes them to the private constructor. If any child is absent, no
 * binding is made and a NullPointerException naming the first missing ID is thrown.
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

public final class DraftApplicationItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the return type stays LinearLayout rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivApplicationStatus;

  @NonNull
  public final AppCompatImageView ivDot;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextViewPlus tvAmount;

  @NonNull
  public final TextViewPlus tvApplicationHolder;

  @NonNull
  public final TextViewPlus tvApplicationHolderAddress;

  @NonNull
  public final TextViewPlus tvApplicationStatus;

  @NonNull
  public final TextViewPlus tvDate;

  @NonNull
  public final TextViewPlus tvYojnaName;

  private DraftApplicationItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView ivApplicationStatus,
      @NonNull AppCompatImageView ivDot, @NonNull AppCompatImageView ivNext,
      @NonNull LinearLayout llBottom, @NonNull TextViewPlus tvAmount,
      @NonNull TextViewPlus tvApplicationHolder,
      @NonNull TextViewPlus tvApplicationHolderAddress,
      @NonNull TextViewPlus tvApplicationStatus, @NonNull TextViewPlus tvDate,
      @NonNull TextViewPlus tvYojnaName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivApplicationStatus = ivApplicationStatus;
    this.ivDot = ivDot;
    this.ivNext = ivNext;
    this.llBottom = llBottom;
    this.tvAmount = tvAmount;
    this.tvApplicationHolder = tvApplicationHolder;
    this.tvApplicationHolderAddress = tvApplicationHolderAddress;
    this.tvApplicationStatus = tvApplicationStatus;
    this.tvDate = tvDate;
    this.tvYojnaName = tvYojnaName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static DraftApplicationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so parent only supplies layout params and addView does the
   * attaching once. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static DraftApplicationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.draft_application_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups use ViewBindings.findChildViewById, which searches the descendants of rootView but
   * never rootView itself.
   */
  @NonNull
  public static DraftApplicationItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed. For
    // example, if iv_dot is absent, two lookups succeed and then iv_dot is reported.
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_application_status;
      AppCompatImageView ivApplicationStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivApplicationStatus == null) {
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

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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

      id = R.id.tv_application_status;
      TextViewPlus tvApplicationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationStatus == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextViewPlus tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_yojna_name;
      TextViewPlus tvYojnaName = ViewBindings.findChildViewById(rootView, id);
      if (tvYojnaName == null) {
        break missingId;
      }

      // Even when every child was found, this cast throws ClassCastException if the layout's root
      // is not a LinearLayout.
      return new DraftApplicationItemBinding((LinearLayout) rootView, clRoot, ivApplicationStatus,
          ivDot, ivNext, llBottom, tvAmount, tvApplicationHolder, tvApplicationHolderAddress,
          tvApplicationStatus, tvDate, tvYojnaName);
    }
    // getResourceName turns the int ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
