/*
 * Binds the views of the application_reverted_layout layout, whose root is a MaterialCardView that
 * is also exposed as mcvReverted. Callers either inflate the layout through the inflate methods,
 * which hand the new root to bind, or pass an existing root to bind directly. bind requires an
 * image, a RecyclerView and three text views. It throws an exception that names the first one it
 * cannot find.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;
import com.google.android.material.card.MaterialCardView;

/**
 * Every instance comes from bind, so all six public fields are non-null references into the same
 * view tree.
 */
public final class ApplicationRevertedLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivApplicationStatus;

  @NonNull
  public final MaterialCardView mcvReverted;

  @NonNull
  public final RecyclerView rvReasons;

  @NonNull
  public final TextViewPlus tvApplicationRejected;

  @NonNull
  public final TextViewPlus tvApplicationRejectedReason;

  @NonNull
  public final TextViewPlus tvRevertedReason;

  private ApplicationRevertedLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivApplicationStatus, @NonNull MaterialCardView mcvReverted,
      @NonNull RecyclerView rvReasons, @NonNull TextViewPlus tvApplicationRejected,
      @NonNull TextViewPlus tvApplicationRejectedReason,
      @NonNull TextViewPlus tvRevertedReason) {
    this.rootView = rootView;
    this.ivApplicationStatus = ivApplicationStatus;
    this.mcvReverted = mcvReverted;
    this.rvReasons = rvReasons;
    this.tvApplicationRejected = tvApplicationRejected;
    this.tvApplicationRejectedReason = tvApplicationRejectedReason;
    this.tvRevertedReason = tvRevertedReason;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicationRevertedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplicationRevertedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; attachment happens separately so that bind always
    // sees the card root. A true attachToParent with a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.application_reverted_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplicationRevertedLayoutBinding bind(@NonNull View rootView) {
    // After a failed lookup, id still holds the id that was searched for, which is the one the
    // error message reports.
    int id;
    missingId: {
      id = R.id.iv_application_status;
      AppCompatImageView ivApplicationStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivApplicationStatus == null) {
        break missingId;
      }

      // The root card is taken directly instead of being looked up, so it can never trigger the
      // missing-view path. A root that is not a MaterialCardView throws ClassCastException here,
      // before any later lookup.
      MaterialCardView mcvReverted = (MaterialCardView) rootView;

      // Only the RecyclerView is bound here; it gets no adapter or layout manager, so callers must
      // set those before any list appears.
      id = R.id.rv_reasons;
      RecyclerView rvReasons = ViewBindings.findChildViewById(rootView, id);
      if (rvReasons == null) {
        break missingId;
      }

      id = R.id.tv_application_rejected;
      TextViewPlus tvApplicationRejected = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationRejected == null) {
        break missingId;
      }

      id = R.id.tv_application_rejected_reason;
      TextViewPlus tvApplicationRejectedReason = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationRejectedReason == null) {
        break missingId;
      }

      id = R.id.tv_reverted_reason;
      TextViewPlus tvRevertedReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRevertedReason == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so getRoot and mcvReverted return
      // the same card.
      return new ApplicationRevertedLayoutBinding((MaterialCardView) rootView,
          ivApplicationStatus, mcvReverted, rvReasons, tvApplicationRejected,
          tvApplicationRejectedReason, tvRevertedReason);
    }
    // Reached only through a break. For example, if tv_reverted_reason alone is absent, four
    // lookups succeed and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
