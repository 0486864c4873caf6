/*
 * Holds typed references to the views of the layout_initiate_new_claim_contact_support layout.
 * Under a LinearLayout root there are three LinearLayout containers and four TextViewPlus views.
 * inflate builds the view tree detached, optionally adds it to a parent, and then passes the root
 * to bind. bind looks up all seven children by id in a fixed order and calls the private
 * constructor only when every lookup succeeds. Otherwise it throws a NullPointerException naming
 * the first missing id. The fields are final and public, so callers read them directly but cannot
 * replace them.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public final class LayoutInitiateNewClaimContactSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three containers are typed as LinearLayout, so bind's lookups only give views that callers
   * then use as LinearLayout. A layout change to another container type would show up as a
   * ClassCastException at the use site.
   */
  @NonNull
  public final LinearLayout llCustomerSupport;

  @NonNull
  public final LinearLayout llInitiateClaim;

  @NonNull
  public final LinearLayout llInitiateManualClaim;

  @NonNull
  public final TextViewPlus tvCustomerSupport;

  @NonNull
  public final TextViewPlus tvEnterManually;

  @NonNull
  public final TextViewPlus tvOr;

  @NonNull
  public final TextViewPlus tvSubmitNext;

  private LayoutInitiateNewClaimContactSupportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCustomerSupport, @NonNull LinearLayout llInitiateClaim,
      @NonNull LinearLayout llInitiateManualClaim, @NonNull TextViewPlus tvCustomerSupport,
      @NonNull TextViewPlus tvEnterManually, @NonNull TextViewPlus tvOr,
      @NonNull TextViewPlus tvSubmitNext) {
    this.rootView = rootView;
    this.llCustomerSupport = llCustomerSupport;
    this.llInitiateClaim = llInitiateClaim;
    this.llInitiateManualClaim = llInitiateManualClaim;
    this.tvCustomerSupport = tvCustomerSupport;
    this.tvEnterManually = tvEnterManually;
    this.tvOr = tvOr;
    this.tvSubmitNext = tvSubmitNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInitiateNewClaimContactSupportBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInitiateNewClaimContactSupportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false so that the View returned is the layout's own
    // root, which bind needs. Attaching happens on the next line, and it requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_initiate_new_claim_contact_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInitiateNewClaimContactSupportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that
    // failed. Lookups run in field order, so if both tv_or and tv_submit_next are missing, the
    // message names tv_or.
    missingId: {
      id = R.id.ll_customer_support;
      LinearLayout llCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerSupport == null) {
        break missingId;
      }

      // These two ids are camel-case while the others use underscores, and the generated field
      // names are the same either way. Code that refers to these views by R.id must use these
      // exact spellings.
      id = R.id.llInitiateClaim;
      LinearLayout llInitiateClaim = ViewBindings.findChildViewById(rootView, id);
      if (llInitiateClaim == null) {
        break missingId;
      }

      id = R.id.llInitiateManualClaim;
      LinearLayout llInitiateManualClaim = ViewBindings.findChildViewById(rootView, id);
      if (llInitiateManualClaim == null) {
        break missingId;
      }

      id = R.id.tv_customer_support;
      TextViewPlus tvCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerSupport == null) {
        break missingId;
      }

      id = R.id.tv_enter_manually;
      TextViewPlus tvEnterManually = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterManually == null) {
        break missingId;
      }

      id = R.id.tv_or;
      TextViewPlus tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tv_submit_next;
      TextViewPlus tvSubmitNext = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitNext == null) {
        break missingId;
      }

      // Casting the root to LinearLayout assumes the layout's top element is one; any other type
      // throws ClassCastException rather than the missing-view error.
      return new LayoutInitiateNewClaimContactSupportBinding((LinearLayout) rootView,
          llCustomerSupport, llInitiateClaim, llInitiateManualClaim, tvCustomerSupport,
          tvEnterManually, tvOr, tvSubmitNext);
    }
    // getResourceName maps the failed numeric id back to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
