/*
 * Holds direct references to the 14 child views of the add-on application list item, whose root is
 * a LinearLayout. The inflate overloads inflate the layout and pass its root to bind, which looks
 * up each child by id in a fixed order and builds the binding only when every lookup succeeds. The
 * first id not found ends the lookup and raises a NullPointerException naming that id, so a layout
 * missing any of these views cannot yield a binding. All fields are final and set once in the
 * private constructor.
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
import com.mitador.kotlin.views.CheckBoxPlus;
import com.mitador.kotlin.views.TextViewPlus;

public final class AddonApplicationListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBoxPlus cbSelect;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivApplicationStatus;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextViewPlus tvAmount;

  @NonNull
  public final TextViewPlus tvApplicationHolder;

  @NonNull
  public final TextViewPlus tvApplicationHolderAddress;

  @NonNull
  public final TextViewPlus tvApplicationNo;

  @NonNull
  public final TextViewPlus tvApplicationStatus;

  @NonNull
  public final TextViewPlus tvPolicy;

  @NonNull
  public final TextViewPlus tvPolicyDate;

  @NonNull
  public final TextViewPlus tvPolicyId;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private AddonApplicationListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBoxPlus cbSelect, @NonNull ConstraintLayout clItem,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView ivApplicationStatus,
      @NonNull AppCompatImageView ivNext, @NonNull LinearLayout llTop,
      @NonNull TextViewPlus tvAmount, @NonNull TextViewPlus tvApplicationHolder,
      @NonNull TextViewPlus tvApplicationHolderAddress, @NonNull TextViewPlus tvApplicationNo,
      @NonNull TextViewPlus tvApplicationStatus, @NonNull TextViewPlus tvPolicy,
      @NonNull TextViewPlus tvPolicyDate, @NonNull TextViewPlus tvPolicyId) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.clItem = clItem;
    this.clRoot = clRoot;
    this.ivApplicationStatus = ivApplicationStatus;
    this.ivNext = ivNext;
    this.llTop = llTop;
    this.tvAmount = tvAmount;
    this.tvApplicationHolder = tvApplicationHolder;
    this.tvApplicationHolderAddress = tvApplicationHolderAddress;
    this.tvApplicationNo = tvApplicationNo;
    this.tvApplicationStatus = tvApplicationStatus;
    this.tvPolicy = tvPolicy;
    this.tvPolicyDate = tvPolicyDate;
    this.tvPolicyId = tvPolicyId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind received, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static AddonApplicationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ parameters are not resolved, and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddonApplicationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that inflate returns the item root rather than the
    // parent; the parent, when given, only supplies layout parameters, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.addon_application_list_item, parent, false);
    if (attachToParent) {
      // Adds the item as the parent's last child; this needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddonApplicationListItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a miss reports that view's name.
    int id;
    // Each miss breaks out of this labeled block to the throw after it; the return inside is
    // reached only when all 14 lookups have found a view.
    missingId: {
      id = R.id.cb_select;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // on a miss.
      CheckBoxPlus cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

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

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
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

      id = R.id.tv_application_no;
      TextViewPlus tvApplicationNo = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationNo == null) {
        break missingId;
      }

      id = R.id.tv_application_status;
      TextViewPlus tvApplicationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationStatus == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextViewPlus tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_policy_date;
      TextViewPlus tvPolicyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyDate == null) {
        break missingId;
      }

      id = R.id.tv_policy_id;
      TextViewPlus tvPolicyId = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyId == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast; any other root type throws
      // ClassCastException here even though every child was found.
      return new AddonApplicationListItemBinding((LinearLayout) rootView, cbSelect, clItem, clRoot,
          ivApplicationStatus, ivNext, llTop, tvAmount, tvApplicationHolder,
          tvApplicationHolderAddress, tvApplicationNo, tvApplicationStatus, tvPolicy,
          tvPolicyDate, tvPolicyId);
    }
    // For example, if cl_item is absent the lookups stop with id equal to R.id.cl_item, and the
    // message ends with its resource name, of the form package:id/cl_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
