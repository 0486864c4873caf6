/*
 * Holds six text views of a payment-details layout under a ConstraintLayout root: two dates, the
 * payer name, a transaction label and id, and a wallet. inflate creates the hierarchy and hands it
 * to bind. bind resolves the views in field order and passes them to the private constructor, or
 * throws an exception with the resource name of the first id that is absent.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public final class PaPaymentDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewPlus tvDate;

  @NonNull
  public final TextViewPlus tvFarmerName;

  @NonNull
  public final TextViewPlus tvPaymentDate;

  @NonNull
  public final TextViewPlus tvTransaction;

  @NonNull
  public final TextViewPlus tvTransactionId;

  @NonNull
  public final TextViewPlus tvWallet;

  private PaPaymentDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextViewPlus tvDate,
      @NonNull TextViewPlus tvFarmerName, @NonNull TextViewPlus tvPaymentDate,
      @NonNull TextViewPlus tvTransaction, @NonNull TextViewPlus tvTransactionId,
      @NonNull TextViewPlus tvWallet) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvFarmerName = tvFarmerName;
    this.tvPaymentDate = tvPaymentDate;
    this.tvTransaction = tvTransaction;
    this.tvTransactionId = tvTransactionId;
    this.tvWallet = tvWallet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params only; the view is added to it just when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.pa_payment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaPaymentDetailsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so on a break it names the view whose lookup returned null.
    int id;
    missingId: {
      id = R.id.tv_date;
      TextViewPlus tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The field tvFarmerName is filled from the view with id tv_payer_name, so the field name
      // and the layout id differ; renaming either one means changing this lookup.
      id = R.id.tv_payer_name;
      TextViewPlus tvFarmerName = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerName == null) {
        break missingId;
      }

      id = R.id.tv_payment_date;
      TextViewPlus tvPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDate == null) {
        break missingId;
      }

      id = R.id.tv_transaction;
      TextViewPlus tvTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvTransaction == null) {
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

      // The root is cast, not looked up, so a non-ConstraintLayout root fails here with a
      // ClassCastException rather than the missing-view message.
      return new PaPaymentDetailsBinding((ConstraintLayout) rootView, tvDate, tvFarmerName,
          tvPaymentDate, tvTransaction, tvTransactionId, tvWallet);
    }
    // Only the first missing id in lookup order is reported; lookups after it do not run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
