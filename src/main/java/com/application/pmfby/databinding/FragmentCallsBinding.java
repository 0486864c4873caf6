/*
 * Binds the views of the fragment_calls layout to typed fields: an insurance company picker in its
 * input layout, several LinearLayout rows, a set of text labels, an image and a plain view.
 * Callers either inflate the layout through one of the two inflate overloads, which both end in
 * bind, or call bind directly on a view they already hold. bind checks twenty-one ids one after
 * another, stopping at the first missing one with a NullPointerException that names it, and only
 * then wraps the CoordinatorLayout root and the found views in a new instance. Nothing here reacts
 * to taps or fills text; the fields only give other code direct, typed access to the views.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.AutoCompleteTextViewPlus;
import com.mitador.kotlin.views.TextInputLayoutPlus;
import com.mitador.kotlin.views.TextViewPlus;

public final class FragmentCallsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AutoCompleteTextViewPlus acInsuranceCompanyName;

  /**
   * Typed as LinearLayout, so whatever view carries cl_winds in the layout must be a LinearLayout
   * or a subclass of it.
   */
  @NonNull
  public final LinearLayout clWinds;

  @NonNull
  public final AppCompatImageView ivStartLine;

  @NonNull
  public final LinearLayout llCallKrishiRakshak;

  @NonNull
  public final LinearLayout llCallMinistry;

  @NonNull
  public final LinearLayout llFileAComplaint;

  @NonNull
  public final LinearLayout llInsuranceCall;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llStartChatBot;

  @NonNull
  public final TextInputLayoutPlus tilInsuranceCompanyName;

  @NonNull
  public final TextViewPlus tvAide;

  @NonNull
  public final TextViewPlus tvChatBot;

  @NonNull
  public final TextViewPlus tvCust;

  @NonNull
  public final TextViewPlus tvHelpLineNumber;

  @NonNull
  public final TextViewPlus tvHelpline;

  @NonNull
  public final TextViewPlus tvInsurance;

  @NonNull
  public final TextViewPlus tvKrishi;

  @NonNull
  public final TextViewPlus tvOr;

  @NonNull
  public final TextViewPlus tvSubmitNext;

  @NonNull
  public final TextViewPlus tvWinds;

  /**
   * Declared as a bare View, so any view type with this id is accepted.
   */
  @NonNull
  public final View view3;

  /**
   * The only constructor is private, so instances come only from bind, which passes in views it
   * has already checked for null.
   */
  private FragmentCallsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AutoCompleteTextViewPlus acInsuranceCompanyName, @NonNull LinearLayout clWinds,
      @NonNull AppCompatImageView ivStartLine, @NonNull LinearLayout llCallKrishiRakshak,
      @NonNull LinearLayout llCallMinistry, @NonNull LinearLayout llFileAComplaint,
      @NonNull LinearLayout llInsuranceCall, @NonNull LinearLayout llReport,
      @NonNull LinearLayout llStartChatBot,
      @NonNull TextInputLayoutPlus tilInsuranceCompanyName, @NonNull TextViewPlus tvAide,
      @NonNull TextViewPlus tvChatBot, @NonNull TextViewPlus tvCust,
      @NonNull TextViewPlus tvHelpLineNumber, @NonNull TextViewPlus tvHelpline,
      @NonNull TextViewPlus tvInsurance, @NonNull TextViewPlus tvKrishi, @NonNull TextViewPlus tvOr,
      @NonNull TextViewPlus tvSubmitNext, @NonNull TextViewPlus tvWinds, @NonNull View view3) {
    this.rootView = rootView;
    this.acInsuranceCompanyName = acInsuranceCompanyName;
    this.clWinds = clWinds;
    this.ivStartLine = ivStartLine;
    this.llCallKrishiRakshak = llCallKrishiRakshak;
    this.llCallMinistry = llCallMinistry;
    this.llFileAComplaint = llFileAComplaint;
    this.llInsuranceCall = llInsuranceCall;
    this.llReport = llReport;
    this.llStartChatBot = llStartChatBot;
    this.tilInsuranceCompanyName = tilInsuranceCompanyName;
    this.tvAide = tvAide;
    this.tvChatBot = tvChatBot;
    this.tvCust = tvCust;
    this.tvHelpLineNumber = tvHelpLineNumber;
    this.tvHelpline = tvHelpline;
    this.tvInsurance = tvInsurance;
    this.tvKrishi = tvKrishi;
    this.tvOr = tvOr;
    this.tvSubmitNext = tvSubmitNext;
    this.tvWinds = tvWinds;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root carries no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; parent, when given, only shapes the layout params of the
    // new root.
    View root = inflater.inflate(R.layout.fragment_calls, parent, false);
    // Adding to parent here requires parent to be non-null whenever attachToParent is true; with a
    // null parent addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ac_insurance_company_name;
      // The element type is inferred from the local variable, so a view with this id but of
      // another class fails with ClassCastException rather than returning null.
      AutoCompleteTextViewPlus acInsuranceCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (acInsuranceCompanyName == null) {
        break missingId;
      }

      id = R.id.cl_winds;
      LinearLayout clWinds = ViewBindings.findChildViewById(rootView, id);
      if (clWinds == null) {
        break missingId;
      }

      id = R.id.iv_start_line;
      AppCompatImageView ivStartLine = ViewBindings.findChildViewById(rootView, id);
      if (ivStartLine == null) {
        break missingId;
      }

      // Ids are referenced by their exact names in R, so these mixed-case ids must match the
      // layout's ids as written.
      id = R.id.llCallKrishiRakshak;
      LinearLayout llCallKrishiRakshak = ViewBindings.findChildViewById(rootView, id);
      if (llCallKrishiRakshak == null) {
        break missingId;
      }

      id = R.id.llCallMinistry;
      LinearLayout llCallMinistry = ViewBindings.findChildViewById(rootView, id);
      if (llCallMinistry == null) {
        break missingId;
      }

      id = R.id.llFileAComplaint;
      LinearLayout llFileAComplaint = ViewBindings.findChildViewById(rootView, id);
      if (llFileAComplaint == null) {
        break missingId;
      }

      id = R.id.llInsuranceCall;
      LinearLayout llInsuranceCall = ViewBindings.findChildViewById(rootView, id);
      if (llInsuranceCall == null) {
        break missingId;
      }

      // The lookup order decides which id gets reported when several are missing: only the
      // earliest missing one in this sequence ever reaches the message.
      id = R.id.llReport;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.llStartChatBot;
      LinearLayout llStartChatBot = ViewBindings.findChildViewById(rootView, id);
      if (llStartChatBot == null) {
        break missingId;
      }

      id = R.id.til_insurance_company_name;
      TextInputLayoutPlus tilInsuranceCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tilInsuranceCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_aide;
      TextViewPlus tvAide = ViewBindings.findChildViewById(rootView, id);
      if (tvAide == null) {
        break missingId;
      }

      id = R.id.tv_chat_bot;
      TextViewPlus tvChatBot = ViewBindings.findChildViewById(rootView, id);
      if (tvChatBot == null) {
        break missingId;
      }

      id = R.id.tv_cust;
      TextViewPlus tvCust = ViewBindings.findChildViewById(rootView, id);
      if (tvCust == null) {
        break missingId;
      }

      id = R.id.tv_help_line_number;
      TextViewPlus tvHelpLineNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpLineNumber == null) {
        break missingId;
      }

      id = R.id.tv_helpline;
      TextViewPlus tvHelpline = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpline == null) {
        break missingId;
      }

      id = R.id.tv_insurance;
      TextViewPlus tvInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvInsurance == null) {
        break missingId;
      }

      id = R.id.tv_krishi;
      TextViewPlus tvKrishi = ViewBindings.findChildViewById(rootView, id);
      if (tvKrishi == null) {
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

      id = R.id.tv_winds;
      TextViewPlus tvWinds = ViewBindings.findChildViewById(rootView, id);
      if (tvWinds == null) {
        break missingId;
      }

      // Last of the twenty-one checks; falling through here means every required view exists.
      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all lookups pass, so a root of another
      // class throws ClassCastException even when every child is present.
      return new FragmentCallsBinding((CoordinatorLayout) rootView, acInsuranceCompanyName, clWinds,
          ivStartLine, llCallKrishiRakshak, llCallMinistry, llFileAComplaint, llInsuranceCall,
          llReport, llStartChatBot, tilInsuranceCompanyName, tvAide, tvChatBot, tvCust,
          tvHelpLineNumber, tvHelpline, tvInsurance, tvKrishi, tvOr, tvSubmitNext, tvWinds, view3);
    }
    // getResourceName gives the package:type/entry form; for example, a layout without tv_or stops
    // at that lookup and the message ends in id/tv_or.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
