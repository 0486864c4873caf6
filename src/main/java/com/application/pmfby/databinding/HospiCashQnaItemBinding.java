/*
 * Gives typed access to the views of a question item layout with a LinearLayout root: two text
 * views, two radio buttons and their RadioGroup, a details container and a guideline. inflate
 * builds the layout and hands its root to bind. bind resolves the seven children once each in
 * field order, takes llRoot from the root itself, and throws naming the first id it cannot find.
 * Only bind calls the private constructor, so no field of an instance is ever null.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.RadioButtonPlus;
import com.mitador.kotlin.views.TextViewPlus;

public final class HospiCashQnaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout llDetails;

  /**
   * Same object as rootView; filled by casting the root, not by lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RadioButtonPlus rbResponseNo;

  @NonNull
  public final RadioButtonPlus rbResponseYes;

  @NonNull
  public final RadioGroup rgAnswer;

  @NonNull
  public final TextViewPlus tvNumber;

  @NonNull
  public final TextViewPlus tvQuestion;

  private HospiCashQnaItemBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline,
      @NonNull LinearLayout llDetails, @NonNull LinearLayout llRoot,
      @NonNull RadioButtonPlus rbResponseNo, @NonNull RadioButtonPlus rbResponseYes,
      @NonNull RadioGroup rgAnswer, @NonNull TextViewPlus tvNumber,
      @NonNull TextViewPlus tvQuestion) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.llDetails = llDetails;
    this.llRoot = llRoot;
    this.rbResponseNo = rbResponseNo;
    this.rbResponseYes = rbResponseYes;
    this.rgAnswer = rgAnswer;
    this.tvNumber = tvNumber;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HospiCashQnaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HospiCashQnaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the item root rather than the parent; the parent only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.hospi_cash_qna_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HospiCashQnaItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.guideline;
      // Each lookup searches below rootView; the first null breaks out with that id still set.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      // Reached only after guideline and ll_details are found; a root that is not a LinearLayout
      // then throws ClassCastException instead.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rb_response_no;
      RadioButtonPlus rbResponseNo = ViewBindings.findChildViewById(rootView, id);
      if (rbResponseNo == null) {
        break missingId;
      }

      id = R.id.rb_response_yes;
      RadioButtonPlus rbResponseYes = ViewBindings.findChildViewById(rootView, id);
      if (rbResponseYes == null) {
        break missingId;
      }

      id = R.id.rg_answer;
      RadioGroup rgAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rgAnswer == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextViewPlus tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextViewPlus tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new HospiCashQnaItemBinding((LinearLayout) rootView, guideline, llDetails, llRoot,
          rbResponseNo, rbResponseYes, rgAnswer, tvNumber, tvQuestion);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
