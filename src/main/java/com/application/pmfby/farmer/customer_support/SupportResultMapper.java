/*
 * Sends a single Function1 call to one of thirty static call targets, picked by the integer type
 * given at construction. The targets are spread across the app's screens, a cache DAO and
 * permission helpers. Unlike the other handlers it holds no fragment, so each target receives only
 * the cast input, and invoke returns exactly what that target returns. The caller must pair each
 * type with an input of the matching class, or the cast throws ClassCastException.
 */
package com.application.pmfby.farmer.customer_support;

import com.application.pmfby.farmer.login.AddFarmerBankDetailsFragment;
import com.application.pmfby.farmer.login.FragmentFarmerAadhaarKYC;
import com.application.pmfby.farmer.login.FragmentFarmerRegistration;
import com.application.pmfby.farmer.my_profile.MyProfileFragment;
import com.application.pmfby.farmer.pmfby_application.FragmentAddFarmerBankAccount;
import com.application.pmfby.hospi_cash.HospiCashDashboardFragment;
import com.application.pmfby.non_loanee_form.AddFarmerBankInfoFragment;
import com.application.pmfby.non_loanee_form.AddFarmerDetailFragment;
import com.application.pmfby.non_loanee_form.AlreadyInsuredAreaFragment;
import com.application.pmfby.non_loanee_form.BottomSheetPolicyDetails;
import com.application.pmfby.non_loanee_form.FarmerHaryanaKillaListFragment;
import com.application.pmfby.non_loanee_form.PaymentOptionListFragment$mClickListener$1;
import com.application.pmfby.non_loanee_form.adapter.FormListAdapter;
import com.application.pmfby.personal_accident.BankDetailFragment;
import com.application.pmfby.personal_accident.PADashboardFragment;
import com.application.pmfby.survey.company.SurveyorListFragment;
import com.application.pmfby.survey.surveyor.SurveyScheduleFragment$mClickListener$1;
import com.application.pmfby.two_wheeler.TwoWheelerDashboardFragment;
import com.application.pmfby.utils.AESUtils;
import com.mitador.kotlin.network.database.api_cache.CacheDao_Impl;
import com.mitador.kotlin.permission.ActivitiesKt;
import com.mitador.kotlin.permission.AssentResult;
import com.mitador.kotlin.permission.FragmentsKt;

import kotlin.jvm.functions.Function1;

/**
 * Single Function1 that forwards its argument to the callback chosen by {@code type}.
 */
public final class SupportResultMapper implements Function1 {
    /**
     * This is the only state, and it is fixed for the object's life, so each instance always
     * reaches the same target.
     */
    public final int type;
    public SupportResultMapper(int type) {
        this.type = type;
    }

    @Override
    public Object invoke(Object input) {
        // Types 0 through 28 are matched explicitly, and any other value, negatives included,
        // falls to the default branch. For example, type 6 with a dashboard Data object returns
        // HospiCashDashboardFragment.districtNameOf(data), while type 7 with the same object
        // returns stateNameOf(data).
        switch (type) {
            case 0: {
                // Inputs fall into groups by class. ApiResponseData goes with types 0 to 3, 5, 8,
                // 9, 16 and 23, and dashboard Data with 6, 7, 17, 18, 21 and 22. MixCrop goes with
                // 10, 12, 14 and 15, Intimation with 19 and 20, and Byte with 24 and the default.
                return PastComplaintsFragments.handleComplaintStatus((com.application.pmfby.network.ApiResponseData) input);

            }
            case 1: {
                return AddFarmerBankDetailsFragment.onPersonInfoLoaded((com.application.pmfby.network.ApiResponseData) input);

            }
            case 2: {
                return FragmentFarmerAadhaarKYC.onLevelHierarchyResult((com.application.pmfby.network.ApiResponseData) input);

            }
            case 3: {
                return FragmentFarmerRegistration.onLevelHierarchyReceived((com.application.pmfby.network.ApiResponseData) input);

            }
            case 4: {
                // Type 4 is the only case taking an Integer, so any other input class throws
                // ClassCastException here.
                return MyProfileFragment.onAttachmentSelected((Integer) input);

            }
            case 5: {
                return FragmentAddFarmerBankAccount.onPersonInfoLoaded((com.application.pmfby.network.ApiResponseData) input);

            }
            case 6: {
                return HospiCashDashboardFragment.districtNameOf((com.application.pmfby.dashboard.home.model.Data) input);

            }
            case 7: {
                return HospiCashDashboardFragment.stateNameOf((com.application.pmfby.dashboard.home.model.Data) input);

            }
            case 8: {
                return AddFarmerBankInfoFragment.handlePersonInfoResponse((com.application.pmfby.network.ApiResponseData) input);

            }
            case 9: {
                return AddFarmerDetailFragment.onLevelHierarchyReceived((com.application.pmfby.network.ApiResponseData) input);

            }
            case 10: {
                return AlreadyInsuredAreaFragment.cropNameOf((com.application.pmfby.non_loanee_form.model.MixCrop) input);

            }
            case 11: {
                // Type 11 is the only case taking a String.
                return BottomSheetPolicyDetails.asCharSequence((java.lang.String) input);

            }
            case 12: {
                return FarmerHaryanaKillaListFragment.mixCropLabel((com.application.pmfby.non_loanee_form.model.MixCrop) input);

            }
            case 13: {
                return PaymentOptionListFragment$mClickListener$1.toShortPolicyId((com.application.pmfby.non_loanee_form.model.PolicyData) input);

            }
            case 14: {
                return FormListAdapter.ViewHolder.mixCropName((com.application.pmfby.non_loanee_form.model.MixCrop) input);

            }
            case 15: {
                return FormListAdapter.ViewHolder.mixCropRatio((com.application.pmfby.non_loanee_form.model.MixCrop) input);

            }
            case 16: {
                return BankDetailFragment.handlePersonInfoResponse((com.application.pmfby.network.ApiResponseData) input);

            }
            case 17: {
                return PADashboardFragment.districtNameOf((com.application.pmfby.dashboard.home.model.Data) input);

            }
            case 18: {
                return PADashboardFragment.stateNameOf((com.application.pmfby.dashboard.home.model.Data) input);

            }
            case 19: {
                return SurveyorListFragment.formatClapSurveyId((com.application.pmfby.database.survey.Intimation) input);

            }
            case 20: {
                return SurveyScheduleFragment$mClickListener$1.getClapSurveyIdText((com.application.pmfby.database.survey.Intimation) input);

            }
            case 21: {
                return TwoWheelerDashboardFragment.districtLabel((com.application.pmfby.dashboard.home.model.Data) input);

            }
            case 22: {
                return TwoWheelerDashboardFragment.stateLabel((com.application.pmfby.dashboard.home.model.Data) input);

            }
            case 23: {
                return TwoWheelerDashboardFragment.onWalletListResult((com.application.pmfby.network.ApiResponseData) input);

            }
            case 24: {
                return AESUtils.formatByteAsHex((Byte) input);

            }
            case 25: {
                // Type 25 hands an androidx SQLiteConnection to the cache DAO's query method and
                // returns its result unchanged.
                return CacheDao_Impl.runCacheQuery((androidx.sqlite.SQLiteConnection) input);

            }
            case 26: {
                // Types 26 to 28 cast their input to Activity, to a Map.Entry with String keys and
                // to Fragment respectively before the call.
                return ActivitiesKt.a((android.app.Activity) input);

            }
            case 27: {
                return AssentResult.c((java.util.Map.Entry<java.lang.String, ? extends java.lang.Object>) input);

            }
            case 28: {
                return FragmentsKt.a((androidx.fragment.app.Fragment) input);

            }
            default: {
                // Every type above 28 or below 0 lands here and expects a Byte, like type 24 but
                // using the network library's AESUtils instead of the app's.
                return com.mitador.kotlin.utils.AESUtils.byteToHex((Byte) input);
            }
        }
    }
}
