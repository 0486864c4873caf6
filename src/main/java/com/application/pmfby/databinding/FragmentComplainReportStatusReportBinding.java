/*
 * Wraps the root of the fragment_complain_report_status_report layout and keeps typed references
 * to its nested header binding, its main container and four text fields. Either inflate overload
 * builds the tree and hands it to bind, which checks each child by id in order and builds the
 * object only when none is missing. Otherwise it throws a NullPointerException that names the
 * first missing id.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public final class FragmentComplainReportStatusReportBinding implements ViewBinding {
  /**
   * The root is a CoordinatorLayout, the type bind casts the given view to, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the included header, so its inner views are reached through this object.
   */
  @NonNull
  public final ReportConfirmationHeaderBinding header;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextViewPlus tvComplainRefNo;

  @NonNull
  public final TextViewPlus tvDateTime;

  @NonNull
  public final TextViewPlus tvMessage;

  @NonNull
  public final TextViewPlus tvVerifyNext;

  private FragmentComplainReportStatusReportBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ReportConfirmationHeaderBinding header, @NonNull LinearLayout llMain,
      @NonNull TextViewPlus tvComplainRefNo, @NonNull TextViewPlus tvDateTime,
      @NonNull TextViewPlus tvMessage, @NonNull TextViewPlus tvVerifyNext) {
    this.rootView = rootView;
    this.header = header;
    this.llMain = llMain;
    this.tvComplainRefNo = tvComplainRefNo;
    this.tvDateTime = tvDateTime;
    this.tvMessage = tvMessage;
    this.tvVerifyNext = tvVerifyNext;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplainReportStatusReportBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no parent-based LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplainReportStatusReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater size the root for that parent, while
    // the returned view stays the layout root that bind needs; attaching is done by hand below,
    // and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_complain_report_status_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplainReportStatusReportBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id held in `id`.
    int id;
    missingId: {
      // The header is checked first, so if it and a later view are both missing, the error names
      // header.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is built right after the header lookup, before the remaining children
      // are searched.
      ReportConfirmationHeaderBinding binding_header = ReportConfirmationHeaderBinding.bind(header);

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tv_complain_ref_no;
      TextViewPlus tvComplainRefNo = ViewBindings.findChildViewById(rootView, id);
      if (tvComplainRefNo == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextViewPlus tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextViewPlus tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_verify_next;
      TextViewPlus tvVerifyNext = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyNext == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a CoordinatorLayout fails
      // here with ClassCastException.
      return new FragmentComplainReportStatusReportBinding((CoordinatorLayout) rootView,
          binding_header, llMain, tvComplainRefNo, tvDateTime, tvMessage, tvVerifyNext);
    }
    // id still holds the last value assigned, which is the lookup that broke out of the block, and
    // it is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
