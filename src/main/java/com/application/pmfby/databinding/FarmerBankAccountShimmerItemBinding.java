/*
 * Wraps the farmer_bank_account_shimmer_item layout so callers get typed references to its card
 * root and to its checkbox, logo image and five text views without repeated lookups. Either
 * inflate overload creates the view tree and hands it to bind. bind resolves every child by id and
 * builds the holder, and it can also be called on a tree inflated elsewhere. A missing child stops
 * construction with an exception that names the first absent id, so a holder that is returned has
 * every field set.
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

/**
 * The constructor is private, so outside this class a holder comes only from bind, either called
 * directly or through inflate.
 */
public final class FarmerBankAccountShimmerItemBinding implements ViewBinding {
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
   * Stores the views as bind found them and checks nothing itself, so the non-null guarantee on
   * these fields rests on bind.
   */
  private FarmerBankAccountShimmerItemBinding(@NonNull MaterialCardView rootView,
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
  public static FarmerBankAccountShimmerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FarmerBankAccountShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it, while the lines below decide whether to attach; when attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.farmer_bank_account_shimmer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FarmerBankAccountShimmerItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    // Lookups run in a fixed order and id is reassigned before each one, so after a break it holds
    // the first missing view; for example, with cb_account present and iv_logo absent, the message
    // names iv_logo.
    missingId: {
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

      // The root is cast to MaterialCardView, so a tree whose top view is another type fails here
      // with a ClassCastException even when every child was found.
      return new FarmerBankAccountShimmerItemBinding((MaterialCardView) rootView, cbAccount, ivLogo,
          tvAccountHolderName, tvAccountNumber, tvBankName, tvIfscCode, tvLocation);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
