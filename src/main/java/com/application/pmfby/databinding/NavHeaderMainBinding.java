/*
 * Binds the nav_header_main layout, whose root is a LinearLayout, and exposes fifteen child views:
 * two ConstraintLayout groups, five image views, a plain View and seven TextViewPlus views.
 * inflate creates the tree and calls bind. bind looks each id up in a fixed order and throws at
 * the first one not found, so either all fifteen fields are set or no binding exists. Every field
 * is final and assigned once in the private constructor, so the binding always reflects the tree
 * it was built from.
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

public final class NavHeaderMainBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBroker;

  @NonNull
  public final ConstraintLayout clRole;

  @NonNull
  public final AppCompatImageView ivBroker;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivRole;

  @NonNull
  public final AppCompatImageView ivUser;

  /**
   * Typed as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextViewPlus tvBrokerCode;

  @NonNull
  public final TextViewPlus tvBrokerName;

  @NonNull
  public final TextViewPlus tvCode;

  @NonNull
  public final TextViewPlus tvMenu;

  @NonNull
  public final TextViewPlus tvName;

  @NonNull
  public final TextViewPlus tvRoleName;

  @NonNull
  public final TextViewPlus tvRoleNameTitle;

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the header root is returned detached, and its layout params are not
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the header's LinearLayout rather than the
    // parent; bind relies on that root for the cast and the lookups.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws, since addView is called on
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The fifteen lookups run in field order. Example: with iv_close and tv_menu both missing, the
    // break happens at iv_close and only that name is reported, so several gaps surface one per
    // run.
    missingId: {
      id = R.id.cl_broker;
      // Lookups search the views below the root, so these groups may sit at any depth in the
      // header, not only as direct children.
      ConstraintLayout clBroker = ViewBindings.findChildViewById(rootView, id);
      if (clBroker == null) {
        break missingId;
      }

      id = R.id.cl_role;
      ConstraintLayout clRole = ViewBindings.findChildViewById(rootView, id);
      if (clRole == null) {
        break missingId;
      }

      id = R.id.iv_broker;
      AppCompatImageView ivBroker = ViewBindings.findChildViewById(rootView, id);
      if (ivBroker == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_role;
      AppCompatImageView ivRole = ViewBindings.findChildViewById(rootView, id);
      if (ivRole == null) {
        break missingId;
      }

      id = R.id.iv_user;
      AppCompatImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      // separator is checked like the typed views, so a layout without it fails to bind even
      // though any view class would do.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_broker_code;
      TextViewPlus tvBrokerCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerCode == null) {
        break missingId;
      }

      id = R.id.tv_broker_name;
      TextViewPlus tvBrokerName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerName == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextViewPlus tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextViewPlus tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextViewPlus tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextViewPlus tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tv_role_name_title;
      TextViewPlus tvRoleNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleNameTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout, because the lookups above accept any root type.
      return new NavHeaderMainBinding((LinearLayout) rootView, clBroker, clRole, ivBroker, ivClose,
          ivLogo, ivRole, ivUser, separator, tvBrokerCode, tvBrokerName, tvCode, tvMenu, tvName,
          tvRoleName, tvRoleNameTitle);
    }
    // getResourceName turns the id left by the failing lookup into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The parameters follow the lookup order in bind and are assigned one to one to the final
   * fields.
   */
  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clBroker,
      @NonNull ConstraintLayout clRole, @NonNull AppCompatImageView ivBroker,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView ivRole, @NonNull AppCompatImageView ivUser,
      @NonNull View separator, @NonNull TextViewPlus tvBrokerCode,
      @NonNull TextViewPlus tvBrokerName, @NonNull TextViewPlus tvCode, @NonNull TextViewPlus tvMenu,
      @NonNull TextViewPlus tvName, @NonNull TextViewPlus tvRoleName,
      @NonNull TextViewPlus tvRoleNameTitle) {
    this.rootView = rootView;
    this.clBroker = clBroker;
    this.clRole = clRole;
    this.ivBroker = ivBroker;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.ivRole = ivRole;
    this.ivUser = ivUser;
    this.separator = separator;
    this.tvBrokerCode = tvBrokerCode;
    this.tvBrokerName = tvBrokerName;
    this.tvCode = tvCode;
    this.tvMenu = tvMenu;
    this.tvName = tvName;
    this.tvRoleName = tvRoleName;
    this.tvRoleNameTitle = tvRoleNameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, so callers add or remove the whole header through this one
    // view.
    return rootView;
  }
}
