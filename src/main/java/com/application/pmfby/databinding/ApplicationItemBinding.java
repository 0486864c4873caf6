/*
 * Holds direct references to the views of the application_item layout, so callers can use them
 * without repeated lookups. Both inflate methods end in bind, and bind can also take a view that
 * is already inflated. bind finds nine required views in a fixed order and builds the binding only
 * if all of them are present. Otherwise it throws an exception that names the first missing id.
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

/**
 * Only bind creates instances, so once an instance exists every public field refers to a view that
 * was found under the root.
 */
public final class ApplicationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivApplicationStatus;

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
  public final TextViewPlus tvDate;

  @NonNull
  public final TextViewPlus tvYojnaName;

  /**
   * Private so that no caller can skip the checks in bind; it only stores the references it is
   * given.
   */
  private ApplicationItemBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clRoot,
      @NonNull AppCompatImageView ivApplicationStatus, @NonNull AppCompatImageView ivNext,
      @NonNull LinearLayout llBottom, @NonNull TextViewPlus tvAmount,
      @NonNull TextViewPlus tvApplicationHolder, @NonNull TextViewPlus tvApplicationHolderAddress,
      @NonNull TextViewPlus tvDate, @NonNull TextViewPlus tvYojnaName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivApplicationStatus = ivApplicationStatus;
    this.ivNext = ivNext;
    this.llBottom = llBottom;
    this.tvAmount = tvAmount;
    this.tvApplicationHolder = tvApplicationHolder;
    this.tvApplicationHolderAddress = tvApplicationHolderAddress;
    this.tvDate = tvDate;
    this.tvYojnaName = tvYojnaName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplicationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the returned view is the layout's own
    // root and not parent, and bind always receives that root. Attaching afterwards needs a
    // non-null parent when attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.application_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplicationItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // A failed lookup breaks out of this block, skips the constructor and falls through to the
    // exception. For example, if tv_amount is absent, the first four lookups succeed and id is
    // left as R.id.tv_amount.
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

      // The cast throws ClassCastException if rootView is not a LinearLayout, for instance when
      // bind is given a view from another layout.
      return new ApplicationItemBinding((LinearLayout) rootView, clRoot, ivApplicationStatus,
          ivNext, llBottom, tvAmount, tvApplicationHolder, tvApplicationHolderAddress, tvDate,
          tvYojnaName);
    }
    // getResourceName gives the id in package:type/entry form, so the message shows which layout
    // entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
