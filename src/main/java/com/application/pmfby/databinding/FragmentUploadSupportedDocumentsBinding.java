/*
 * Provides typed access to the fragment_upload_supported_documents layout: its header, passbook
 * and Aadhaar card lists, sub-header and submit text. The static factories give back a concrete
 * instance. Each inflate or bind overload that takes no component passes DataBindingUtil's default
 * component to the overload that does. Those overloads hand this layout's id to ViewDataBinding,
 * inflating through inflateInternal or binding an existing view through bind. Looking up the views
 * and running the rebind cycle are left to the concrete subclass.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public abstract class FragmentUploadSupportedDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final RecyclerView rvAadhaarCard;

  @NonNull
  public final RecyclerView rvPassbookImage;

  @NonNull
  public final ConstraintLayout subHeader;

  @NonNull
  public final TextViewPlus tvAadhaarCard;

  @NonNull
  public final TextViewPlus tvPassbook;

  @NonNull
  public final TextViewPlus tvSubmitPay;

  /**
   * Stores each view reference exactly as given. The superclass receives the binding component,
   * the root and the count of observed local fields.
   */
  public FragmentUploadSupportedDocumentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NonLoaneeApplicationHeaderBinding header, RecyclerView rvAadhaarCard,
      RecyclerView rvPassbookImage, ConstraintLayout subHeader, TextViewPlus tvAadhaarCard,
      TextViewPlus tvPassbook, TextViewPlus tvSubmitPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.rvAadhaarCard = rvAadhaarCard;
    this.rvPassbookImage = rvPassbookImage;
    this.subHeader = subHeader;
    this.tvAadhaarCard = tvAadhaarCard;
    this.tvPassbook = tvPassbook;
    this.tvSubmitPay = tvSubmitPay;
  }

  @NonNull
  public static FragmentUploadSupportedDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadSupportedDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attach set to false creates the root as a standalone tree for the caller
    // to place.
    return ViewDataBinding.<FragmentUploadSupportedDocumentsBinding>inflateInternal(inflater, R.layout.fragment_upload_supported_documents, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentUploadSupportedDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Even when attachToRoot is false, a non-null root still supplies the layout parameters for
    // the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadSupportedDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentUploadSupportedDocumentsBinding>inflateInternal(inflater, R.layout.fragment_upload_supported_documents, root, attachToRoot, bindingComponent);
  }

  public static FragmentUploadSupportedDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUploadSupportedDocumentsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects this layout's binding for the view; the cast assumes the view was
    // inflated from that layout.
    return (FragmentUploadSupportedDocumentsBinding)bind(bindingComponent, view, R.layout.fragment_upload_supported_documents);
  }
}
