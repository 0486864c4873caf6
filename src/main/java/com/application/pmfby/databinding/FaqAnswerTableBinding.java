/*
 * Binds the faq_answer_table layout: a MaterialCardView holding a question, an arrow icon, an
 * answer container, an answer text and a TableLayout. inflate creates the tree and calls bind,
 * which finds the five children by ID. The binding is constructed only when all of them exist;
 * otherwise a NullPointerException names the first missing ID. Unlike FaqsItemLayoutBinding, a
 * tbl_answer child is also required, so a layout without it cannot be bound here.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;
import com.google.android.material.card.MaterialCardView;

public final class FaqAnswerTableBinding implements ViewBinding {
  /**
   * getRoot returns this as a MaterialCardView, matching the cast made in bind.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final LinearLayout llAnswerLayout;

  @NonNull
  public final TableLayout tblAnswer;

  @NonNull
  public final TextViewPlus tvAnswer;

  @NonNull
  public final TextViewPlus tvQuestion;

  private FaqAnswerTableBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull LinearLayout llAnswerLayout,
      @NonNull TableLayout tblAnswer, @NonNull TextViewPlus tvAnswer,
      @NonNull TextViewPlus tvQuestion) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llAnswerLayout = llAnswerLayout;
    this.tblAnswer = tblAnswer;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static FaqAnswerTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqAnswerTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, provides only layout params; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.faq_answer_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqAnswerTableBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is overwritten before every lookup, so a break leaves it naming the failed one. If
    // tbl_answer is absent, two lookups succeed and then tbl_answer is reported.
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

      id = R.id.tbl_answer;
      TableLayout tblAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tblAnswer == null) {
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

      // Throws ClassCastException if the root is not a MaterialCardView.
      return new FaqAnswerTableBinding((MaterialCardView) rootView, ivArrow, llAnswerLayout,
          tblAnswer, tvAnswer, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
