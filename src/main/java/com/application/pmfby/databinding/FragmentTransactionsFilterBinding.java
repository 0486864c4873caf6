/*
 * Binds the transactions filter form: from and to date edit fields with their input layouts, a
 * RadioGroup for application status, apply and clear text views, and a nested header binding. bind
 * resolves all eight required views in a fixed order under a ConstraintLayout root, and the
 * inflate overloads only produce that root and pass it on. Each field is final and set once in the
 * private constructor, so a caller that replaces a view in the tree must bind again to reach the
 * new view.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.EditTextPlus;
import com.mitador.kotlin.views.TextInputLayoutPlus;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * ViewBinding for R.layout.fragment_transactions_filter.
 */
public final class FragmentTransactionsFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The edit fields and the input layouts below are found by separate ids, so each must carry its
   * own id in the layout.
   */
  @NonNull
  public final EditTextPlus etFromDate;

  @NonNull
  public final EditTextPlus etToDate;

  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final RadioGroup rgApplicationStatus;

  @NonNull
  public final TextInputLayoutPlus tilFromDate;

  @NonNull
  public final TextInputLayoutPlus tilToDate;

  @NonNull
  public final TextViewPlus tvApply;

  @NonNull
  public final TextViewPlus tvClear;

  private FragmentTransactionsFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextPlus etFromDate, @NonNull EditTextPlus etToDate,
      @NonNull NonLoaneeApplicationHeaderBinding header, @NonNull RadioGroup rgApplicationStatus,
      @NonNull TextInputLayoutPlus tilFromDate, @NonNull TextInputLayoutPlus tilToDate,
      @NonNull TextViewPlus tvApply, @NonNull TextViewPlus tvClear) {
    this.rootView = rootView;
    this.etFromDate = etFromDate;
    this.etToDate = etToDate;
    this.header = header;
    this.rgApplicationStatus = rgApplicationStatus;
    this.tilFromDate = tilFromDate;
    this.tilToDate = tilToDate;
    this.tvApply = tvApply;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_transactions_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionsFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow the order et_from_date, et_to_date, header, rg_application_status,
      // til_from_date, til_to_date, tv_apply, tv_clear. The first null breaks out with id still
      // set to that view's id.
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

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The included header is bound before the remaining lookups, so any exception thrown while
      // binding the header comes before the later ids here are checked.
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.rg_application_status;
      RadioGroup rgApplicationStatus = ViewBindings.findChildViewById(rootView, id);
      if (rgApplicationStatus == null) {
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

      return new FragmentTransactionsFilterBinding((ConstraintLayout) rootView, etFromDate,
          etToDate, binding_header, rgApplicationStatus, tilFromDate, tilToDate, tvApply, tvClear);
    }
    // For example, a layout without tv_clear passes the first seven checks and ends here with id
    // equal to R.id.tv_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
