/*
 * Holds direct references to the nine child views of the application item adapter layout, whose
 * root is a ConstraintLayout; they are a RadioButton and eight TextViewPlus labels. inflate builds
 * the view tree and passes it to bind, which looks up each child by id in a fixed order. Only when
 * all nine exist does it call the private constructor; otherwise it throws a NullPointerException
 * naming the first id not found.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public final class ApplicationItemAdapterBinding implements ViewBinding {
  /**
   * Returned by getRoot; not exposed as a field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextViewPlus tvApplicationNo;

  @NonNull
  public final TextViewPlus tvAreaCoverd;

  @NonNull
  public final TextViewPlus tvCropName;

  @NonNull
  public final TextViewPlus tvDivisionNo;

  @NonNull
  public final TextViewPlus tvIn;

  @NonNull
  public final TextViewPlus tvLandNo;

  @NonNull
  public final TextViewPlus tvNo1;

  @NonNull
  public final TextViewPlus tvPolicyNo;

  /**
   * Private: bind is the only caller and has null-checked every view first.
   */
  private ApplicationItemAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton radioButton, @NonNull TextViewPlus tvApplicationNo,
      @NonNull TextViewPlus tvAreaCoverd, @NonNull TextViewPlus tvCropName,
      @NonNull TextViewPlus tvDivisionNo, @NonNull TextViewPlus tvIn,
      @NonNull TextViewPlus tvLandNo, @NonNull TextViewPlus tvNo1,
      @NonNull TextViewPlus tvPolicyNo) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.tvApplicationNo = tvApplicationNo;
    this.tvAreaCoverd = tvAreaCoverd;
    this.tvCropName = tvCropName;
    this.tvDivisionNo = tvDivisionNo;
    this.tvIn = tvIn;
    this.tvLandNo = tvLandNo;
    this.tvNo1 = tvNo1;
    this.tvPolicyNo = tvPolicyNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicationItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root's layout parameters
    // unresolved and the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplicationItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item view itself; attaching, when asked, happens through
    // addView, so bind still receives the item rather than parent.
    View root = inflater.inflate(R.layout.application_item_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplicationItemAdapterBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a miss reports that view's name.
    int id;
    // Every failed lookup breaks to the code after this block, so the return below runs only with
    // all nine views present.
    missingId: {
      id = R.id.radio_button;
      // The lookup starts from rootView's children, so rootView itself never matches an id.
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.tv_application_no;
      TextViewPlus tvApplicationNo = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationNo == null) {
        break missingId;
      }

      id = R.id.tv_area_coverd;
      TextViewPlus tvAreaCoverd = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCoverd == null) {
        break missingId;
      }

      id = R.id.tv_crop_name;
      TextViewPlus tvCropName = ViewBindings.findChildViewById(rootView, id);
      if (tvCropName == null) {
        break missingId;
      }

      id = R.id.tv_division_no;
      TextViewPlus tvDivisionNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDivisionNo == null) {
        break missingId;
      }

      id = R.id.tv_in;
      TextViewPlus tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_land_no;
      TextViewPlus tvLandNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLandNo == null) {
        break missingId;
      }

      id = R.id.tv_no1;
      TextViewPlus tvNo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNo1 == null) {
        break missingId;
      }

      id = R.id.tv_policy_no;
      TextViewPlus tvPolicyNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyNo == null) {
        break missingId;
      }

      // rootView must actually be a ConstraintLayout, or this cast throws ClassCastException after
      // all lookups have passed.
      return new ApplicationItemAdapterBinding((ConstraintLayout) rootView, radioButton,
          tvApplicationNo, tvAreaCoverd, tvCropName, tvDivisionNo, tvIn, tvLandNo, tvNo1,
          tvPolicyNo);
    }
    // For instance, if radio_button is absent the first check fails with id equal to
    // R.id.radio_button, and that resource's full name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
