/*
 * Wraps the root of the fragment_complain_dashboard layout and keeps typed references to its
 * complaint rows, cards, icons, separators and labels, so callers never look views up by id
 * themselves. Both inflate overloads build the view tree and pass it to bind. bind finds every
 * required child by resource id in a fixed order and only then calls the private constructor. The
 * first missing child stops the search and raises a NullPointerException naming that id, so no
 * instance ever holds a null view. The included header is exposed as its own nested binding object
 * rather than as a plain View.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;
import com.google.android.material.card.MaterialCardView;

/**
 * Immutable holder: every field is final and assigned once in the constructor, so the references
 * stay fixed for the life of the object.
 */
public final class FragmentComplainDashboardBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; bind casts the view it receives to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBankBasedComplaint;

  @NonNull
  public final ConstraintLayout clLocationBasedComplaint;

  @NonNull
  public final ConstraintLayout clMobileComplaint;

  @NonNull
  public final ConstraintLayout clPolicyBasedComplaint;

  @NonNull
  public final ConstraintLayout claadharComplaint;

  @NonNull
  public final TextViewPlus cropInsuranceDesc1;

  @NonNull
  public final MaterialCardView cvBankAccount;

  @NonNull
  public final MaterialCardView cvCropInsurance1;

  @NonNull
  public final MaterialCardView cvHospiCash;

  @NonNull
  public final MaterialCardView cvLocation;

  @NonNull
  public final MaterialCardView cvPersonalAccident;

  /**
   * Nested binding for the included header, built by bind from the child with id header, so the
   * header's inner views are reached through this object instead of through a raw View.
   */
  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final AppCompatImageView ivBankAcLogo;

  @NonNull
  public final AppCompatImageView ivChevron1;

  @NonNull
  public final AppCompatImageView ivChevron11;

  @NonNull
  public final AppCompatImageView ivChevron12;

  @NonNull
  public final AppCompatImageView ivChevron2;

  @NonNull
  public final AppCompatImageView ivChevron3;

  @NonNull
  public final AppCompatImageView ivCropInsuranceLogo1;

  @NonNull
  public final AppCompatImageView ivHospiCashLogo;

  @NonNull
  public final AppCompatImageView ivLocationLogo;

  @NonNull
  public final AppCompatImageView ivPersonalAccidentLogo;

  /**
   * Typed as TextViewPlus, not as an image view, and bind looks it up with that type.
   */
  @NonNull
  public final TextViewPlus ivSarthiLogo;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separatorBank;

  @NonNull
  public final View separatorLocation;

  @NonNull
  public final TextViewPlus tvBankAccount;

  @NonNull
  public final TextViewPlus tvBankAccount1;

  @NonNull
  public final TextViewPlus tvCropInsuranceTitle1;

  @NonNull
  public final TextViewPlus tvHospiCashDesc;

  @NonNull
  public final TextViewPlus tvHospiCashTitle;

  @NonNull
  public final TextViewPlus tvLocation;

  @NonNull
  public final TextViewPlus tvLocation1;

  @NonNull
  public final TextViewPlus tvPersonalAccidentTitle;

  private FragmentComplainDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBankBasedComplaint,
      @NonNull ConstraintLayout clLocationBasedComplaint,
      @NonNull ConstraintLayout clMobileComplaint,
      @NonNull ConstraintLayout clPolicyBasedComplaint,
      @NonNull ConstraintLayout claadharComplaint, @NonNull TextViewPlus cropInsuranceDesc1,
      @NonNull MaterialCardView cvBankAccount, @NonNull MaterialCardView cvCropInsurance1,
      @NonNull MaterialCardView cvHospiCash, @NonNull MaterialCardView cvLocation,
      @NonNull MaterialCardView cvPersonalAccident, @NonNull NonLoaneeApplicationHeaderBinding header,
      @NonNull AppCompatImageView ivBankAcLogo, @NonNull AppCompatImageView ivChevron1,
      @NonNull AppCompatImageView ivChevron11, @NonNull AppCompatImageView ivChevron12,
      @NonNull AppCompatImageView ivChevron2, @NonNull AppCompatImageView ivChevron3,
      @NonNull AppCompatImageView ivCropInsuranceLogo1, @NonNull AppCompatImageView ivHospiCashLogo,
      @NonNull AppCompatImageView ivLocationLogo, @NonNull AppCompatImageView ivPersonalAccidentLogo,
      @NonNull TextViewPlus ivSarthiLogo, @NonNull View separator1, @NonNull View separator2,
      @NonNull View separator3, @NonNull View separatorBank, @NonNull View separatorLocation,
      @NonNull TextViewPlus tvBankAccount, @NonNull TextViewPlus tvBankAccount1,
      @NonNull TextViewPlus tvCropInsuranceTitle1, @NonNull TextViewPlus tvHospiCashDesc,
      @NonNull TextViewPlus tvHospiCashTitle, @NonNull TextViewPlus tvLocation,
      @NonNull TextViewPlus tvLocation1, @NonNull TextViewPlus tvPersonalAccidentTitle) {
    this.rootView = rootView;
    this.clBankBasedComplaint = clBankBasedComplaint;
    this.clLocationBasedComplaint = clLocationBasedComplaint;
    this.clMobileComplaint = clMobileComplaint;
    this.clPolicyBasedComplaint = clPolicyBasedComplaint;
    this.claadharComplaint = claadharComplaint;
    this.cropInsuranceDesc1 = cropInsuranceDesc1;
    this.cvBankAccount = cvBankAccount;
    this.cvCropInsurance1 = cvCropInsurance1;
    this.cvHospiCash = cvHospiCash;
    this.cvLocation = cvLocation;
    this.cvPersonalAccident = cvPersonalAccident;
    this.header = header;
    this.ivBankAcLogo = ivBankAcLogo;
    this.ivChevron1 = ivChevron1;
    this.ivChevron11 = ivChevron11;
    this.ivChevron12 = ivChevron12;
    this.ivChevron2 = ivChevron2;
    this.ivChevron3 = ivChevron3;
    this.ivCropInsuranceLogo1 = ivCropInsuranceLogo1;
    this.ivHospiCashLogo = ivHospiCashLogo;
    this.ivLocationLogo = ivLocationLogo;
    this.ivPersonalAccidentLogo = ivPersonalAccidentLogo;
    this.ivSarthiLogo = ivSarthiLogo;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separatorBank = separatorBank;
    this.separatorLocation = separatorLocation;
    this.tvBankAccount = tvBankAccount;
    this.tvBankAccount1 = tvBankAccount1;
    this.tvCropInsuranceTitle1 = tvCropInsuranceTitle1;
    this.tvHospiCashDesc = tvHospiCashDesc;
    this.tvHospiCashTitle = tvHospiCashTitle;
    this.tvLocation = tvLocation;
    this.tvLocation1 = tvLocation1;
    this.tvPersonalAccidentTitle = tvPersonalAccidentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplainDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no LayoutParams from a parent
    // and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplainDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attach is false so LayoutInflater can build the root's
    // LayoutParams for the parent's type. Attaching is done by hand below, because inflate called
    // with attach true returns the parent, and bind needs the layout root itself.
    View root = inflater.inflate(R.layout.fragment_complain_dashboard, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent the addView call
    // throws NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplainDashboardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id held in `id`.
    int id;
    // The block's normal exit is the return at its end, and it can only be left early through a
    // break, so the code after the block runs only when a view is missing.
    missingId: {
      // id is set before each lookup, so at any break it names the view just not found. The order
      // of these steps decides which id is reported when several are missing: with both
      // cv_location and tv_location absent, the message names cv_location.
      id = R.id.clBankBasedComplaint;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing carries the id.
      ConstraintLayout clBankBasedComplaint = ViewBindings.findChildViewById(rootView, id);
      if (clBankBasedComplaint == null) {
        break missingId;
      }

      id = R.id.cl_location_based_complaint;
      ConstraintLayout clLocationBasedComplaint = ViewBindings.findChildViewById(rootView, id);
      if (clLocationBasedComplaint == null) {
        break missingId;
      }

      id = R.id.clMobileComplaint;
      ConstraintLayout clMobileComplaint = ViewBindings.findChildViewById(rootView, id);
      if (clMobileComplaint == null) {
        break missingId;
      }

      id = R.id.cl_policy_based_complaint;
      ConstraintLayout clPolicyBasedComplaint = ViewBindings.findChildViewById(rootView, id);
      if (clPolicyBasedComplaint == null) {
        break missingId;
      }

      id = R.id.claadharComplaint;
      ConstraintLayout claadharComplaint = ViewBindings.findChildViewById(rootView, id);
      if (claadharComplaint == null) {
        break missingId;
      }

      id = R.id.crop_insurance_desc_1;
      TextViewPlus cropInsuranceDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (cropInsuranceDesc1 == null) {
        break missingId;
      }

      id = R.id.cv_bank_account;
      MaterialCardView cvBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (cvBankAccount == null) {
        break missingId;
      }

      id = R.id.cv_crop_insurance_1;
      MaterialCardView cvCropInsurance1 = ViewBindings.findChildViewById(rootView, id);
      if (cvCropInsurance1 == null) {
        break missingId;
      }

      id = R.id.cv_hospi_cash;
      MaterialCardView cvHospiCash = ViewBindings.findChildViewById(rootView, id);
      if (cvHospiCash == null) {
        break missingId;
      }

      id = R.id.cv_location;
      MaterialCardView cvLocation = ViewBindings.findChildViewById(rootView, id);
      if (cvLocation == null) {
        break missingId;
      }

      id = R.id.cv_personal_accident;
      MaterialCardView cvPersonalAccident = ViewBindings.findChildViewById(rootView, id);
      if (cvPersonalAccident == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because only its presence is checked here; the typed access
      // comes from the nested binding built next.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Wrapping happens here in the lookup order, so the header's own binding runs before any of
      // the views listed after it are searched.
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.iv_bank_ac_logo;
      AppCompatImageView ivBankAcLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBankAcLogo == null) {
        break missingId;
      }

      id = R.id.iv_chevron_1;
      AppCompatImageView ivChevron1 = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron1 == null) {
        break missingId;
      }

      id = R.id.iv_chevron_11;
      AppCompatImageView ivChevron11 = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron11 == null) {
        break missingId;
      }

      id = R.id.iv_chevron_12;
      AppCompatImageView ivChevron12 = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron12 == null) {
        break missingId;
      }

      id = R.id.iv_chevron_2;
      AppCompatImageView ivChevron2 = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron2 == null) {
        break missingId;
      }

      id = R.id.iv_chevron_3;
      AppCompatImageView ivChevron3 = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron3 == null) {
        break missingId;
      }

      id = R.id.iv_crop_insurance_logo_1;
      AppCompatImageView ivCropInsuranceLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCropInsuranceLogo1 == null) {
        break missingId;
      }

      id = R.id.iv_hospi_cash_logo;
      AppCompatImageView ivHospiCashLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHospiCashLogo == null) {
        break missingId;
      }

      id = R.id.iv_location_logo;
      AppCompatImageView ivLocationLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationLogo == null) {
        break missingId;
      }

      id = R.id.iv_personal_accident_logo;
      AppCompatImageView ivPersonalAccidentLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalAccidentLogo == null) {
        break missingId;
      }

      id = R.id.iv_sarthi_logo;
      // The lookup is assigned to a TextViewPlus, so a different view class at this id fails with
      // ClassCastException rather than the missing-view error.
      TextViewPlus ivSarthiLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSarthiLogo == null) {
        break missingId;
      }

      id = R.id.separator_1;
      // Separators are held as plain View, so any view class at these ids is accepted.
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator_2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator_3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.separator_bank;
      View separatorBank = ViewBindings.findChildViewById(rootView, id);
      if (separatorBank == null) {
        break missingId;
      }

      id = R.id.separator_location;
      View separatorLocation = ViewBindings.findChildViewById(rootView, id);
      if (separatorLocation == null) {
        break missingId;
      }

      id = R.id.tv_bank_account;
      TextViewPlus tvBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccount == null) {
        break missingId;
      }

      id = R.id.tv_bank_account_1;
      TextViewPlus tvBankAccount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccount1 == null) {
        break missingId;
      }

      id = R.id.tv_crop_insurance_title_1;
      TextViewPlus tvCropInsuranceTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCropInsuranceTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_hospi_cash_desc;
      TextViewPlus tvHospiCashDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHospiCashDesc == null) {
        break missingId;
      }

      id = R.id.tv_hospi_cash_title;
      TextViewPlus tvHospiCashTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHospiCashTitle == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextViewPlus tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_1;
      TextViewPlus tvLocation1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation1 == null) {
        break missingId;
      }

      id = R.id.tv_personal_accident_title;
      TextViewPlus tvPersonalAccidentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalAccidentTitle == null) {
        break missingId;
      }

      // Reached only after every lookup above found its view. The cast can still fail with
      // ClassCastException if the root is not a LinearLayout, even when all children are present.
      return new FragmentComplainDashboardBinding((LinearLayout) rootView, clBankBasedComplaint,
          clLocationBasedComplaint, clMobileComplaint, clPolicyBasedComplaint, claadharComplaint,
          cropInsuranceDesc1, cvBankAccount, cvCropInsurance1, cvHospiCash, cvLocation,
          cvPersonalAccident, binding_header, ivBankAcLogo, ivChevron1, ivChevron11, ivChevron12,
          ivChevron2, ivChevron3, ivCropInsuranceLogo1, ivHospiCashLogo, ivLocationLogo,
          ivPersonalAccidentLogo, ivSarthiLogo, separator1, separator2, separator3, separatorBank,
          separatorLocation, tvBankAccount, tvBankAccount1, tvCropInsuranceTitle1, tvHospiCashDesc,
          tvHospiCashTitle, tvLocation, tvLocation1, tvPersonalAccidentTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the error
    // names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
