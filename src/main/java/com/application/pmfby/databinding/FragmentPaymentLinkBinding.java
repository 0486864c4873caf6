/*
 * Holds the views of the fragment_payment_link layout: a LinearLayout and a ConstraintLayout
 * container, an edit field, an included header bound through its own binding class, and three text
 * views. inflate produces the root detached, and bind resolves seven ids under it in order,
 * throwing with the resource name of the first one it cannot find. Only a fully resolved set
 * reaches the private constructor.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.EditTextPlus;
import com.mitador.kotlin.views.TextViewPlus;

public final class FragmentPaymentLinkBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout clLinkPayment;

  @NonNull
  public final ConstraintLayout clMobileNo;

  @NonNull
  public final EditTextPlus etMobileNumber;

  /**
   * Typed as NonLoaneeApplicationHeaderBinding, so callers reach the header's children through
   * that nested binding, not through a plain View.
   */
  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final TextViewPlus tvCopyPaymentLink;

  @NonNull
  public final TextViewPlus tvPay;

  @NonNull
  public final TextViewPlus tvPaymentName;

  private FragmentPaymentLinkBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout clLinkPayment, @NonNull ConstraintLayout clMobileNo,
      @NonNull EditTextPlus etMobileNumber, @NonNull NonLoaneeApplicationHeaderBinding header,
      @NonNull TextViewPlus tvCopyPaymentLink, @NonNull TextViewPlus tvPay,
      @NonNull TextViewPlus tvPaymentName) {
    this.rootView = rootView;
    this.clLinkPayment = clLinkPayment;
    this.clMobileNo = clMobileNo;
    this.etMobileNumber = etMobileNumber;
    this.header = header;
    this.tvCopyPaymentLink = tvCopyPaymentLink;
    this.tvPay = tvPay;
    this.tvPaymentName = tvPaymentName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; when attachToParent is true, the
    // addView call below is made on it, so callers must pass a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_payment_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentLinkBinding bind(@NonNull View rootView) {
    // On a missing view, id holds that view's resource id when the block is left.
    int id;
    // Because id is set before each lookup, breaking out carries the absent view's id to the throw
    // below; a layout lacking both et_mobile_number and tv_pay reports et_mobile_number, which is
    // checked earlier.
    missingId: {
      id = R.id.cl_link_payment;
      LinearLayout clLinkPayment = ViewBindings.findChildViewById(rootView, id);
      if (clLinkPayment == null) {
        break missingId;
      }

      id = R.id.cl_mobile_no;
      ConstraintLayout clMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (clMobileNo == null) {
        break missingId;
      }

      id = R.id.et_mobile_number;
      EditTextPlus etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header binding is built as soon as its include is found, before tv_copy_payment_link
      // and the later ids are checked.
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.tv_copy_payment_link;
      TextViewPlus tvCopyPaymentLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyPaymentLink == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextViewPlus tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_payment_name;
      TextViewPlus tvPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentName == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root must be a CoordinatorLayout, or this cast throws
      // ClassCastException.
      return new FragmentPaymentLinkBinding((CoordinatorLayout) rootView, clLinkPayment, clMobileNo,
          etMobileNumber, binding_header, tvCopyPaymentLink, tvPay, tvPaymentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
