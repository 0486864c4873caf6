/*
 * Binds the fragment_application_image layout: the included header, four RecyclerViews and a
 * submit text view. Inflate builds the tree and hands its root to bind. Bind finds each id in
 * order, binds the header first, and constructs the holder only when all six lookups have
 * succeeded. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * ViewBinding for R.layout.fragment_application_image.
 */
public final class FragmentApplicationImageBinding implements ViewBinding {
  /**
   * Reached through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  /**
   * The four RecyclerView fields share one type, so only the id used in bind tells them apart.
   */
  @NonNull
  public final RecyclerView rvLandRecord;

  @NonNull
  public final RecyclerView rvPassbookDocument;

  @NonNull
  public final RecyclerView rvSowingCertificate;

  @NonNull
  public final RecyclerView rvTenantCertificate;

  @NonNull
  public final TextViewPlus tvSubmit;

  /**
   * Because four adjacent parameters are all RecyclerView, a reordered argument list would compile
   * and silently swap lists.
   */
  private FragmentApplicationImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull NonLoaneeApplicationHeaderBinding header, @NonNull RecyclerView rvLandRecord,
      @NonNull RecyclerView rvPassbookDocument, @NonNull RecyclerView rvSowingCertificate,
      @NonNull RecyclerView rvTenantCertificate, @NonNull TextViewPlus tvSubmit) {
    this.rootView = rootView;
    this.header = header;
    this.rvLandRecord = rvLandRecord;
    this.rvPassbookDocument = rvPassbookDocument;
    this.rvSowingCertificate = rvSowingCertificate;
    this.rvTenantCertificate = rvTenantCertificate;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplicationImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplicationImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only when asked; that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_application_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplicationImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is bound before any RecyclerView lookup, so a failure inside the nested bind is
      // raised first.
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.rv_land_record;
      RecyclerView rvLandRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvLandRecord == null) {
        break missingId;
      }

      id = R.id.rv_passbook_document;
      RecyclerView rvPassbookDocument = ViewBindings.findChildViewById(rootView, id);
      if (rvPassbookDocument == null) {
        break missingId;
      }

      id = R.id.rv_sowing_certificate;
      RecyclerView rvSowingCertificate = ViewBindings.findChildViewById(rootView, id);
      if (rvSowingCertificate == null) {
        break missingId;
      }

      id = R.id.rv_tenant_certificate;
      RecyclerView rvTenantCertificate = ViewBindings.findChildViewById(rootView, id);
      if (rvTenantCertificate == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextViewPlus tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Besides the id checks, the root itself must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new FragmentApplicationImageBinding((ConstraintLayout) rootView, binding_header,
          rvLandRecord, rvPassbookDocument, rvSowingCertificate, rvTenantCertificate, tvSubmit);
    }
    // Example: if rv_sowing_certificate is missing, the lookups for rv_tenant_certificate and
    // tv_submit never run, and the message names id/rv_sowing_certificate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
