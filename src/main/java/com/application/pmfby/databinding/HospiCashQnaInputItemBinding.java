/*
 * Gives typed access to the input item layout under a LinearLayout root: two text views, two radio
 * buttons in a RadioGroup, a details container, a guideline, and a text input with its layout.
 * inflate builds the layout and defers to bind. bind looks up the nine children once each in field
 * order, casts the root for llRoot, and throws naming the first id not found. The constructor is
 * private and only bind calls it, so every field of an instance is non-null.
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
import com.mitador.kotlin.views.EditTextPlus;
import com.mitador.kotlin.views.RadioButtonPlus;
import com.mitador.kotlin.views.TextInputLayoutPlus;
import com.mitador.kotlin.views.TextViewPlus;

public final class HospiCashQnaInputItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextPlus etInput;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout llDetails;

  /**
   * Same object as rootView, taken by casting the root rather than by lookup.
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
  public final TextInputLayoutPlus tilInput;

  @NonNull
  public final TextViewPlus tvNumber;

  @NonNull
  public final TextViewPlus tvQuestion;

  private HospiCashQnaInputItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextPlus etInput, @NonNull Guideline guideline, @NonNull LinearLayout llDetails,
      @NonNull LinearLayout llRoot, @NonNull RadioButtonPlus rbResponseNo,
      @NonNull RadioButtonPlus rbResponseYes, @NonNull RadioGroup rgAnswer,
      @NonNull TextInputLayoutPlus tilInput, @NonNull TextViewPlus tvNumber,
      @NonNull TextViewPlus tvQuestion) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.guideline = guideline;
    this.llDetails = llDetails;
    this.llRoot = llRoot;
    this.rbResponseNo = rbResponseNo;
    this.rbResponseYes = rbResponseYes;
    this.rgAnswer = rgAnswer;
    this.tilInput = tilInput;
    this.tvNumber = tvNumber;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HospiCashQnaInputItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HospiCashQnaInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the returned view is this item's
    // root rather than the parent. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.hospi_cash_qna_input_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HospiCashQnaInputItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups search below rootView and stop at the first null, leaving its id in id for the
      // message after the block.
      id = R.id.et_input;
      EditTextPlus etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      // Comes after three lookups, so a missing et_input, guideline or ll_details is reported
      // before a wrong root type shows up as ClassCastException.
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

      id = R.id.til_input;
      TextInputLayoutPlus tilInput = ViewBindings.findChildViewById(rootView, id);
      if (tilInput == null) {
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

      // rootView and llRoot receive the same object under two parameters.
      return new HospiCashQnaInputItemBinding((LinearLayout) rootView, etInput, guideline,
          llDetails, llRoot, rbResponseNo, rbResponseYes, rgAnswer, tilInput, tvNumber, tvQuestion);
    }
    // getResourceName turns the numeric id into a package:type/name string, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
