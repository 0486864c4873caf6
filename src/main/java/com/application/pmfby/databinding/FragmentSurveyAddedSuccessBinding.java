/*
 * Binds the two required text views of R.layout.fragment_survey_added_success, reached through
 * inflate or bind. It throws a NullPointerException naming the first one that is absent, checking
 * tvIntimationId before tvSaveNext.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public final class FragmentSurveyAddedSuccessBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextViewPlus tvIntimationId;

  @NonNull
  public final TextViewPlus tvSaveNext;

  private FragmentSurveyAddedSuccessBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextViewPlus tvIntimationId, @NonNull TextViewPlus tvSaveNext) {
    this.rootView = rootView;
    this.tvIntimationId = tvIntimationId;
    this.tvSaveNext = tvSaveNext;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyAddedSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyAddedSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater does not attach; the attach step below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_survey_added_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyAddedSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before tvSaveNext, so this ID is reported when both are missing; findChildViewById
      // returns null rather than throwing when no descendant has the ID.
      id = R.id.tv_intimation_id;
      TextViewPlus tvIntimationId = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimationId == null) {
        break missingId;
      }

      id = R.id.tv_save_next;
      TextViewPlus tvSaveNext = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveNext == null) {
        break missingId;
      }

      // Built only when both children exist; the cast requires the root to be a CoordinatorLayout.
      return new FragmentSurveyAddedSuccessBinding((CoordinatorLayout) rootView, tvIntimationId,
          tvSaveNext);
    }
    // Resolves the failing ID left in id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
