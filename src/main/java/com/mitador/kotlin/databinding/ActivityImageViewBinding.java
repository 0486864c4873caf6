/*
 * Holds typed references to the activity_image_view layout: a ConstraintLayout root with close and
 * navigation icons, a header, a progress bar, a title and a ViewPager2. Inflation always ends in
 * bind. bind looks up each required child by id in a fixed order. It either returns a fully
 * populated binding or throws a NullPointerException naming the first id it could not find. Each
 * field is final and, once construction succeeds, holds a view that was checked for null.
 */
package com.mitador.kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mitador.kotlin.R;
import com.mitador.kotlin.views.TextViewPlus;

public final class ActivityImageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  @SuppressWarnings("NullableProblems")
  public final AppCompatImageView ivClose;

  @NonNull
  @SuppressWarnings("NullableProblems")
  public final AppCompatImageView ivNavigation;

  @NonNull
  @SuppressWarnings("NullableProblems")
  public final LinearLayout llHeader;

  @NonNull
  @SuppressWarnings("NullableProblems")
  public final ProgressBar pbImageLoader;

  @NonNull
  @SuppressWarnings("NullableProblems")
  public final TextViewPlus tvTitle;

  @NonNull
  @SuppressWarnings("NullableProblems")
  public final ViewPager2 viewPager2;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * null-checked.
   */
  private ActivityImageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivNavigation,
      @NonNull LinearLayout llHeader, @NonNull ProgressBar pbImageLoader,
      @NonNull TextViewPlus tvTitle, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivNavigation = ivNavigation;
    this.llHeader = llHeader;
    this.pbImageLoader = pbImageLoader;
    this.tvTitle = tvTitle;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  @SuppressWarnings("NullableProblems")
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this binding
   */
  @NonNull
  @SuppressWarnings("NullableProblems")
  public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root's layout_ attributes are not resolved into layout params and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this binding steering {@code parent} and {@code attachToParent}.
   */
  @NonNull
  @SuppressWarnings("ConstantConditions")
  public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so parent is used only for layout params. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a view to an instance of this binding.
   */
  @NonNull
  @SuppressWarnings("NullableProblems")
  public static ActivityImageViewBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a lookup returns null and the block is left,
    // id still holds the failing id for the message below.
    int id;
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_navigation;
      AppCompatImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.pb_image_loader;
      ProgressBar pbImageLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbImageLoader == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewPlus tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root is cast to ConstraintLayout, so any
      // other root type fails with ClassCastException.
      return new ActivityImageViewBinding((ConstraintLayout) rootView, ivClose, ivNavigation,
          llHeader, pbImageLoader, tvTitle, viewPager2);
    }
    // Example: if iv_close is found but iv_navigation is not, id is R.id.iv_navigation and the
    // message ends with a name of the form package:id/iv_navigation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
