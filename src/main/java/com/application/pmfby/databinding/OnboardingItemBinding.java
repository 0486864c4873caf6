/*
 * Holds the image and title views of a single onboarding entry under a ConstraintLayout root. An
 * instance is built either by inflating the onboarding_item layout or by binding a view that is
 * already inflated.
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

public final class OnboardingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivOnboarding;

  @NonNull
  public final TextViewPlus tvTitle;

  private OnboardingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivOnboarding, @NonNull TextViewPlus tvTitle) {
    this.rootView = rootView;
    this.ivOnboarding = ivOnboarding;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent if one is given, and is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.onboarding_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingItemBinding bind(@NonNull View rootView) {
    // id tracks the current lookup; for example, if iv_onboarding is found but tv_title is not, id
    // equals R.id.tv_title when the block is left, and the message names it.
    int id;
    missingId: {
      id = R.id.iv_onboarding;
      AppCompatImageView ivOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboarding == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewPlus tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both children were found, so the root is cast and the holder is built; a root that is not
      // a ConstraintLayout fails here with a ClassCastException.
      return new OnboardingItemBinding((ConstraintLayout) rootView, ivOnboarding, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
