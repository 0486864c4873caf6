/*
 * Holds the views of a header row under a LinearLayout root: a navigation icon inside a ripple
 * container, plus a title and a subtitle. inflate creates the hierarchy and passes it to bind.
 * bind finds each child by id, then either builds the holder or throws an exception naming the
 * first id that was absent.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.MaterialRippleLayout;
import com.mitador.kotlin.views.TextViewPlus;

public final class NonLoaneeApplicationHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivNavigation;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final MaterialRippleLayout mrlNavigation;

  @NonNull
  public final TextViewPlus tvSubTitle;

  @NonNull
  public final TextViewPlus tvTitle;

  private NonLoaneeApplicationHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivNavigation, @NonNull LinearLayout llHeader,
      @NonNull MaterialRippleLayout mrlNavigation, @NonNull TextViewPlus tvSubTitle,
      @NonNull TextViewPlus tvTitle) {
    this.rootView = rootView;
    this.ivNavigation = ivNavigation;
    this.llHeader = llHeader;
    this.mrlNavigation = mrlNavigation;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NonLoaneeApplicationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NonLoaneeApplicationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params without attaching; the view is added only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.non_loanee_application_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NonLoaneeApplicationHeaderBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the error path below reports exactly the id whose lookup
    // came back null.
    int id;
    missingId: {
      id = R.id.iv_navigation;
      AppCompatImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigation == null) {
        break missingId;
      }

      // llHeader is the root itself rather than a looked-up child, so it cannot be missing and is
      // the same object getRoot returns; a root of another type fails this cast before any later
      // lookup runs.
      LinearLayout llHeader = (LinearLayout) rootView;

      id = R.id.mrl_navigation;
      MaterialRippleLayout mrlNavigation = ViewBindings.findChildViewById(rootView, id);
      if (mrlNavigation == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextViewPlus tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewPlus tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NonLoaneeApplicationHeaderBinding((LinearLayout) rootView, ivNavigation, llHeader,
          mrlNavigation, tvSubTitle, tvTitle);
    }
    // Reached only through a break; the failing id is turned into its resource name and put in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
