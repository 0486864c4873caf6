/*
 * Wraps the inflated layout R.layout.fragment_assign_new_pos in an object whose public final
 * fields point at its child views, including a nested binding for the included header. Creation
 * runs inflate, then bind, then the private constructor. Bind checks each required ID in a fixed
 * order and either builds the object or throws, naming the first view it could not find.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.AutoCompleteTextViewPlus;
import com.mitador.kotlin.views.TextInputLayoutPlus;
import com.mitador.kotlin.views.TextViewPlus;

public final class FragmentAssignNewPosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextViewPlus acDistrict;

  @NonNull
  public final AutoCompleteTextViewPlus acState;

  /**
   * Holds the header's own binding object, not the header view, so the header's children are
   * reached through it.
   */
  @NonNull
  public final LoginHeaderBinding header;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RecyclerView rvPos;

  @NonNull
  public final TextInputLayoutPlus tilDistrict;

  @NonNull
  public final TextInputLayoutPlus tilState;

  @NonNull
  public final TextViewPlus tvLocation;

  @NonNull
  public final TextViewPlus tvLogin;

  /**
   * Only bind calls this, after confirming each argument is non-null; parameter order must match
   * the constructor call at the end of bind.
   */
  private FragmentAssignNewPosBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextViewPlus acDistrict, @NonNull AutoCompleteTextViewPlus acState,
      @NonNull LoginHeaderBinding header, @NonNull NestedScrollView nestedScrollview,
      @NonNull RecyclerView rvPos, @NonNull TextInputLayoutPlus tilDistrict,
      @NonNull TextInputLayoutPlus tilState, @NonNull TextViewPlus tvLocation,
      @NonNull TextViewPlus tvLogin) {
    this.rootView = rootView;
    this.acDistrict = acDistrict;
    this.acState = acState;
    this.header = header;
    this.nestedScrollview = nestedScrollview;
    this.rvPos = rvPos;
    this.tilDistrict = tilDistrict;
    this.tilState = tilState;
    this.tvLocation = tvLocation;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssignNewPosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssignNewPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching happens on the next lines, which
    // need a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_assign_new_pos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must contain each required ID and must itself be a ConstraintLayout, or this throws.
   */
  @NonNull
  public static FragmentAssignNewPosBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id still set to the ID just tried, skipping
    // the constructor call.
    missingId: {
      id = R.id.ac_district;
      AutoCompleteTextViewPlus acDistrict = ViewBindings.findChildViewById(rootView, id);
      if (acDistrict == null) {
        break missingId;
      }

      id = R.id.ac_state;
      AutoCompleteTextViewPlus acState = ViewBindings.findChildViewById(rootView, id);
      if (acState == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View, since the included header is wrapped by its own binding class on
      // the next step.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LoginHeaderBinding headerBinding = LoginHeaderBinding.bind(header);

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.rv_pos;
      RecyclerView rvPos = ViewBindings.findChildViewById(rootView, id);
      if (rvPos == null) {
        break missingId;
      }

      id = R.id.til_district;
      TextInputLayoutPlus tilDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tilDistrict == null) {
        break missingId;
      }

      id = R.id.til_state;
      TextInputLayoutPlus tilState = ViewBindings.findChildViewById(rootView, id);
      if (tilState == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextViewPlus tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextViewPlus tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the
      // layout's root element is not a ConstraintLayout.
      return new FragmentAssignNewPosBinding((ConstraintLayout) rootView, acDistrict, acState,
          headerBinding, nestedScrollview, rvPos, tilDistrict, tilState, tvLocation, tvLogin);
    }
    // Converts the numeric ID to a resource name ending in id/ plus the entry, for example
    // id/til_state when til_state is absent, so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
