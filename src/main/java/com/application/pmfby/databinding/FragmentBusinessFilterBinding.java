/*
 * Binds the views of the fragment_business_filter layout to typed fields: a district picker, from
 * and to date inputs, a radio group with two status buttons, apply and clear labels, and a header
 * exposed as its own nested binding. Both inflate overloads funnel into bind, which looks each
 * required id up in a fixed order and either builds the binding or throws on the first one it
 * cannot find. The root must be a CoordinatorLayout, and every field is filled only after all
 * thirteen lookups succeed, so a built binding never holds a null.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.AutoCompleteTextViewPlus;
import com.mitador.kotlin.views.EditTextPlus;
import com.mitador.kotlin.views.RadioButtonPlus;
import com.mitador.kotlin.views.TextInputLayoutPlus;
import com.mitador.kotlin.views.TextViewPlus;

public final class FragmentBusinessFilterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AutoCompleteTextViewPlus acDistrict;

  @NonNull
  public final EditTextPlus etFromDate;

  @NonNull
  public final EditTextPlus etToDate;

  @NonNull
  public final Guideline guideline;

  /**
   * Held as a nested binding rather than a raw view, so callers reach the header's children
   * through header's own fields.
   */
  @NonNull
  public final FilterHeaderBinding header;

  @NonNull
  public final RadioButtonPlus rbFailed;

  @NonNull
  public final RadioButtonPlus rbPaid;

  @NonNull
  public final RadioGroup rgApplicationStatus;

  @NonNull
  public final TextInputLayoutPlus tilDistrict;

  @NonNull
  public final TextInputLayoutPlus tilFromDate;

  @NonNull
  public final TextInputLayoutPlus tilToDate;

  @NonNull
  public final TextViewPlus tvApply;

  @NonNull
  public final TextViewPlus tvClear;

  private FragmentBusinessFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AutoCompleteTextViewPlus acDistrict, @NonNull EditTextPlus etFromDate,
      @NonNull EditTextPlus etToDate, @NonNull Guideline guideline,
      @NonNull FilterHeaderBinding header, @NonNull RadioButtonPlus rbFailed,
      @NonNull RadioButtonPlus rbPaid, @NonNull RadioGroup rgApplicationStatus,
      @NonNull TextInputLayoutPlus tilDistrict, @NonNull TextInputLayoutPlus tilFromDate,
      @NonNull TextInputLayoutPlus tilToDate, @NonNull TextViewPlus tvApply,
      @NonNull TextViewPlus tvClear) {
    // References are stored as passed, with no checks; the constructor is private, so bind is the
    // only way in and has already ensured each one is non-null.
    this.rootView = rootView;
    this.acDistrict = acDistrict;
    this.etFromDate = etFromDate;
    this.etToDate = etToDate;
    this.guideline = guideline;
    this.header = header;
    this.rbFailed = rbFailed;
    this.rbPaid = rbPaid;
    this.rgApplicationStatus = rgApplicationStatus;
    this.tilDistrict = tilDistrict;
    this.tilFromDate = tilFromDate;
    this.tilToDate = tilToDate;
    this.tvApply = tvApply;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no parent layout params, suitable when the caller attaches the
    // view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here;
    // attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_business_filter, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView fails
    // with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ac_district;
      // findChildViewById returns null when no descendant of rootView carries the id. Because id
      // is assigned before each lookup, a break always leaves it holding the id that failed.
      AutoCompleteTextViewPlus acDistrict = ViewBindings.findChildViewById(rootView, id);
      if (acDistrict == null) {
        break missingId;
      }

      id = R.id.et_from_date;
      EditTextPlus etFromDate = ViewBindings.findChildViewById(rootView, id);
      if (etFromDate == null) {
        break missingId;
      }

      id = R.id.et_to_date;
      EditTextPlus etToDate = ViewBindings.findChildViewById(rootView, id);
      if (etToDate == null) {
        break missingId;
      }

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
      // The header view is handed to the nested binding's bind right away, before the remaining
      // lookups run.
      FilterHeaderBinding headerBinding = FilterHeaderBinding.bind(header);

      id = R.id.rb_failed;
      RadioButtonPlus rbFailed = ViewBindings.findChildViewById(rootView, id);
      if (rbFailed == null) {
        break missingId;
      }

      id = R.id.rb_paid;
      RadioButtonPlus rbPaid = ViewBindings.findChildViewById(rootView, id);
      if (rbPaid == null) {
        break missingId;
      }

      id = R.id.rg_application_status;
      RadioGroup rgApplicationStatus = ViewBindings.findChildViewById(rootView, id);
      if (rgApplicationStatus == null) {
        break missingId;
      }

      id = R.id.til_district;
      TextInputLayoutPlus tilDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tilDistrict == null) {
        break missingId;
      }

      id = R.id.til_from_date;
      TextInputLayoutPlus tilFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tilFromDate == null) {
        break missingId;
      }

      id = R.id.til_to_date;
      TextInputLayoutPlus tilToDate = ViewBindings.findChildViewById(rootView, id);
      if (tilToDate == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextViewPlus tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextViewPlus tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the cast throws ClassCastException if the
      // inflated root is not a CoordinatorLayout.
      return new FragmentBusinessFilterBinding((CoordinatorLayout) rootView, acDistrict, etFromDate,
          etToDate, guideline, headerBinding, rbFailed, rbPaid, rgApplicationStatus, tilDistrict,
          tilFromDate, tilToDate, tvApply, tvClear);
    }
    // Turns the failing id into its resource name for the message; for example, if et_from_date is
    // absent the loop stops at the second lookup and the name ends in id/et_from_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
