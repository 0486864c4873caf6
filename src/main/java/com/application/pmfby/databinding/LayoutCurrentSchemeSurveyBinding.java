/*
 * Holds typed references to the views of the layout_current_scheme_survey layout. It looks up the
 * same two ids, iv_edit_scheme and tv_current_scheme, under a LinearLayout root, as the non-survey
 * current-scheme binding does. inflate builds the view tree and hands its root to bind. bind is
 * the only caller of the private constructor, so an instance exists only once both views have been
 * found.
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

public final class LayoutCurrentSchemeSurveyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivEditScheme;

  @NonNull
  public final TextViewPlus tvCurrentScheme;

  private LayoutCurrentSchemeSurveyBinding(@NonNull LinearLayout rootView,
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
  public static LayoutCurrentSchemeSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCurrentSchemeSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added by hand,
    // and parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_current_scheme_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCurrentSchemeSurveyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id left on the view that was not found,
    // skipping construction.
    missingId: {
      id = R.id.iv_edit_scheme;
      AppCompatImageView ivEditScheme = ViewBindings.findChildViewById(rootView, id);
      if (ivEditScheme == null) {
        break missingId;
      }

      // Lookups run in this order, so if both views are missing the message names iv_edit_scheme,
      // because the block exits at the first failure.
      id = R.id.tv_current_scheme;
      TextViewPlus tvCurrentScheme = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentScheme == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root; any other type throws ClassCastException
      // before the missing-view path is reached.
      return new LayoutCurrentSchemeSurveyBinding((LinearLayout) rootView, ivEditScheme,
          tvCurrentScheme);
    }
    // Converts the failed numeric id to its resource name so the NullPointerException message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
