/*
 * Binds the views of the application_rejected_layout layout, whose root is a MaterialCardView.
 * Both inflate paths end in bind, which looks up four required child views in a fixed order. If
 * any of them is missing, bind throws an exception that names the first missing id. The card root
 * is exposed twice, through getRoot and through mcvRejected.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;
import com.google.android.material.card.MaterialCardView;

public final class ApplicationRejectedLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clRejectMessage;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final MaterialCardView mcvRejected;

  @NonNull
  public final TextViewPlus tvRejection;

  @NonNull
  public final TextViewPlus tvRejectionReason;

  private ApplicationRejectedLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clRejectMessage, @NonNull AppCompatImageView ivCross,
      @NonNull MaterialCardView mcvRejected, @NonNull TextViewPlus tvRejection,
      @NonNull TextViewPlus tvRejectionReason) {
    this.rootView = rootView;
    this.clRejectMessage = clRejectMessage;
    this.ivCross = ivCross;
    this.mcvRejected = mcvRejected;
    this.tvRejection = tvRejection;
    this.tvRejectionReason = tvRejectionReason;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicationRejectedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplicationRejectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only after inflation, so bind always gets the card itself. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.application_rejected_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplicationRejectedLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so the exception below can name the absent view.
    int id;
    missingId: {
      id = R.id.cl_reject_message;
      ConstraintLayout clRejectMessage = ViewBindings.findChildViewById(rootView, id);
      if (clRejectMessage == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      AppCompatImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      // The card is the root itself, so it needs no lookup and can never be missing. id is not
      // updated here, and the next step sets it before any further break.
      MaterialCardView mcvRejected = (MaterialCardView) rootView;

      id = R.id.tv_rejection;
      TextViewPlus tvRejection = ViewBindings.findChildViewById(rootView, id);
      if (tvRejection == null) {
        break missingId;
      }

      id = R.id.tv_rejection_reason;
      TextViewPlus tvRejectionReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectionReason == null) {
        break missingId;
      }

      // rootView and mcvRejected are the same object. A root of another type has already failed at
      // the earlier cast to MaterialCardView, so this call is never reached with one.
      return new ApplicationRejectedLayoutBinding((MaterialCardView) rootView, clRejectMessage,
          ivCross, mcvRejected, tvRejection, tvRejectionReason);
    }
    // The message carries the full resource name of the first missing id, for example the entry
    // tv_rejection_reason when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
