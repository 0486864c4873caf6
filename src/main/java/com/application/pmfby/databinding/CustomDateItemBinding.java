/*
 * Binds the custom_date_item layout: a ConstraintLayout root with two text views for a date and a
 * day name. Callers use inflate, or pass an already inflated root to bind, then read tvDate and
 * tvDayName from the fields. llRoot and getRoot return the same root view.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public final class CustomDateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final TextViewPlus tvDate;

  @NonNull
  public final TextViewPlus tvDayName;

  private CustomDateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llRoot, @NonNull TextViewPlus tvDate,
      @NonNull TextViewPlus tvDayName) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvDate = tvDate;
    this.tvDayName = tvDayName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is added afterwards if attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDateItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // llRoot is the root cast directly, so it needs no id lookup. A root of another class throws
      // ClassCastException before either child is searched.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      // Lookups run in order with tv_date first, so if both views are absent the message names
      // tv_date.
      id = R.id.tv_date;
      TextViewPlus tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day_name;
      TextViewPlus tvDayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDayName == null) {
        break missingId;
      }

      return new CustomDateItemBinding((ConstraintLayout) rootView, llRoot, tvDate, tvDayName);
    }
    // Reached only through a break, where id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
