/*
 * Binds the faqs_item_layout view tree: a MaterialCardView root with a question text, an arrow
 * icon, an answer container and an answer text. inflate delegates to bind, which resolves the four
 * children by ID in order. The binding is built only if none is missing; otherwise a
 * NullPointerException gives the missing resource name. Its fields match FaqAnswerTableBinding's,
 * except that it has no table.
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
import com.google.android.material.card.MaterialCardView;

public final class FaqsItemLayoutBinding implements ViewBinding {
  /**
   * A private root, exposed through getRoot with the concrete MaterialCardView type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final LinearLayout llAnswerLayout;

  @NonNull
  public final TextViewPlus tvAnswer;

  @NonNull
  public final TextViewPlus tvQuestion;

  private FaqsItemLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull LinearLayout llAnswerLayout,
      @NonNull TextViewPlus tvAnswer, @NonNull TextViewPlus tvQuestion) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llAnswerLayout = llAnswerLayout;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The inflater never attaches, so addView
   * adds the view exactly once.
   */
  @NonNull
  public static FaqsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.faqs_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqsItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // After a break, id holds the ID of the view that was not found. For example, a missing
    // tv_question is reported after three successful lookups.
    missingId: {
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_answer_layout;
      LinearLayout llAnswerLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerLayout == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextViewPlus tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextViewPlus tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is of another type.
      return new FaqsItemLayoutBinding((MaterialCardView) rootView, ivArrow, llAnswerLayout,
          tvAnswer, tvQuestion);
    }
    // Builds the message from the resource name rather than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
