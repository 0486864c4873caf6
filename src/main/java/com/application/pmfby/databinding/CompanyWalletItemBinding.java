/*
 * Gives typed access to the two text views of one company wallet row, a company name and a wallet
 * amount. inflate builds the row from R.layout.company_wallet_item and passes it to bind. bind
 * finds both children by id and only then creates the holder. If either child is absent, bind
 * throws an error naming the missing id instead of returning.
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

public final class CompanyWalletItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewPlus tvCompanyName;

  @NonNull
  public final TextViewPlus tvWalletAmount;

  private CompanyWalletItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewPlus tvCompanyName, @NonNull TextViewPlus tvWalletAmount) {
    this.rootView = rootView;
    this.tvCompanyName = tvCompanyName;
    this.tvWalletAmount = tvWalletAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyWalletItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyWalletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching happens in the next step and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.company_wallet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyWalletItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The name lookup runs first, so when both views are absent the error names tv_company_name.
    missingId: {
      id = R.id.tv_company_name;
      TextViewPlus tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_wallet_amount;
      TextViewPlus tvWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAmount == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a LinearLayout.
      return new CompanyWalletItemBinding((LinearLayout) rootView, tvCompanyName, tvWalletAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
