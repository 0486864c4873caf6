/*
 * Binds a small menu row layout whose ConstraintLayout root holds an icon and a name text view.
 * inflate builds the tree and calls bind. bind requires both children and otherwise throws a
 * NullPointerException naming the first one missing.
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

public final class MenuItemDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final TextViewPlus tvName;

  /**
   * Private; bind is the only caller, and it calls this only after both children have been found.
   */
  private MenuItemDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLock, @NonNull TextViewPlus tvName) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; addView does it, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.menu_item_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemDeleteAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup. If iv_lock is absent, the break leaves id on it, and the
    // message names iv_lock even when tv_name is missing too.
    missingId: {
      id = R.id.iv_lock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextViewPlus tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new MenuItemDeleteAccountBinding((ConstraintLayout) rootView, ivLock, tvName);
    }
    // Only reached after a break; the id becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
