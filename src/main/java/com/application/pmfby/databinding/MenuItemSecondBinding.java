/*
 * Binds the menu_item_second layout. Its required ids match those of the profile menu item:
 * iv_lock, tv_recharge_wallet and tv_recharge_wallet_value. Callers either inflate, which creates
 * the tree and passes it to bind, or call bind on a tree inflated elsewhere. bind succeeds only
 * when every id is found under the root and the root is a ConstraintLayout; otherwise it throws,
 * so the public fields are never null.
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

public final class MenuItemSecondBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final TextViewPlus tvRechargeWallet;

  @NonNull
  public final TextViewPlus tvRechargeWalletValue;

  @NonNull
  public static MenuItemSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which is what bind expects. Adding it afterwards still attaches the same tree.
    View root = inflater.inflate(R.layout.menu_item_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemSecondBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup sets id before its check, so at the break id holds exactly the view that
      // failed.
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

      // Reached only after all three lookups succeed, so every constructor argument is non-null.
      return new MenuItemSecondBinding((ConstraintLayout) rootView, ivLock, tvRechargeWallet,
          tvRechargeWalletValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private MenuItemSecondBinding(@NonNull ConstraintLayout rootView,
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
    // Returns the ConstraintLayout the binding was built on, as the ViewBinding contract requires.
    return rootView;
  }
}
