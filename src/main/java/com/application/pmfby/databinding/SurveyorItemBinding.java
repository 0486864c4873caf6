/*
 * Holds typed references to the views of the surveyor item layout, which is rooted at a
 * LinearLayout. The children are an inner ConstraintLayout, a radio button and a mobile-number
 * text view. inflate inflates the layout and delegates to bind. bind looks up the three children
 * in a fixed order and throws a NullPointerException naming the first id that is absent, so a
 * binding is only ever returned with every reference non-null.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.RadioButtonPlus;
import com.mitador.kotlin.views.TextViewPlus;

public final class SurveyorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RadioButtonPlus radioButton;

  @NonNull
  public final TextViewPlus tvMobileNo;

  /**
   * Private; bind is the only caller, and it has already checked each view for null.
   */
  private SurveyorItemBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clRoot,
      @NonNull RadioButtonPlus radioButton, @NonNull TextViewPlus tvMobileNo) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.radioButton = radioButton;
    this.tvMobileNo = tvMobileNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the layout root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating. Passing true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.surveyor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyorItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in this order. If both cl_root and radio_button are missing, the exception
      // names cl_root.
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButtonPlus radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.tv_mobile_no;
      TextViewPlus tvMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNo == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws ClassCastException.
      return new SurveyorItemBinding((LinearLayout) rootView, clRoot, radioButton, tvMobileNo);
    }
    // The message carries the full resource name of the failed id, such as the package followed by
    // ":id/tv_mobile_no".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
