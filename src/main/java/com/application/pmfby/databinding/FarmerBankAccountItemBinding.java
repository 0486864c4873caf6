/*
 * Binds the farmer_bank_account_item card, exposing a checkbox, a logo image and text views for
 * holder name, account number, bank name, IFSC code and location. inflate produces the card and
 * defers to bind, which finds the seven children by id in declaration order. Either every view is
 * found and an immutable holder is built, or a NullPointerException names the first id that was
 * absent.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.CheckBoxPlus;
import com.mitador.kotlin.views.TextViewPlus;
import com.google.android.material.card.MaterialCardView;

public final class FarmerBankAccountItemBinding implements ViewBinding {
  /**
   * The card itself; getRoot() returns it, and bind casts the passed view to this type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CheckBoxPlus cbAccount;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TextViewPlus tvAccountHolderName;

  @NonNull
  public final TextViewPlus tvAccountNumber;

  @NonNull
  public final TextViewPlus tvBankName;

  @NonNull
  public final TextViewPlus tvIfscCode;

  @NonNull
  public final TextViewPlus tvLocation;

  /**
   * Private, so holders come only from bind with all seven views already checked non-null.
   */
  private FarmerBankAccountItemBinding(@NonNull MaterialCardView rootView,
      @NonNull CheckBoxPlus cbAccount, @NonNull AppCompatImageView ivLogo,
      @NonNull TextViewPlus tvAccountHolderName, @NonNull TextViewPlus tvAccountNumber,
      @NonNull TextViewPlus tvBankName, @NonNull TextViewPlus tvIfscCode,
      @NonNull TextViewPlus tvLocation) {
    this.rootView = rootView;
    this.cbAccount = cbAccount;
    this.ivLogo = ivLogo;
    this.tvAccountHolderName = tvAccountHolderName;
    this.tvAccountNumber = tvAccountNumber;
    this.tvBankName = tvBankName;
    this.tvIfscCode = tvIfscCode;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FarmerBankAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false), leaving the card detached with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FarmerBankAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the card itself; the parent, when given, only informs
    // its layout params.
    View root = inflater.inflate(R.layout.farmer_bank_account_item, parent, false);
    // Attachment happens here instead of in the inflater, and bind still receives the card, not
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FarmerBankAccountItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The checkbox is checked first, so a layout lacking both cb_account and iv_logo reports
      // cb_account.
      id = R.id.cb_account;
      CheckBoxPlus cbAccount = ViewBindings.findChildViewById(rootView, id);
      if (cbAccount == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_account_holder_name;
      TextViewPlus tvAccountHolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountHolderName == null) {
        break missingId;
      }

      id = R.id.tv_account_number;
      TextViewPlus tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextViewPlus tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_ifsc_code;
      TextViewPlus tvIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (tvIfscCode == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextViewPlus tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // The cast comes after all seven lookups; a root of another type throws ClassCastException,
      // not the missing-view error.
      return new FarmerBankAccountItemBinding((MaterialCardView) rootView, cbAccount, ivLogo,
          tvAccountHolderName, tvAccountNumber, tvBankName, tvIfscCode, tvLocation);
    }
    // id here is the lookup that returned null; its resource name, for example one ending in
    // tv_ifsc_code, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
