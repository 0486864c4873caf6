/*
 * Maps layout resource ids and view tags to the binding classes of the layouts listed here, so a
 * caller holding an inflated root view can get its ViewDataBinding. A lookup table turns the
 * resource id into an internal id from 1 to 56. getDataBinder then checks the view's tag and picks
 * one of two helpers by blocks of 50, and that helper compares the tag to the layout's expected
 * string before building the binding. InnerLayoutIdLookup runs the other way, from tag string back
 * to resource id, and InnerBrLookup turns small integer ids into property names. All tables are
 * static and are filled once when their class is initialised.
 */
package com.application.pmfby;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.pmfby.databinding.AddOnsItemBindingImpl;
import com.application.pmfby.databinding.AttachmentsItemLayoutBindingImpl;
import com.application.pmfby.databinding.BaseActivityBindingImpl;
import com.application.pmfby.databinding.BottomSheetAadhaarOtpVerificationBindingImpl;
import com.application.pmfby.databinding.BottomSheetAuthCodeVerificationBindingImpl;
import com.application.pmfby.databinding.BottomSheetEditAreaBindingImpl;
import com.application.pmfby.databinding.BottomSheetFailureBindingImpl;
import com.application.pmfby.databinding.BottomSheetInsuranceCompanyListBindingImpl;
import com.application.pmfby.databinding.BottomSheetNoInternetConnectionBindingImpl;
import com.application.pmfby.databinding.BottomSheetOtpByAadhaarBindingImpl;
import com.application.pmfby.databinding.BottomSheetOtpVerificationBindingImpl;
import com.application.pmfby.databinding.BottomSheetPlanFiltersBindingImpl;
import com.application.pmfby.databinding.BottomSheetPostSortBindingImpl;
import com.application.pmfby.databinding.BottomSheetRetryPaymentBindingImpl;
import com.application.pmfby.databinding.BottomSheetSimListBindingImpl;
import com.application.pmfby.databinding.BottomSheetSortBindingImpl;
import com.application.pmfby.databinding.BottomSheetSortingBindingImpl;
import com.application.pmfby.databinding.BottomSheetSuccessBindingImpl;
import com.application.pmfby.databinding.ChangePaswordSuccessDialogBindingImpl;
import com.application.pmfby.databinding.ConfirmationBottomsheetBindingImpl;
import com.application.pmfby.databinding.CropEntryItemBindingImpl;
import com.application.pmfby.databinding.CropSchemeListItemBindingImpl;
import com.application.pmfby.databinding.CropSchemeListShimmerItemBindingImpl;
import com.application.pmfby.databinding.CustomDialogBindingImpl;
import com.application.pmfby.databinding.ExportedDataDialogBindingImpl;
import com.application.pmfby.databinding.FragmentAddOnPolicyDetailBindingImpl;
import com.application.pmfby.databinding.FragmentExportFilterBindingImpl;
import com.application.pmfby.databinding.FragmentFarmerDashboardBindingImpl;
import com.application.pmfby.databinding.FragmentFarmerLoginBindingImpl;
import com.application.pmfby.databinding.FragmentHospiCashDashboardBindingImpl;
import com.application.pmfby.databinding.FragmentIntermediaryDashboardBindingImpl;
import com.application.pmfby.databinding.FragmentMobileDetailComplaintSeasonSelectionBindingImpl;
import com.application.pmfby.databinding.FragmentOnboardingBindingImpl;
import com.application.pmfby.databinding.FragmentPaDashboardBindingImpl;
import com.application.pmfby.databinding.FragmentPolicySchemeSelectionBindingImpl;
import com.application.pmfby.databinding.FragmentPosAddOnDashboardBindingImpl;
import com.application.pmfby.databinding.FragmentPosDashboardBindingImpl;
import com.application.pmfby.databinding.FragmentPremiumCalculatorBindingImpl;
import com.application.pmfby.databinding.FragmentSchemeCriteriaAddOnBindingImpl;
import com.application.pmfby.databinding.FragmentSchemeCriteriaBindingImpl;
import com.application.pmfby.databinding.FragmentSearchPoliciesOnLandRecordBindingImpl;
import com.application.pmfby.databinding.FragmentSearchPoliciesOnLandRecordNewBindingImpl;
import com.application.pmfby.databinding.FragmentSelectLanguageBindingImpl;
import com.application.pmfby.databinding.FragmentSurveyDashboardBindingImpl;
import com.application.pmfby.databinding.FragmentSurveySurveyorDashboardBindingImpl;
import com.application.pmfby.databinding.FragmentTwoWheelerDashboardBindingImpl;
import com.application.pmfby.databinding.FragmentUploadDocumentsBindingImpl;
import com.application.pmfby.databinding.FragmentUploadRevertedDocumentsBindingImpl;
import com.application.pmfby.databinding.FragmentUploadSupportedDocumentsBindingImpl;
import com.application.pmfby.databinding.FragmentWebViewBindingImpl;
import com.application.pmfby.databinding.InsurancePlanItemBindingImpl;
import com.application.pmfby.databinding.LanguageSelectionActivityBindingImpl;
import com.application.pmfby.databinding.LayoutLanguageSelectionAdapterBindingImpl;
import com.application.pmfby.databinding.PaymentOptionItemBindingImpl;
import com.application.pmfby.databinding.SurveyListFilterItemBindingImpl;
import com.application.pmfby.databinding.VideoAttachmentsItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout needs matching pieces in several places: a LAYOUT_ constant, a put in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper whose block holds that constant, and a tag entry
 * in InnerLayoutIdLookup. Without the put, getDataBinder returns null for that layout. Without the
 * case, the helper returns null. Without the tag entry, getLayoutId returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it lacks. That
   * keeps 0 free to mean that the resource id is not a layout of this mapper.
   */
  private static final int LAYOUT_ADDONSITEM = 1;

  /**
   * Ids follow the alphabetical order of the layout names, which is also the order of the puts and
   * of the cases below. The code relies only on each value being unique and positive, and on which
   * block of 50 it falls in.
   */
  private static final int LAYOUT_ATTACHMENTSITEMLAYOUT = 2;

  private static final int LAYOUT_BASEACTIVITY = 3;

  private static final int LAYOUT_BOTTOMSHEETAADHAAROTPVERIFICATION = 4;

  private static final int LAYOUT_BOTTOMSHEETAUTHCODEVERIFICATION = 5;

  private static final int LAYOUT_BOTTOMSHEETEDITAREA = 6;

  private static final int LAYOUT_BOTTOMSHEETFAILURE = 7;

  private static final int LAYOUT_BOTTOMSHEETINSURANCECOMPANYLIST = 8;

  private static final int LAYOUT_BOTTOMSHEETNOINTERNETCONNECTION = 9;

  private static final int LAYOUT_BOTTOMSHEETOTPBYAADHAAR = 10;

  private static final int LAYOUT_BOTTOMSHEETOTPVERIFICATION = 11;

  private static final int LAYOUT_BOTTOMSHEETPLANFILTERS = 12;

  private static final int LAYOUT_BOTTOMSHEETPOSTSORT = 13;

  private static final int LAYOUT_BOTTOMSHEETRETRYPAYMENT = 14;

  private static final int LAYOUT_BOTTOMSHEETSIMLIST = 15;

  /**
   * LAYOUT_BOTTOMSHEETSORT (16) and LAYOUT_BOTTOMSHEETSORTING (17) are separate layouts whose tags
   * differ only near the end. The helper's equals needs the full string, so neither tag is
   * accepted for the other.
   */
  private static final int LAYOUT_BOTTOMSHEETSORT = 16;

  private static final int LAYOUT_BOTTOMSHEETSORTING = 17;

  private static final int LAYOUT_BOTTOMSHEETSUCCESS = 18;

  private static final int LAYOUT_CHANGEPASWORDSUCCESSDIALOG = 19;

  private static final int LAYOUT_CONFIRMATIONBOTTOMSHEET = 20;

  private static final int LAYOUT_CROPENTRYITEM = 21;

  private static final int LAYOUT_CROPSCHEMELISTITEM = 22;

  private static final int LAYOUT_CROPSCHEMELISTSHIMMERITEM = 23;

  private static final int LAYOUT_CUSTOMDIALOG = 24;

  private static final int LAYOUT_EXPORTEDDATADIALOG = 25;

  private static final int LAYOUT_FRAGMENTADDONPOLICYDETAIL = 26;

  private static final int LAYOUT_FRAGMENTEXPORTFILTER = 27;

  private static final int LAYOUT_FRAGMENTFARMERDASHBOARD = 28;

  private static final int LAYOUT_FRAGMENTFARMERLOGIN = 29;

  private static final int LAYOUT_FRAGMENTHOSPICASHDASHBOARD = 30;

  private static final int LAYOUT_FRAGMENTINTERMEDIARYDASHBOARD = 31;

  private static final int LAYOUT_FRAGMENTMOBILEDETAILCOMPLAINTSEASONSELECTION = 32;

  private static final int LAYOUT_FRAGMENTONBOARDING = 33;

  private static final int LAYOUT_FRAGMENTPADASHBOARD = 34;

  private static final int LAYOUT_FRAGMENTPOLICYSCHEMESELECTION = 35;

  private static final int LAYOUT_FRAGMENTPOSADDONDASHBOARD = 36;

  private static final int LAYOUT_FRAGMENTPOSDASHBOARD = 37;

  private static final int LAYOUT_FRAGMENTPREMIUMCALCULATOR = 38;

  private static final int LAYOUT_FRAGMENTSCHEMECRITERIA = 39;

  private static final int LAYOUT_FRAGMENTSCHEMECRITERIAADDON = 40;

  private static final int LAYOUT_FRAGMENTSEARCHPOLICIESONLANDRECORD = 41;

  private static final int LAYOUT_FRAGMENTSEARCHPOLICIESONLANDRECORDNEW = 42;

  private static final int LAYOUT_FRAGMENTSELECTLANGUAGE = 43;

  private static final int LAYOUT_FRAGMENTSURVEYDASHBOARD = 44;

  private static final int LAYOUT_FRAGMENTSURVEYSURVEYORDASHBOARD = 45;

  private static final int LAYOUT_FRAGMENTTWOWHEELERDASHBOARD = 46;

  private static final int LAYOUT_FRAGMENTUPLOADDOCUMENTS = 47;

  private static final int LAYOUT_FRAGMENTUPLOADREVERTEDDOCUMENTS = 48;

  private static final int LAYOUT_FRAGMENTUPLOADSUPPORTEDDOCUMENTS = 49;

  /**
   * 50 is the highest id that internalGetViewDataBinding0 handles: (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_FRAGMENTWEBVIEW = 50;

  /**
   * 51 is the first id sent to internalGetViewDataBinding1: (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_INSURANCEPLANITEM = 51;

  private static final int LAYOUT_LANGUAGESELECTIONACTIVITY = 52;

  private static final int LAYOUT_LAYOUTLANGUAGESELECTIONADAPTER = 53;

  private static final int LAYOUT_PAYMENTOPTIONITEM = 54;

  private static final int LAYOUT_SURVEYLISTFILTERITEM = 55;

  /**
   * 56 is the highest id, and (56 - 1) / 50 = 1. Ids up to 100 would still reach helper 1. An id
   * of 101 or more would give methodIndex 2, which no case in getDataBinder handles, so the method
   * would return null.
   */
  private static final int LAYOUT_VIDEOATTACHMENTSITEMLAYOUT = 56;

  /**
   * Holds one entry per layout, from R.layout id to internal id. The capacity of 56 equals the
   * number of put calls in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(56);

  static {
    // Runs once at class initialisation, before any method can read the table. Each resource id
    // may appear only once: a second put with the same key would overwrite the first mapping and
    // leave one internal id unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_ons_item, LAYOUT_ADDONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachments_item_layout, LAYOUT_ATTACHMENTSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity, LAYOUT_BASEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_aadhaar_otp_verification, LAYOUT_BOTTOMSHEETAADHAAROTPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_auth_code_verification, LAYOUT_BOTTOMSHEETAUTHCODEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_edit_area, LAYOUT_BOTTOMSHEETEDITAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_failure, LAYOUT_BOTTOMSHEETFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_insurance_company_list, LAYOUT_BOTTOMSHEETINSURANCECOMPANYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_no_internet_connection, LAYOUT_BOTTOMSHEETNOINTERNETCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_otp_by_aadhaar, LAYOUT_BOTTOMSHEETOTPBYAADHAAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_otp_verification, LAYOUT_BOTTOMSHEETOTPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_plan_filters, LAYOUT_BOTTOMSHEETPLANFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_post_sort, LAYOUT_BOTTOMSHEETPOSTSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_retry_payment, LAYOUT_BOTTOMSHEETRETRYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_sim_list, LAYOUT_BOTTOMSHEETSIMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_sort, LAYOUT_BOTTOMSHEETSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_sorting, LAYOUT_BOTTOMSHEETSORTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_success, LAYOUT_BOTTOMSHEETSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_pasword_success_dialog, LAYOUT_CHANGEPASWORDSUCCESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirmation_bottomsheet, LAYOUT_CONFIRMATIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crop_entry_item, LAYOUT_CROPENTRYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crop_scheme_list_item, LAYOUT_CROPSCHEMELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crop_scheme_list_shimmer_item, LAYOUT_CROPSCHEMELISTSHIMMERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_dialog, LAYOUT_CUSTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exported_data_dialog, LAYOUT_EXPORTEDDATADIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_on_policy_detail, LAYOUT_FRAGMENTADDONPOLICYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_export_filter, LAYOUT_FRAGMENTEXPORTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_farmer_dashboard, LAYOUT_FRAGMENTFARMERDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_farmer_login, LAYOUT_FRAGMENTFARMERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hospi_cash_dashboard, LAYOUT_FRAGMENTHOSPICASHDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intermediary_dashboard, LAYOUT_FRAGMENTINTERMEDIARYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mobile_detail_complaint_season_selection, LAYOUT_FRAGMENTMOBILEDETAILCOMPLAINTSEASONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pa_dashboard, LAYOUT_FRAGMENTPADASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_policy_scheme_selection, LAYOUT_FRAGMENTPOLICYSCHEMESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pos_add_on_dashboard, LAYOUT_FRAGMENTPOSADDONDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pos_dashboard, LAYOUT_FRAGMENTPOSDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_calculator, LAYOUT_FRAGMENTPREMIUMCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scheme_criteria, LAYOUT_FRAGMENTSCHEMECRITERIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scheme_criteria_add_on, LAYOUT_FRAGMENTSCHEMECRITERIAADDON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_policies_on_land_record, LAYOUT_FRAGMENTSEARCHPOLICIESONLANDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_policies_on_land_record_new, LAYOUT_FRAGMENTSEARCHPOLICIESONLANDRECORDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_language, LAYOUT_FRAGMENTSELECTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_survey_dashboard, LAYOUT_FRAGMENTSURVEYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_survey_surveyor_dashboard, LAYOUT_FRAGMENTSURVEYSURVEYORDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_two_wheeler_dashboard, LAYOUT_FRAGMENTTWOWHEELERDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_documents, LAYOUT_FRAGMENTUPLOADDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_reverted_documents, LAYOUT_FRAGMENTUPLOADREVERTEDDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_supported_documents, LAYOUT_FRAGMENTUPLOADSUPPORTEDDOCUMENTS);
    // This put (50) and the one for insurance_plan_item (51) sit on either side of the helper
    // boundary. Their order within this block does not matter; only the constant values decide the
    // helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.insurance_plan_item, LAYOUT_INSURANCEPLANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_selection_activity, LAYOUT_LANGUAGESELECTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_language_selection_adapter, LAYOUT_LAYOUTLANGUAGESELECTIONADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_option_item, LAYOUT_PAYMENTOPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survey_list_filter_item, LAYOUT_SURVEYLISTFILTERITEM);
    // This is the last put. A new layout adds its line here with the next free constant, 57.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_attachments_item_layout, LAYOUT_VIDEOATTACHMENTSITEMLAYOUT);
  }

  /**
   * Builds the binding for a single root view. Returns null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. Throws RuntimeException when the layout is known but the view has
   * no tag, and the helpers throw IllegalArgumentException when the tag is the wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids yield 0. Example: R.layout.custom_dialog gives 24, while a resource id
    // never put in the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive id means the layout belongs to this mapper. For 0 the method skips the tag
    // check and returns null, so an untagged view of some other layout does not throw here.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the helper compares the same object that was
      // null-checked here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is rejected here with its own message before dispatch. Without this check the
        // helpers would report it as an invalid tag with "Received: null", since equals against
        // null is false.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50 per helper method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked cases: id 24 gives (24 - 1) / 50 = 0 and goes to helper 0; id 50 gives 49 / 50 = 0;
      // id 51 gives 50 / 50 = 1; id 56 gives 55 / 50 = 1.
      switch(methodIndex) {
        case 0: {
          // The helper receives the internal id, not the resource id, so its cases match the
          // LAYOUT_ constants.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Covers ids 51 to 56 today; ids 57 to 100 would also arrive here.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts and for any methodIndex without a case.
    return null;
  }

  /**
   * Form that takes several root views of one layout. It returns null for a null or empty array
   * and checks the first view's tag when the layout is known here. It then returns null in every
   * case, because no layout of this mapper is built from an array of views in this class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check protects the views[0] access below from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view form; 0 means the layout is not mapped here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on later views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view is untagged throws here, with the same message as the
        // single-view form.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to its layout resource id, through InnerLayoutIdLookup. Returns
   * 0 for a null tag and for any string not in the table. Example: "layout/custom_dialog_0" gives
   * R.layout.custom_dialog, while "layout/custom_dialog_1" or "custom_dialog" gives 0, because
   * only the exact keys put there match.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would accept null and find nothing here, so this check takes a shorter path to
    // the same result, 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, since unboxing a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a property id into its name through InnerBrLookup. Ids 0 to 16 map to names. Any other
   * id, including a negative one, gives null rather than throwing, since SparseArray.get returns
   * null for a missing key. Example: 4 gives "onClickGetRoute" and 17 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers besides this one. A fresh list with new mapper instances is built on
   * every call, so one caller's changes to its list do not reach another caller.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the mappers added below, the libraries with data binding that
    // the build has. A new dependency only needs another add call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the data binding library's base adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // All three classes share the simple name DataBinderMapperImpl, so both adds use fully
    // qualified names. An import of either would clash with this class's own name.
    result.add(new com.evtetro.sdk.feedback.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles internal ids 1 to 50. Each case accepts the view only if its tag equals
   * "layout/<name>_0" for that layout, then builds the matching binding class from the given
   * component and view. Any other tag throws an IllegalArgumentException that names the layout and
   * shows the tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the value from INTERNAL_LAYOUT_ID_LOOKUP, not a resource id.
    switch(internalId) {
      case LAYOUT_ADDONSITEM: {
        // The constant string is the receiver of equals because tag is an Object. A tag with the
        // same text that is not a String, such as a StringBuilder, compares false and fails the
        // check.
        if ("layout/add_ons_item_0".equals(tag)) {
          return new AddOnsItemBindingImpl(component, view);
        }
        // Throwing instead of returning null means a known layout with a wrong tag never falls
        // through to the null at the end of the method.
        throw new IllegalArgumentException("The tag for add_ons_item is invalid. Received: " + tag);
      }
      case LAYOUT_ATTACHMENTSITEMLAYOUT: {
        if ("layout/attachments_item_layout_0".equals(tag)) {
          return new AttachmentsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attachments_item_layout is invalid. Received: " + tag);
      }
      case LAYOUT_BASEACTIVITY: {
        if ("layout/base_activity_0".equals(tag)) {
          return new BaseActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_activity is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETAADHAAROTPVERIFICATION: {
        if ("layout/bottom_sheet_aadhaar_otp_verification_0".equals(tag)) {
          return new BottomSheetAadhaarOtpVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_aadhaar_otp_verification is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETAUTHCODEVERIFICATION: {
        if ("layout/bottom_sheet_auth_code_verification_0".equals(tag)) {
          return new BottomSheetAuthCodeVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_auth_code_verification is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETEDITAREA: {
        if ("layout/bottom_sheet_edit_area_0".equals(tag)) {
          return new BottomSheetEditAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_edit_area is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETFAILURE: {
        if ("layout/bottom_sheet_failure_0".equals(tag)) {
          return new BottomSheetFailureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_failure is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETINSURANCECOMPANYLIST: {
        if ("layout/bottom_sheet_insurance_company_list_0".equals(tag)) {
          return new BottomSheetInsuranceCompanyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_insurance_company_list is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETNOINTERNETCONNECTION: {
        if ("layout/bottom_sheet_no_internet_connection_0".equals(tag)) {
          return new BottomSheetNoInternetConnectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_no_internet_connection is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETOTPBYAADHAAR: {
        if ("layout/bottom_sheet_otp_by_aadhaar_0".equals(tag)) {
          return new BottomSheetOtpByAadhaarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_otp_by_aadhaar is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETOTPVERIFICATION: {
        if ("layout/bottom_sheet_otp_verification_0".equals(tag)) {
          return new BottomSheetOtpVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_otp_verification is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETPLANFILTERS: {
        if ("layout/bottom_sheet_plan_filters_0".equals(tag)) {
          return new BottomSheetPlanFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_plan_filters is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETPOSTSORT: {
        if ("layout/bottom_sheet_post_sort_0".equals(tag)) {
          return new BottomSheetPostSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_post_sort is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETRETRYPAYMENT: {
        if ("layout/bottom_sheet_retry_payment_0".equals(tag)) {
          return new BottomSheetRetryPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_retry_payment is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETSIMLIST: {
        if ("layout/bottom_sheet_sim_list_0".equals(tag)) {
          return new BottomSheetSimListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_sim_list is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETSORT: {
        if ("layout/bottom_sheet_sort_0".equals(tag)) {
          return new BottomSheetSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_sort is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETSORTING: {
        if ("layout/bottom_sheet_sorting_0".equals(tag)) {
          return new BottomSheetSortingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_sorting is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETSUCCESS: {
        if ("layout/bottom_sheet_success_0".equals(tag)) {
          return new BottomSheetSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_success is invalid. Received: " + tag);
      }
      // The tag, the resource name and the class name here all use the spelling "pasword". The tag
      // compare is exact, so changing one without the others makes this case throw.
      case LAYOUT_CHANGEPASWORDSUCCESSDIALOG: {
        if ("layout/change_pasword_success_dialog_0".equals(tag)) {
          return new ChangePaswordSuccessDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_pasword_success_dialog is invalid. Received: " + tag);
      }
      // This layout name has no underscore between "bottom" and "sheet", unlike the bottom_sheet_
      // layouts, and its tag must match that form exactly.
      case LAYOUT_CONFIRMATIONBOTTOMSHEET: {
        if ("layout/confirmation_bottomsheet_0".equals(tag)) {
          return new ConfirmationBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for confirmation_bottomsheet is invalid. Received: " + tag);
      }
      case LAYOUT_CROPENTRYITEM: {
        if ("layout/crop_entry_item_0".equals(tag)) {
          return new CropEntryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for crop_entry_item is invalid. Received: " + tag);
      }
      case LAYOUT_CROPSCHEMELISTITEM: {
        if ("layout/crop_scheme_list_item_0".equals(tag)) {
          return new CropSchemeListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for crop_scheme_list_item is invalid. Received: " + tag);
      }
      // The shimmer item and crop_scheme_list_item (22) are distinct layouts with distinct tags. A
      // view inflated from one is rejected by the other's case.
      case LAYOUT_CROPSCHEMELISTSHIMMERITEM: {
        if ("layout/crop_scheme_list_shimmer_item_0".equals(tag)) {
          return new CropSchemeListShimmerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for crop_scheme_list_shimmer_item is invalid. Received: " + tag);
      }
      case LAYOUT_CUSTOMDIALOG: {
        if ("layout/custom_dialog_0".equals(tag)) {
          return new CustomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_EXPORTEDDATADIALOG: {
        if ("layout/exported_data_dialog_0".equals(tag)) {
          return new ExportedDataDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exported_data_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTADDONPOLICYDETAIL: {
        if ("layout/fragment_add_on_policy_detail_0".equals(tag)) {
          return new FragmentAddOnPolicyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_on_policy_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTEXPORTFILTER: {
        if ("layout/fragment_export_filter_0".equals(tag)) {
          return new FragmentExportFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_export_filter is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFARMERDASHBOARD: {
        if ("layout/fragment_farmer_dashboard_0".equals(tag)) {
          return new FragmentFarmerDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_farmer_dashboard is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFARMERLOGIN: {
        if ("layout/fragment_farmer_login_0".equals(tag)) {
          return new FragmentFarmerLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_farmer_login is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOSPICASHDASHBOARD: {
        if ("layout/fragment_hospi_cash_dashboard_0".equals(tag)) {
          return new FragmentHospiCashDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hospi_cash_dashboard is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTINTERMEDIARYDASHBOARD: {
        if ("layout/fragment_intermediary_dashboard_0".equals(tag)) {
          return new FragmentIntermediaryDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intermediary_dashboard is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMOBILEDETAILCOMPLAINTSEASONSELECTION: {
        if ("layout/fragment_mobile_detail_complaint_season_selection_0".equals(tag)) {
          return new FragmentMobileDetailComplaintSeasonSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_detail_complaint_season_selection is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTONBOARDING: {
        if ("layout/fragment_onboarding_0".equals(tag)) {
          return new FragmentOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPADASHBOARD: {
        if ("layout/fragment_pa_dashboard_0".equals(tag)) {
          return new FragmentPaDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pa_dashboard is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPOLICYSCHEMESELECTION: {
        if ("layout/fragment_policy_scheme_selection_0".equals(tag)) {
          return new FragmentPolicySchemeSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_policy_scheme_selection is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPOSADDONDASHBOARD: {
        if ("layout/fragment_pos_add_on_dashboard_0".equals(tag)) {
          return new FragmentPosAddOnDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pos_add_on_dashboard is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPOSDASHBOARD: {
        if ("layout/fragment_pos_dashboard_0".equals(tag)) {
          return new FragmentPosDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pos_dashboard is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPREMIUMCALCULATOR: {
        if ("layout/fragment_premium_calculator_0".equals(tag)) {
          return new FragmentPremiumCalculatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_premium_calculator is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSCHEMECRITERIA: {
        if ("layout/fragment_scheme_criteria_0".equals(tag)) {
          return new FragmentSchemeCriteriaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scheme_criteria is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSCHEMECRITERIAADDON: {
        if ("layout/fragment_scheme_criteria_add_on_0".equals(tag)) {
          return new FragmentSchemeCriteriaAddOnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scheme_criteria_add_on is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSEARCHPOLICIESONLANDRECORD: {
        if ("layout/fragment_search_policies_on_land_record_0".equals(tag)) {
          return new FragmentSearchPoliciesOnLandRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_policies_on_land_record is invalid. Received: " + tag);
      }
      // The compare is exact, so this case rejects
      // "layout/fragment_search_policies_on_land_record_0", the tag of id 41, even though that
      // string differs only by the missing "_new".
      case LAYOUT_FRAGMENTSEARCHPOLICIESONLANDRECORDNEW: {
        if ("layout/fragment_search_policies_on_land_record_new_0".equals(tag)) {
          return new FragmentSearchPoliciesOnLandRecordNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_policies_on_land_record_new is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSELECTLANGUAGE: {
        if ("layout/fragment_select_language_0".equals(tag)) {
          return new FragmentSelectLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_language is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSURVEYDASHBOARD: {
        if ("layout/fragment_survey_dashboard_0".equals(tag)) {
          return new FragmentSurveyDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_survey_dashboard is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSURVEYSURVEYORDASHBOARD: {
        if ("layout/fragment_survey_surveyor_dashboard_0".equals(tag)) {
          return new FragmentSurveySurveyorDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_survey_surveyor_dashboard is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTWOWHEELERDASHBOARD: {
        if ("layout/fragment_two_wheeler_dashboard_0".equals(tag)) {
          return new FragmentTwoWheelerDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_two_wheeler_dashboard is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTUPLOADDOCUMENTS: {
        if ("layout/fragment_upload_documents_0".equals(tag)) {
          return new FragmentUploadDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_documents is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTUPLOADREVERTEDDOCUMENTS: {
        if ("layout/fragment_upload_reverted_documents_0".equals(tag)) {
          return new FragmentUploadRevertedDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_reverted_documents is invalid. Received: " + tag);
      }
      // The three upload layouts, 47 to 49, each have their own tag, and a view of one is rejected
      // by the other two cases.
      case LAYOUT_FRAGMENTUPLOADSUPPORTEDDOCUMENTS: {
        if ("layout/fragment_upload_supported_documents_0".equals(tag)) {
          return new FragmentUploadSupportedDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_supported_documents is invalid. Received: " + tag);
      }
      // This is the last case of the first helper; getDataBinder never passes ids of 51 and up
      // here.
      case LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new FragmentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId with no case. Because getDataBinder passes only ids from 1 to
    // 50, a null here means a constant in that range lacks its case.
    return null;
  }

  /**
   * Handles internal ids 51 to 56, with the same tag rule as internalGetViewDataBinding0. New
   * layouts with ids 57 to 100 would get their cases here.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Cases here only need to cover ids whose (id - 1) / 50 is 1. A case for an id from the
      // first block would never be reached.
      case LAYOUT_INSURANCEPLANITEM: {
        if ("layout/insurance_plan_item_0".equals(tag)) {
          return new InsurancePlanItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for insurance_plan_item is invalid. Received: " + tag);
      }
      case LAYOUT_LANGUAGESELECTIONACTIVITY: {
        if ("layout/language_selection_activity_0".equals(tag)) {
          return new LanguageSelectionActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for language_selection_activity is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTLANGUAGESELECTIONADAPTER: {
        if ("layout/layout_language_selection_adapter_0".equals(tag)) {
          return new LayoutLanguageSelectionAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_language_selection_adapter is invalid. Received: " + tag);
      }
      case LAYOUT_PAYMENTOPTIONITEM: {
        if ("layout/payment_option_item_0".equals(tag)) {
          return new PaymentOptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_option_item is invalid. Received: " + tag);
      }
      case LAYOUT_SURVEYLISTFILTERITEM: {
        if ("layout/survey_list_filter_item_0".equals(tag)) {
          return new SurveyListFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_list_filter_item is invalid. Received: " + tag);
      }
      // This is the highest id, 56. Its tag differs from that of attachments_item_layout (2) by
      // the video_ prefix, so neither layout accepts the other's tag.
      case LAYOUT_VIDEOATTACHMENTSITEMLAYOUT: {
        if ("layout/video_attachments_item_layout_0".equals(tag)) {
          return new VideoAttachmentsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_attachments_item_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id from 51 to 100 that has no case.
    return null;
  }

  /**
   * Table from integer property ids to their names, read by convertBrIdToString. Ids run from 0 to
   * 16 with no gaps, and the capacity of 17 equals that count.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Id 0 is the entry named _all. Ids 1 to 16 follow String.compareTo order of their names,
      // which puts onStartClick before onclickHandleBack because uppercase letters sort first.
      sKeys.put(0, "_all");
      sKeys.put(1, "arrival");
      sKeys.put(2, "destinationRouteLocation");
      sKeys.put(3, "distance");
      sKeys.put(4, "onClickGetRoute");
      sKeys.put(5, "onClickSearchCategory");
      sKeys.put(6, "onHandleBack");
      sKeys.put(7, "onNextClick");
      sKeys.put(8, "onPreviousClick");
      sKeys.put(9, "onRouteReportClick");
      sKeys.put(10, "onStartClick");
      sKeys.put(11, "onclickHandleBack");
      sKeys.put(12, "retryButtonClick");
      sKeys.put(13, "routeTime");
      sKeys.put(14, "sourceRouteLocation");
      sKeys.put(15, "startButtonClick");
      // This is the last entry, 16. An id added after it would take 17 and grow the table past its
      // initial capacity, which SparseArray allows.
      sKeys.put(16, "wayPoints");
    }

    /**
     * The private constructor keeps this table-only class from being instantiated outside it.
     */
    private InnerBrLookup() {}
  }

  /**
   * Reverse table from tag string to R.layout id, read by getLayoutId. Its keys are the same
   * strings the helpers compare against, so each layout's tag must be written identically in both
   * places.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 56 is the number of entries. As a HashMap initial capacity it is only a sizing hint, and the
     * map grows on its own as keys are put.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(56);

    static {
      // Every key has the form "layout/" + layout name + "_0", and each value is an R.layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP also maps. So a tag resolved by getLayoutId and then passed
      // to getDataBinder reaches the same case as binding with the resource id directly.
      sKeys.put("layout/add_ons_item_0", R.layout.add_ons_item);
      sKeys.put("layout/attachments_item_layout_0", R.layout.attachments_item_layout);
      sKeys.put("layout/base_activity_0", R.layout.base_activity);
      sKeys.put("layout/bottom_sheet_aadhaar_otp_verification_0", R.layout.bottom_sheet_aadhaar_otp_verification);
      sKeys.put("layout/bottom_sheet_auth_code_verification_0", R.layout.bottom_sheet_auth_code_verification);
      sKeys.put("layout/bottom_sheet_edit_area_0", R.layout.bottom_sheet_edit_area);
      sKeys.put("layout/bottom_sheet_failure_0", R.layout.bottom_sheet_failure);
      sKeys.put("layout/bottom_sheet_insurance_company_list_0", R.layout.bottom_sheet_insurance_company_list);
      sKeys.put("layout/bottom_sheet_no_internet_connection_0", R.layout.bottom_sheet_no_internet_connection);
      sKeys.put("layout/bottom_sheet_otp_by_aadhaar_0", R.layout.bottom_sheet_otp_by_aadhaar);
      sKeys.put("layout/bottom_sheet_otp_verification_0", R.layout.bottom_sheet_otp_verification);
      sKeys.put("layout/bottom_sheet_plan_filters_0", R.layout.bottom_sheet_plan_filters);
      sKeys.put("layout/bottom_sheet_post_sort_0", R.layout.bottom_sheet_post_sort);
      sKeys.put("layout/bottom_sheet_retry_payment_0", R.layout.bottom_sheet_retry_payment);
      sKeys.put("layout/bottom_sheet_sim_list_0", R.layout.bottom_sheet_sim_list);
      sKeys.put("layout/bottom_sheet_sort_0", R.layout.bottom_sheet_sort);
      sKeys.put("layout/bottom_sheet_sorting_0", R.layout.bottom_sheet_sorting);
      sKeys.put("layout/bottom_sheet_success_0", R.layout.bottom_sheet_success);
      sKeys.put("layout/change_pasword_success_dialog_0", R.layout.change_pasword_success_dialog);
      sKeys.put("layout/confirmation_bottomsheet_0", R.layout.confirmation_bottomsheet);
      sKeys.put("layout/crop_entry_item_0", R.layout.crop_entry_item);
      sKeys.put("layout/crop_scheme_list_item_0", R.layout.crop_scheme_list_item);
      sKeys.put("layout/crop_scheme_list_shimmer_item_0", R.layout.crop_scheme_list_shimmer_item);
      sKeys.put("layout/custom_dialog_0", R.layout.custom_dialog);
      sKeys.put("layout/exported_data_dialog_0", R.layout.exported_data_dialog);
      sKeys.put("layout/fragment_add_on_policy_detail_0", R.layout.fragment_add_on_policy_detail);
      sKeys.put("layout/fragment_export_filter_0", R.layout.fragment_export_filter);
      sKeys.put("layout/fragment_farmer_dashboard_0", R.layout.fragment_farmer_dashboard);
      sKeys.put("layout/fragment_farmer_login_0", R.layout.fragment_farmer_login);
      sKeys.put("layout/fragment_hospi_cash_dashboard_0", R.layout.fragment_hospi_cash_dashboard);
      sKeys.put("layout/fragment_intermediary_dashboard_0", R.layout.fragment_intermediary_dashboard);
      sKeys.put("layout/fragment_mobile_detail_complaint_season_selection_0", R.layout.fragment_mobile_detail_complaint_season_selection);
      sKeys.put("layout/fragment_onboarding_0", R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_pa_dashboard_0", R.layout.fragment_pa_dashboard);
      sKeys.put("layout/fragment_policy_scheme_selection_0", R.layout.fragment_policy_scheme_selection);
      sKeys.put("layout/fragment_pos_add_on_dashboard_0", R.layout.fragment_pos_add_on_dashboard);
      sKeys.put("layout/fragment_pos_dashboard_0", R.layout.fragment_pos_dashboard);
      sKeys.put("layout/fragment_premium_calculator_0", R.layout.fragment_premium_calculator);
      sKeys.put("layout/fragment_scheme_criteria_0", R.layout.fragment_scheme_criteria);
      sKeys.put("layout/fragment_scheme_criteria_add_on_0", R.layout.fragment_scheme_criteria_add_on);
      sKeys.put("layout/fragment_search_policies_on_land_record_0", R.layout.fragment_search_policies_on_land_record);
      sKeys.put("layout/fragment_search_policies_on_land_record_new_0", R.layout.fragment_search_policies_on_land_record_new);
      sKeys.put("layout/fragment_select_language_0", R.layout.fragment_select_language);
      sKeys.put("layout/fragment_survey_dashboard_0", R.layout.fragment_survey_dashboard);
      sKeys.put("layout/fragment_survey_surveyor_dashboard_0", R.layout.fragment_survey_surveyor_dashboard);
      sKeys.put("layout/fragment_two_wheeler_dashboard_0", R.layout.fragment_two_wheeler_dashboard);
      sKeys.put("layout/fragment_upload_documents_0", R.layout.fragment_upload_documents);
      sKeys.put("layout/fragment_upload_reverted_documents_0", R.layout.fragment_upload_reverted_documents);
      sKeys.put("layout/fragment_upload_supported_documents_0", R.layout.fragment_upload_supported_documents);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/insurance_plan_item_0", R.layout.insurance_plan_item);
      sKeys.put("layout/language_selection_activity_0", R.layout.language_selection_activity);
      sKeys.put("layout/layout_language_selection_adapter_0", R.layout.layout_language_selection_adapter);
      sKeys.put("layout/payment_option_item_0", R.layout.payment_option_item);
      sKeys.put("layout/survey_list_filter_item_0", R.layout.survey_list_filter_item);
      // This is the last entry. Putting the same tag twice would keep only the later value.
      sKeys.put("layout/video_attachments_item_layout_0", R.layout.video_attachments_item_layout);
    }

    /**
     * The private constructor keeps this table-only class from being instantiated outside it.
     */
    private InnerLayoutIdLookup() {}
  }
}
