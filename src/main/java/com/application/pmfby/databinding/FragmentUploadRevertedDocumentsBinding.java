/*
 * Exposes the header binding, two lists and the upload text view of the reverted-documents layout,
 * plus inflate and bind entry points for it. Short overloads fill in DataBindingUtil's default
 * component and forward to the deprecated overloads, which pass
 * R.layout.fragment_upload_reverted_documents to the base class. The protected constructor stores
 * the views once the subclass has found them.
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
 * Data binding base class for R.layout.fragment_upload_reverted_documents.
 * FragmentUploadRevertedDocumentsBindingImpl hands over its views with an id.
 */
public abstract class FragmentUploadRevertedDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final RecyclerView rvAadhaarCard;

  @NonNull
  public final RecyclerView rvPassbookImage;

  @NonNull
  public final TextViewPlus tvUpload;

  /**
   * Parameters come in the same order in which the subclass reads bindings slots 1 to 4. The local
   * field count passes straight to the base class.
   */
  protected FragmentUploadRevertedDocumentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NonLoaneeApplicationHeaderBinding header, RecyclerView rvAadhaarCard,
      RecyclerView rvPassbookImage, TextViewPlus tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.rvAadhaarCard = rvAadhaarCard;
    this.rvPassbookImage = rvPassbookImage;
    this.tvUpload = tvUpload;
  }

  @NonNull
  public static FragmentUploadRevertedDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadRevertedDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUploadRevertedDocumentsBinding>inflateInternal(inflater, R.layout.fragment_upload_reverted_documents, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUploadRevertedDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadRevertedDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent: the returned view is not attached and takes
    // no layout parameters from a parent.
    return ViewDataBinding.<FragmentUploadRevertedDocumentsBinding>inflateInternal(inflater, R.layout.fragment_upload_reverted_documents, null, false, component);
  }

  public static FragmentUploadRevertedDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUploadRevertedDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, and the cast narrows the returned binding to this
    // type.
    return (FragmentUploadRevertedDocumentsBinding)bind(component, view, R.layout.fragment_upload_reverted_documents);
  }
}
