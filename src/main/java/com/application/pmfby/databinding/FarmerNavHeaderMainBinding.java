/*
 * Holds typed references into the farmer_nav_header_main layout, whose root is a LinearLayout.
 * Inside it are a user-details constraint layout, three image views, a plain separator view and
 * four text views. inflate builds the tree and calls bind, which resolves the nine children by id
 * in declaration order and constructs the holder. If an id is absent, bind throws and names the
 * first one missing. Every field is final and checked before construction, so code using a holder
 * can read any field without a null test.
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

public final class FarmerNavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clUserDetails;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivUserIcon;

  /**
   * Typed as a plain View, so bind accepts any view class for this id.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextViewPlus tvFarmerName;

  @NonNull
  public final TextViewPlus tvLogin;

  @NonNull
  public final TextViewPlus tvMenu;

  @NonNull
  public final TextViewPlus tvMobile;

  /**
   * Only bind calls this constructor, after confirming that each argument is non-null.
   */
  private FarmerNavHeaderMainBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clUserDetails, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatImageView ivUserIcon,
      @NonNull View separator, @NonNull TextViewPlus tvFarmerName, @NonNull TextViewPlus tvLogin,
      @NonNull TextViewPlus tvMenu, @NonNull TextViewPlus tvMobile) {
    this.rootView = rootView;
    this.clUserDetails = clUserDetails;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.ivUserIcon = ivUserIcon;
    this.separator = separator;
    this.tvFarmerName = tvFarmerName;
    this.tvLogin = tvLogin;
    this.tvMenu = tvMenu;
    this.tvMobile = tvMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FarmerNavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching; the caller adds the root
    // where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FarmerNavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's root instead of the parent, which is
    // what bind needs as its argument.
    View root = inflater.inflate(R.layout.farmer_nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FarmerNavHeaderMainBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    // id is overwritten before each lookup; for example, if cl_user_details and iv_close are found
    // but iv_logo is not, id equals R.id.iv_logo when the break leaves the block.
    missingId: {
      id = R.id.cl_user_details;
      ConstraintLayout clUserDetails = ViewBindings.findChildViewById(rootView, id);
      if (clUserDetails == null) {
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

      id = R.id.iv_user_icon;
      AppCompatImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.separator;
      // findChildViewById takes its return type from the assignment target, so declaring a plain
      // View here accepts whatever the layout places under this id.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_farmer_name;
      TextViewPlus tvFarmerName = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerName == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextViewPlus tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextViewPlus tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextViewPlus tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top view is a
      // different type.
      return new FarmerNavHeaderMainBinding((LinearLayout) rootView, clUserDetails, ivClose, ivLogo,
          ivUserIcon, separator, tvFarmerName, tvLogin, tvMenu, tvMobile);
    }
    // Runs only after a break, so id is always the one of the nine lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
