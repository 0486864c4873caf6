/*
 * Binds the fragment_dashboard_options layout to typed fields so callers can use its views without
 * repeated id lookups. Either inflate overload creates the view tree and passes its root to bind.
 * bind finds each required descendant by its R.id in a fixed order and hands them all to the
 * private constructor. The resulting object keeps final references for its whole life and exposes
 * the root through getRoot. If any required view is absent, bind throws a NullPointerException
 * naming the first missing id instead of returning a partly filled object, so every public field
 * can be relied on as non-null.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;
import com.google.android.material.card.MaterialCardView;

/**
 * Implements ViewBinding so code that handles bindings generically can reach the root through
 * getRoot; getRoot here returns LinearLayout, which is narrower than the View the interface
 * declares.
 */
public final class FragmentDashboardOptionsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, private and read only through getRoot. bind casts the view it is
   * given to LinearLayout, so a layout whose top element is any other type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are declared in alphabetical order of their names, the same order used
   * by the constructor parameters and by the lookups in bind. Keeping the three in step makes it
   * easy to check that each argument lands in the field of the same name.
   */
  @NonNull
  public final TextViewPlus cropInsuranceDesc;

  @NonNull
  public final TextViewPlus cropInsuranceDesc1;

  @NonNull
  public final MaterialCardView cvAddOn;

  @NonNull
  public final MaterialCardView cvAide;

  @NonNull
  public final MaterialCardView cvCropInsurance;

  @NonNull
  public final MaterialCardView cvCropInsurance1;

  @NonNull
  public final MaterialCardView cvHospiCash;

  @NonNull
  public final MaterialCardView cvPersonalAccident;

  @NonNull
  public final MaterialCardView cvSarthi;

  @NonNull
  public final MaterialCardView cvTwoWheeler;

  @NonNull
  public final AppCompatImageView ivAddOnLogo;

  @NonNull
  public final AppCompatImageView ivAideLogo;

  /**
   * ivChevron through ivChevron6 and separator through separator6 are distinct views of the same
   * type, each tied to its own id in bind. The number in a field name matches the suffix of its
   * id; for example, ivChevron5 comes from R.id.iv_chevron_5.
   */
  @NonNull
  public final AppCompatImageView ivChevron;

  @NonNull
  public final AppCompatImageView ivChevron1;

  @NonNull
  public final AppCompatImageView ivChevron2;

  @NonNull
  public final AppCompatImageView ivChevron3;

  @NonNull
  public final AppCompatImageView ivChevron5;

  @NonNull
  public final AppCompatImageView ivChevron6;

  @NonNull
  public final AppCompatImageView ivCropInsuranceBg1;

  @NonNull
  public final AppCompatImageView ivCropInsuranceLogo;

  @NonNull
  public final AppCompatImageView ivCropInsuranceLogo1;

  @NonNull
  public final AppCompatImageView ivHospiCashLogo;

  @NonNull
  public final AppCompatImageView ivPersonalAccidentLogo;

  @NonNull
  public final AppCompatImageView ivSarthiLogo;

  @NonNull
  public final AppCompatImageView ivTwoWheeler;

  /**
   * The root is cast to LinearLayout and this field is a NestedScrollView, so it is a separate
   * view inside the root, not the root itself.
   */
  @NonNull
  public final NestedScrollView nestedScrollview;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast;
   * the lookup in bind accepts any view class under the separator ids.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator5;

  @NonNull
  public final View separator6;

  @NonNull
  public final TextViewPlus tvAddOnDesc;

  @NonNull
  public final TextViewPlus tvAddOnTitle;

  @NonNull
  public final TextViewPlus tvCropInsuranceTitle;

  @NonNull
  public final TextViewPlus tvCropInsuranceTitle1;

  @NonNull
  public final TextViewPlus tvHospiCashDesc;

  @NonNull
  public final TextViewPlus tvHospiCashTitle;

  @NonNull
  public final TextViewPlus tvPersonalAccidentDesc;

  @NonNull
  public final TextViewPlus tvPersonalAccidentTitle;

  @NonNull
  public final TextViewPlus tvTwoWheelerDesc;

  @NonNull
  public final TextViewPlus tvTwoWheelerTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. Many parameters share a type, so swapping two of them, such as ivChevron and
   * ivChevron1, still compiles but silently binds the wrong view; the argument list in bind must
   * match this order exactly.
   */
  private FragmentDashboardOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewPlus cropInsuranceDesc, @NonNull TextViewPlus cropInsuranceDesc1,
      @NonNull MaterialCardView cvAddOn, @NonNull MaterialCardView cvAide,
      @NonNull MaterialCardView cvCropInsurance, @NonNull MaterialCardView cvCropInsurance1,
      @NonNull MaterialCardView cvHospiCash, @NonNull MaterialCardView cvPersonalAccident,
      @NonNull MaterialCardView cvSarthi, @NonNull MaterialCardView cvTwoWheeler,
      @NonNull AppCompatImageView ivAddOnLogo, @NonNull AppCompatImageView ivAideLogo,
      @NonNull AppCompatImageView ivChevron, @NonNull AppCompatImageView ivChevron1,
      @NonNull AppCompatImageView ivChevron2, @NonNull AppCompatImageView ivChevron3,
      @NonNull AppCompatImageView ivChevron5, @NonNull AppCompatImageView ivChevron6,
      @NonNull AppCompatImageView ivCropInsuranceBg1, @NonNull AppCompatImageView ivCropInsuranceLogo,
      @NonNull AppCompatImageView ivCropInsuranceLogo1, @NonNull AppCompatImageView ivHospiCashLogo,
      @NonNull AppCompatImageView ivPersonalAccidentLogo, @NonNull AppCompatImageView ivSarthiLogo,
      @NonNull AppCompatImageView ivTwoWheeler, @NonNull NestedScrollView nestedScrollview,
      @NonNull View separator, @NonNull View separator1, @NonNull View separator2,
      @NonNull View separator3, @NonNull View separator5, @NonNull View separator6,
      @NonNull TextViewPlus tvAddOnDesc, @NonNull TextViewPlus tvAddOnTitle,
      @NonNull TextViewPlus tvCropInsuranceTitle, @NonNull TextViewPlus tvCropInsuranceTitle1,
      @NonNull TextViewPlus tvHospiCashDesc, @NonNull TextViewPlus tvHospiCashTitle,
      @NonNull TextViewPlus tvPersonalAccidentDesc,
      @NonNull TextViewPlus tvPersonalAccidentTitle, @NonNull TextViewPlus tvTwoWheelerDesc,
      @NonNull TextViewPlus tvTwoWheelerTitle) {
    // Only stores references; no view is modified, so building the binding has no effect on the
    // layout itself.
    this.rootView = rootView;
    this.cropInsuranceDesc = cropInsuranceDesc;
    this.cropInsuranceDesc1 = cropInsuranceDesc1;
    this.cvAddOn = cvAddOn;
    this.cvAide = cvAide;
    this.cvCropInsurance = cvCropInsurance;
    this.cvCropInsurance1 = cvCropInsurance1;
    this.cvHospiCash = cvHospiCash;
    this.cvPersonalAccident = cvPersonalAccident;
    this.cvSarthi = cvSarthi;
    this.cvTwoWheeler = cvTwoWheeler;
    this.ivAddOnLogo = ivAddOnLogo;
    this.ivAideLogo = ivAideLogo;
    this.ivChevron = ivChevron;
    this.ivChevron1 = ivChevron1;
    this.ivChevron2 = ivChevron2;
    this.ivChevron3 = ivChevron3;
    this.ivChevron5 = ivChevron5;
    this.ivChevron6 = ivChevron6;
    this.ivCropInsuranceBg1 = ivCropInsuranceBg1;
    this.ivCropInsuranceLogo = ivCropInsuranceLogo;
    this.ivCropInsuranceLogo1 = ivCropInsuranceLogo1;
    this.ivHospiCashLogo = ivHospiCashLogo;
    this.ivPersonalAccidentLogo = ivPersonalAccidentLogo;
    this.ivSarthiLogo = ivSarthiLogo;
    this.ivTwoWheeler = ivTwoWheeler;
    this.nestedScrollview = nestedScrollview;
    this.separator = separator;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator5 = separator5;
    this.separator6 = separator6;
    this.tvAddOnDesc = tvAddOnDesc;
    this.tvAddOnTitle = tvAddOnTitle;
    this.tvCropInsuranceTitle = tvCropInsuranceTitle;
    this.tvCropInsuranceTitle1 = tvCropInsuranceTitle1;
    this.tvHospiCashDesc = tvHospiCashDesc;
    this.tvHospiCashTitle = tvHospiCashTitle;
    this.tvPersonalAccidentDesc = tvPersonalAccidentDesc;
    this.tvPersonalAccidentTitle = tvPersonalAccidentTitle;
    this.tvTwoWheelerDesc = tvTwoWheelerDesc;
    this.tvTwoWheelerTitle = tvTwoWheelerTitle;
  }

  /**
   * Returns the same LinearLayout that was passed to bind. After inflate with attachToParent
   * false, it has no parent, and the caller decides where it goes, for example by returning it as
   * a fragment's view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no container. With a null parent, the inflater has nothing to build
   * layout params from, so the root's layout_ attributes from XML are not turned into LayoutParams
   * until the root is added somewhere.
   */
  @NonNull
  public static FragmentDashboardOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for the root
    // from parent while leaving the root detached; attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.fragment_dashboard_options, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. inflate(inflater) always passes false, so its null parent is never touched.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so when attached the root is already a child of parent
    // during the lookups. The lookups only search beneath the root, so this order does not change
    // which views are found.
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, provided its top view is a LinearLayout that
   * contains views with all forty-two ids looked up below.
   */
  @NonNull
  public static FragmentDashboardOptionsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Labeled block used as a forward jump: break missingId continues at the exception after the
    // block, with id still holding the failing id. Example: if crop_insurance_desc,
    // crop_insurance_desc_1 and cv_add_on are found but cv_aide is not, id is R.id.cv_aide at the
    // break, no later view is searched for, and the message names cv_aide.
    missingId: {
      id = R.id.crop_insurance_desc;
      // findChildViewById infers its return type from the assignment, so a view with this id but a
      // different class fails here with a ClassCastException rather than with the missing-view
      // exception.
      TextViewPlus cropInsuranceDesc = ViewBindings.findChildViewById(rootView, id);
      if (cropInsuranceDesc == null) {
        break missingId;
      }

      id = R.id.crop_insurance_desc_1;
      TextViewPlus cropInsuranceDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (cropInsuranceDesc1 == null) {
        break missingId;
      }

      id = R.id.cv_add_on;
      MaterialCardView cvAddOn = ViewBindings.findChildViewById(rootView, id);
      if (cvAddOn == null) {
        break missingId;
      }

      id = R.id.cv_aide;
      MaterialCardView cvAide = ViewBindings.findChildViewById(rootView, id);
      if (cvAide == null) {
        break missingId;
      }

      id = R.id.cv_crop_insurance;
      MaterialCardView cvCropInsurance = ViewBindings.findChildViewById(rootView, id);
      if (cvCropInsurance == null) {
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

      id = R.id.cv_personal_accident;
      MaterialCardView cvPersonalAccident = ViewBindings.findChildViewById(rootView, id);
      if (cvPersonalAccident == null) {
        break missingId;
      }

      id = R.id.cv_sarthi;
      MaterialCardView cvSarthi = ViewBindings.findChildViewById(rootView, id);
      if (cvSarthi == null) {
        break missingId;
      }

      id = R.id.cv_two_wheeler;
      MaterialCardView cvTwoWheeler = ViewBindings.findChildViewById(rootView, id);
      if (cvTwoWheeler == null) {
        break missingId;
      }

      id = R.id.iv_add_on_logo;
      AppCompatImageView ivAddOnLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAddOnLogo == null) {
        break missingId;
      }

      id = R.id.iv_aide_logo;
      AppCompatImageView ivAideLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAideLogo == null) {
        break missingId;
      }

      id = R.id.iv_chevron;
      AppCompatImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.iv_chevron_1;
      AppCompatImageView ivChevron1 = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron1 == null) {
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

      id = R.id.iv_chevron_5;
      AppCompatImageView ivChevron5 = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron5 == null) {
        break missingId;
      }

      id = R.id.iv_chevron_6;
      AppCompatImageView ivChevron6 = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron6 == null) {
        break missingId;
      }

      id = R.id.iv_crop_insurance_bg_1;
      AppCompatImageView ivCropInsuranceBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCropInsuranceBg1 == null) {
        break missingId;
      }

      id = R.id.iv_crop_insurance_logo;
      AppCompatImageView ivCropInsuranceLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCropInsuranceLogo == null) {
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

      id = R.id.iv_personal_accident_logo;
      AppCompatImageView ivPersonalAccidentLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalAccidentLogo == null) {
        break missingId;
      }

      id = R.id.iv_sarthi_logo;
      AppCompatImageView ivSarthiLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSarthiLogo == null) {
        break missingId;
      }

      id = R.id.iv_two_wheeler;
      AppCompatImageView ivTwoWheeler = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoWheeler == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator_1;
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

      id = R.id.separator_5;
      View separator5 = ViewBindings.findChildViewById(rootView, id);
      if (separator5 == null) {
        break missingId;
      }

      id = R.id.separator_6;
      View separator6 = ViewBindings.findChildViewById(rootView, id);
      if (separator6 == null) {
        break missingId;
      }

      id = R.id.tv_add_on_desc;
      TextViewPlus tvAddOnDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOnDesc == null) {
        break missingId;
      }

      id = R.id.tv_add_on_title;
      TextViewPlus tvAddOnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOnTitle == null) {
        break missingId;
      }

      id = R.id.tv_crop_insurance_title;
      TextViewPlus tvCropInsuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCropInsuranceTitle == null) {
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

      id = R.id.tv_personal_accident_desc;
      TextViewPlus tvPersonalAccidentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalAccidentDesc == null) {
        break missingId;
      }

      id = R.id.tv_personal_accident_title;
      TextViewPlus tvPersonalAccidentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalAccidentTitle == null) {
        break missingId;
      }

      id = R.id.tv_two_wheeler_desc;
      TextViewPlus tvTwoWheelerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoWheelerDesc == null) {
        break missingId;
      }

      id = R.id.tv_two_wheeler_title;
      TextViewPlus tvTwoWheelerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoWheelerTitle == null) {
        break missingId;
      }

      // Reached only when all forty-two lookups returned non-null. The cast requires the root to
      // be a LinearLayout, and the arguments follow the constructor's parameter order one for one.
      return new FragmentDashboardOptionsBinding((LinearLayout) rootView, cropInsuranceDesc,
          cropInsuranceDesc1, cvAddOn, cvAide, cvCropInsurance, cvCropInsurance1, cvHospiCash,
          cvPersonalAccident, cvSarthi, cvTwoWheeler, ivAddOnLogo, ivAideLogo, ivChevron, ivChevron1,
          ivChevron2, ivChevron3, ivChevron5, ivChevron6, ivCropInsuranceBg1, ivCropInsuranceLogo,
          ivCropInsuranceLogo1, ivHospiCashLogo, ivPersonalAccidentLogo, ivSarthiLogo, ivTwoWheeler,
          nestedScrollview, separator, separator1, separator2, separator3, separator5, separator6,
          tvAddOnDesc, tvAddOnTitle, tvCropInsuranceTitle, tvCropInsuranceTitle1, tvHospiCashDesc,
          tvHospiCashTitle, tvPersonalAccidentDesc, tvPersonalAccidentTitle, tvTwoWheelerDesc,
          tvTwoWheelerTitle);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the message says which layout id is absent rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers of bind and inflate never receive a partial
    // binding; nothing in this class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
