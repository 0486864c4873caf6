/*
 * Declares the typed view fields for the upload-documents screen and the static entry points that
 * create a binding from a layout inflater or an existing view. Each inflate overload without a
 * component argument passes DataBindingUtil's default component to its deprecated twin, which
 * calls inflateInternal with R.layout.fragment_upload_documents. bind works the same way through
 * the base bind lookup. The fields are set once by the protected constructor, which the subclass
 * calls after it has located each view.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * Data binding base class for R.layout.fragment_upload_documents.
 * FragmentUploadDocumentsBindingImpl hands over its views with an id.
 */
public abstract class FragmentUploadDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final RecyclerView rvLandRecord;

  @NonNull
  public final RecyclerView rvPassbookImage;

  @NonNull
  public final RecyclerView rvSowingCertificate;

  @NonNull
  public final RecyclerView rvTenantCertificate;

  @NonNull
  public final TextViewPlus tvLandRecord;

  @NonNull
  public final TextViewPlus tvPassbook;

  @NonNull
  public final TextViewPlus tvSowingCertificate;

  @NonNull
  public final TextViewPlus tvSubmitPay;

  @NonNull
  public final TextViewPlus tvTenantCertificate;

  /**
   * Arguments follow the order in which the subclass reads its bindings array, header first and
   * tvTenantCertificate last. Changing this order means changing the subclass call too.
   */
  protected FragmentUploadDocumentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NonLoaneeApplicationHeaderBinding header, RecyclerView rvLandRecord,
      RecyclerView rvPassbookImage, RecyclerView rvSowingCertificate,
      RecyclerView rvTenantCertificate, TextViewPlus tvLandRecord, TextViewPlus tvPassbook,
      TextViewPlus tvSowingCertificate, TextViewPlus tvSubmitPay,
      TextViewPlus tvTenantCertificate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.rvLandRecord = rvLandRecord;
    this.rvPassbookImage = rvPassbookImage;
    this.rvSowingCertificate = rvSowingCertificate;
    this.rvTenantCertificate = rvTenantCertificate;
    this.tvLandRecord = tvLandRecord;
    this.tvPassbook = tvPassbook;
    this.tvSowingCertificate = tvSowingCertificate;
    this.tvSubmitPay = tvSubmitPay;
    this.tvTenantCertificate = tvTenantCertificate;
  }

  @NonNull
  public static FragmentUploadDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot lets the inflater use the parent for layout parameters. The
    // type argument fixes the returned type as this binding.
    return ViewDataBinding.<FragmentUploadDocumentsBinding>inflateInternal(inflater, R.layout.fragment_upload_documents, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUploadDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and the caller must
    // add it to a view tree.
    return ViewDataBinding.<FragmentUploadDocumentsBinding>inflateInternal(inflater, R.layout.fragment_upload_documents, null, false, component);
  }

  public static FragmentUploadDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUploadDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view; the cast then narrows
    // the result to this type.
    return (FragmentUploadDocumentsBinding)bind(component, view, R.layout.fragment_upload_documents);
  }
}
