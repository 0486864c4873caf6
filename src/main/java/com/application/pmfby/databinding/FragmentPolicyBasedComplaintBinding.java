/*
 * Holds typed references for the fragment_policy_based_complaint layout. These cover the
 * etIfscCode and tilIfscCode inputs, two TextViewPlus views, and two nested bindings for included
 * views: a NonLoaneeApplicationHeaderBinding header and an IncludeFarmerDetailBinding. bind checks
 * six ids in a fixed order and turns each of the two included views into its own binding as it
 * goes. It throws, naming the first id not found. inflate inflates the layout and passes its root
 * to bind.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.EditTextPlus;
import com.mitador.kotlin.views.TextInputLayoutPlus;
import com.mitador.kotlin.views.TextViewPlus;

public final class FragmentPolicyBasedComplaintBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditTextPlus etIfscCode;

  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  /**
   * A binding rather than a view, built by IncludeFarmerDetailBinding.bind from the view found
   * under R.id.include_farmer_details.
   */
  @NonNull
  public final IncludeFarmerDetailBinding includeFarmerDetails;

  @NonNull
  public final TextViewPlus ivSarthiLogo;

  @NonNull
  public final TextInputLayoutPlus tilIfscCode;

  @NonNull
  public final TextViewPlus tvVerifyNext;

  private FragmentPolicyBasedComplaintBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditTextPlus etIfscCode, @NonNull NonLoaneeApplicationHeaderBinding header,
      @NonNull IncludeFarmerDetailBinding includeFarmerDetails,
      @NonNull TextViewPlus ivSarthiLogo, @NonNull TextInputLayoutPlus tilIfscCode,
      @NonNull TextViewPlus tvVerifyNext) {
    this.rootView = rootView;
    this.etIfscCode = etIfscCode;
    this.header = header;
    this.includeFarmerDetails = includeFarmerDetails;
    this.ivSarthiLogo = ivSarthiLogo;
    this.tilIfscCode = tilIfscCode;
    this.tvVerifyNext = tvVerifyNext;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPolicyBasedComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPolicyBasedComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root is returned and attached by hand; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_policy_based_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPolicyBasedComplaintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // et_ifsc_code is checked first. If it is missing, id still holds R.id.et_ifsc_code when the
    // block is left, and nothing else, not even the header, is looked up or bound.
    missingId: {
      id = R.id.et_ifsc_code;
      EditTextPlus etIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (etIfscCode == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is bound as soon as it is found, before include_farmer_details is checked; if a
      // later lookup fails, this local binding is simply dropped with the exception.
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.include_farmer_details;
      View includeFarmerDetails = ViewBindings.findChildViewById(rootView, id);
      if (includeFarmerDetails == null) {
        break missingId;
      }
      // Same pattern as the header: the found view is wrapped in its nested binding before the
      // remaining plain views are checked.
      IncludeFarmerDetailBinding binding_includeFarmerDetails = IncludeFarmerDetailBinding.bind(includeFarmerDetails);

      id = R.id.iv_sarthi_logo;
      TextViewPlus ivSarthiLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSarthiLogo == null) {
        break missingId;
      }

      id = R.id.til_ifsc_code;
      TextInputLayoutPlus tilIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (tilIfscCode == null) {
        break missingId;
      }

      id = R.id.tv_verify_next;
      TextViewPlus tvVerifyNext = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyNext == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires a CoordinatorLayout root.
      return new FragmentPolicyBasedComplaintBinding((CoordinatorLayout) rootView, etIfscCode,
          binding_header, binding_includeFarmerDetails, ivSarthiLogo, tilIfscCode, tvVerifyNext);
    }
    // The resource name of the id that failed makes up the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
