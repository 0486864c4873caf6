/*
 * Binds the menu_item_my_profile layout into a holder of its root ConstraintLayout, one image view
 * and two TextViewPlus views. inflate builds the view tree and hands it to bind. bind looks up the
 * three children by id and either returns a binding with all of them set or throws, naming the
 * first one not found. Fields are final and set once in the private constructor, so a binding
 * stays tied to the tree it was made from.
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

public final class MenuItemMyProfileBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final TextViewPlus tvRechargeWallet;

  @NonNull
  public final TextViewPlus tvRechargeWalletValue;

  @NonNull
  public static MenuItemMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating. When it is true, the parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.menu_item_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemMyProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: with only tv_recharge_wallet_value missing, the first two lookups pass and id is
      // left at R.id.tv_recharge_wallet_value, which the message then names.
      id = R.id.iv_lock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.tv_recharge_wallet;
      TextViewPlus tvRechargeWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeWallet == null) {
        break missingId;
      }

      id = R.id.tv_recharge_wallet_value;
      TextViewPlus tvRechargeWalletValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeWalletValue == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new MenuItemMyProfileBinding((ConstraintLayout) rootView, ivLock, tvRechargeWallet,
          tvRechargeWalletValue);
    }
    // Turns the numeric id left by the failing lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private MenuItemMyProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLock, @NonNull TextViewPlus tvRechargeWallet,
      @NonNull TextViewPlus tvRechargeWalletValue) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.tvRechargeWallet = tvRechargeWallet;
    this.tvRechargeWalletValue = tvRechargeWalletValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
