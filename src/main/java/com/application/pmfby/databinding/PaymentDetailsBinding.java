/*
 * Binds the payment_details layout, whose root is a ConstraintLayout, to a receipt-download row
 * and three text views. inflate creates the view tree and then calls bind, and bind can also be
 * used on its own with a tree that is already inflated. Each child is looked up in turn, and the
 * binding is built only when all four are found. Otherwise bind throws naming the first missing
 * id.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * ViewBinding for R.layout.payment_details.
 */
public final class PaymentDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llReceiptDownload;

  @NonNull
  public final TextViewPlus tvDate;

  @NonNull
  public final TextViewPlus tvTransactionId;

  @NonNull
  public final TextViewPlus tvWallet;

  private PaymentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llReceiptDownload, @NonNull TextViewPlus tvDate,
      @NonNull TextViewPlus tvTransactionId, @NonNull TextViewPlus tvWallet) {
    this.rootView = rootView;
    this.llReceiptDownload = llReceiptDownload;
    this.tvDate = tvDate;
    this.tvTransactionId = tvTransactionId;
    this.tvWallet = tvWallet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is built without parent LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the root itself; when attachToParent is true it is
    // added to parent by hand, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.payment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentDetailsBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so the failure path can report which view was absent.
    int id;
    missingId: {
      id = R.id.ll_receipt_download;
      // Searches only below rootView; a null here means the layout has no ll_receipt_download
      // child.
      LinearLayout llReceiptDownload = ViewBindings.findChildViewById(rootView, id);
      if (llReceiptDownload == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextViewPlus tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_transaction_id;
      TextViewPlus tvTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionId == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextViewPlus tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      // Unlike the card items, this layout's root is cast to ConstraintLayout, so binding a
      // different root type throws ClassCastException.
      return new PaymentDetailsBinding((ConstraintLayout) rootView, llReceiptDownload, tvDate,
          tvTransactionId, tvWallet);
    }
    // Only the first failed lookup is reported: if tv_date and tv_wallet are both missing, the
    // message names tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
