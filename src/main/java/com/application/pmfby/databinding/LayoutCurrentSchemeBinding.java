/*
 * Holds typed references to the views of the layout_current_scheme layout: its LinearLayout root,
 * an edit image view and a current-scheme text view. Callers get an instance only through inflate
 * or bind, because the constructor is private. inflate builds the view tree and then hands its
 * root to bind. bind finds each child by id and throws if any is absent, so every instance it
 * returns holds non-null views.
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
import com.mitador.kotlin.views.TextViewPlus;

public final class LayoutCurrentSchemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivEditScheme;

  @NonNull
  public final TextViewPlus tvCurrentScheme;

  private LayoutCurrentSchemeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivEditScheme, @NonNull TextViewPlus tvCurrentScheme) {
    this.rootView = rootView;
    this.ivEditScheme = ivEditScheme;
    this.tvCurrentScheme = tvCurrentScheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCurrentSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCurrentSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned root is the layout itself and not
    // the parent, while parent still supplies layout params. Attaching is done by hand afterwards,
    // and a true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_current_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCurrentSchemeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path, with
    // id still holding the id that was not found.
    missingId: {
      id = R.id.iv_edit_scheme;
      AppCompatImageView ivEditScheme = ViewBindings.findChildViewById(rootView, id);
      if (ivEditScheme == null) {
        break missingId;
      }

      id = R.id.tv_current_scheme;
      TextViewPlus tvCurrentScheme = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentScheme == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new LayoutCurrentSchemeBinding((LinearLayout) rootView, ivEditScheme, tvCurrentScheme);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
