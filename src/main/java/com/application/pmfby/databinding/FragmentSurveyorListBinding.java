/*
 * Binds the surveyor list layout, whose root is a CoordinatorLayout rather than the
 * ConstraintLayout used by the other two bindings. The inflate overloads read the layout and defer
 * to bind, which resolves a guideline, the header, the surveyor list, a separator and five text
 * views by id in a fixed order. The header is wrapped in a LoginHeaderBinding. Any missing id ends
 * bind with an exception naming it, and a successful bind fills every final field once.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public final class FragmentSurveyorListBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a CoordinatorLayout; it is the exact view that was passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LoginHeaderBinding header;

  @NonNull
  public final RecyclerView rvSurveyor;

  @NonNull
  public final View separator;

  @NonNull
  public final TextViewPlus tvDistrict;

  @NonNull
  public final TextViewPlus tvDistrictCount;

  @NonNull
  public final TextViewPlus tvSelectMultiple;

  @NonNull
  public final TextViewPlus tvState;

  @NonNull
  public final TextViewPlus tvStateName;

  private FragmentSurveyorListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Guideline guideline, @NonNull LoginHeaderBinding header,
      @NonNull RecyclerView rvSurveyor, @NonNull View separator, @NonNull TextViewPlus tvDistrict,
      @NonNull TextViewPlus tvDistrictCount, @NonNull TextViewPlus tvSelectMultiple,
      @NonNull TextViewPlus tvState, @NonNull TextViewPlus tvStateName) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.header = header;
    this.rvSurveyor = rvSurveyor;
    this.separator = separator;
    this.tvDistrict = tvDistrict;
    this.tvDistrictCount = tvDistrictCount;
    this.tvSelectMultiple = tvSelectMultiple;
    this.tvState = tvState;
    this.tvStateName = tvStateName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind expects;
    // parent, when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_surveyor_list, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyorListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null with id still holding that id. Example: if guideline and
    // header are present but rv_surveyor is not, the message names rv_surveyor and no later id is
    // checked.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Errors from binding the header's inner views surface here, before rv_surveyor is looked
      // up.
      LoginHeaderBinding binding_header = LoginHeaderBinding.bind(header);

      id = R.id.rv_surveyor;
      RecyclerView rvSurveyor = ViewBindings.findChildViewById(rootView, id);
      if (rvSurveyor == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextViewPlus tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_district_count;
      TextViewPlus tvDistrictCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrictCount == null) {
        break missingId;
      }

      id = R.id.tv_select_multiple;
      TextViewPlus tvSelectMultiple = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMultiple == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextViewPlus tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_state_name;
      TextViewPlus tvStateName = ViewBindings.findChildViewById(rootView, id);
      if (tvStateName == null) {
        break missingId;
      }

      // Reached only once all nine lookups succeed; the cast throws ClassCastException unless the
      // root is a CoordinatorLayout.
      return new FragmentSurveyorListBinding((CoordinatorLayout) rootView, guideline,
          binding_header, rvSurveyor, separator, tvDistrict, tvDistrictCount, tvSelectMultiple,
          tvState, tvStateName);
    }
    // getResourceName turns the numeric id left by the failed lookup into a package:id/entry
    // string, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
