/*
 * Holds direct references to five child views of the application detail item, under a LinearLayout
 * root. inflate produces the view tree and hands it to bind, which resolves the children by id in
 * order and either returns a complete binding or throws a NullPointerException naming the first id
 * it could not find.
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

public final class ApplicationDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivApplicationStatus;

  @NonNull
  public final TextViewPlus tvAmount;

  @NonNull
  public final TextViewPlus tvApplicationHolderAddress;

  @NonNull
  public final TextViewPlus tvApplicationStatus;

  /**
   * Reached only from bind, so every argument has passed a null check.
   */
  private ApplicationDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView ivApplicationStatus,
      @NonNull TextViewPlus tvAmount, @NonNull TextViewPlus tvApplicationHolderAddress,
      @NonNull TextViewPlus tvApplicationStatus) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivApplicationStatus = ivApplicationStatus;
    this.tvAmount = tvAmount;
    this.tvApplicationHolderAddress = tvApplicationHolderAddress;
    this.tvApplicationStatus = tvApplicationStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicationDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplicationDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the item itself rather than parent; parent, if present,
    // only resolves the root's layout parameters.
    View root = inflater.inflate(R.layout.application_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplicationDetailItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a miss reports that view's name.
    int id;
    // A null from any lookup jumps past the return to the throw below, so a partial binding is
    // never built.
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

      id = R.id.tv_amount;
      TextViewPlus tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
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

      // The root is cast to LinearLayout; a root view of a different type fails here instead of in
      // the lookups.
      return new ApplicationDetailItemBinding((LinearLayout) rootView, clRoot, ivApplicationStatus,
          tvAmount, tvApplicationHolderAddress, tvApplicationStatus);
    }
    // For example, with tv_amount missing, id still equals R.id.tv_amount, and getResourceName
    // turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
