/*
 * Routes values from many screens' LiveData sources through one observer class. Each registration
 * stores its screen as target along with an index, and every emitted value is passed to that
 * screen's static handler. Most handlers take an ApiResponseData, and two take a Boolean. The
 * index and the target's runtime type must agree, because target is cast to the type named in the
 * chosen branch, and the value must be of the type that branch expects. Otherwise a
 * ClassCastException surfaces when a value is delivered, not when the observer is built.
 */
package com.application.pmfby.application;

import androidx.lifecycle.Observer;

import com.application.pmfby.dashboard.SurveyCompanyDashboardFragment;
import com.application.pmfby.dashboard.SurveySurveyorDashboardFragment;
import com.application.pmfby.dashboard.home.ChangePasswordFragment;
import com.application.pmfby.dashboard.home.NewLoginFragment;
import com.application.pmfby.dashboard.home.PosDashboardFragment;
import com.application.pmfby.dashboard.home.ResetPasswordFragment;
import com.application.pmfby.dashboard.pos.addOn.AddOnApplicationsListFragment;
import com.application.pmfby.dashboard.pos.addOn.AddOnWebBasedPaymentFragment;
import com.application.pmfby.dashboard.pos.addOn.PosAddonDashboardFragment;
import com.application.pmfby.dashboard.pos.rejected.RejectedApplicationFragment;
import com.application.pmfby.dashboard.wallet.WalletHistoryTransactionFragment;
import com.application.pmfby.dashboard.wallet.WalletRechargeHistoryFragment;
import com.application.pmfby.dashboard.wallet.WalletTransactionFragment;
import com.application.pmfby.dashboard.wallet.WalletTransactionHistoryFragment;
import com.application.pmfby.delete_account.FragmentDeleteAccount;
import com.application.pmfby.farmer.customer_support.CallsFragment;
import com.application.pmfby.farmer.faqs.FaqsActivity;
import com.application.pmfby.farmer.guest.claim.VerifyFarmerMobileFragment;
import com.application.pmfby.farmer.login.AddFarmerBankDetailsFragment;
import com.application.pmfby.farmer.login.VerifyMobileFragment;
import com.application.pmfby.farmer.login.VerifyPasswordFragment;
import com.application.pmfby.farmer.no_policy_intimation.FarmerBankDetailsFragment;
import com.application.pmfby.hospi_cash.FragmentPlanOptions;
import com.application.pmfby.hospi_cash.FragmentQuestionnaire;
import com.application.pmfby.hospi_cash.HospiCashDashboardFragment;
import com.application.pmfby.network.ApiResponseData;
import com.application.pmfby.non_loanee_form.AddNomineeDetailFragment;
import com.application.pmfby.non_loanee_form.AlreadyInsuredAreaDetailsFragment;
import com.application.pmfby.non_loanee_form.NonLoaneeFormListFragment;
import com.application.pmfby.non_loanee_form.WebBasedPaymentFragment;

// Dispatches the observed value to the handler of the target screen selected by caseIndex.
public final class FragmentResponseObserver
    implements Observer
{

    @Override
    public final void onChanged(Object obj)
    {
        // Indices 0 to 28 each name one screen. 0 is the search result list, 1 and 2 are the two
        // survey dashboards, and 3 to 28 follow in the order of the branches below.
        switch(caseIndex)
        {
        case 3:
            ChangePasswordFragment.onApiResponse((ChangePasswordFragment)target, (ApiResponseData)obj);
            return;

        case 4:
            NewLoginFragment.onApiResponse((NewLoginFragment)target, (ApiResponseData)obj);
            return;

        case 5:
            PosDashboardFragment.onApiResponse((PosDashboardFragment)target, (ApiResponseData)obj);
            return;

        case 6:
            ResetPasswordFragment.onApiResponse((ResetPasswordFragment)target, (ApiResponseData)obj);
            return;

        case 7:
            AddOnApplicationsListFragment.onApiResponse((AddOnApplicationsListFragment)target, (ApiResponseData)obj);
            return;

        case 8:
            AddOnWebBasedPaymentFragment.onApiResponse((AddOnWebBasedPaymentFragment)target, (ApiResponseData)obj);
            return;

        case 9:
            PosAddonDashboardFragment.onApiResponse((PosAddonDashboardFragment)target, (ApiResponseData)obj);
            return;

        case 10:
            RejectedApplicationFragment.onApiResponse((RejectedApplicationFragment)target, (ApiResponseData)obj);
            return;

        case 11:
            WalletHistoryTransactionFragment.onApiResponse((WalletHistoryTransactionFragment)target, (ApiResponseData)obj);
            return;

        case 12:
            WalletRechargeHistoryFragment.onApiResponse((WalletRechargeHistoryFragment)target, (ApiResponseData)obj);
            return;

        // Cases 13 and 14 differ from the rest: the observed LiveData must carry Boolean values. A
        // null emission passes the cast and reaches the handler as null.
        case 13:
            WalletTransactionFragment.onFlagChanged((WalletTransactionFragment)target, (Boolean)obj);
            return;

        case 14:
            WalletTransactionHistoryFragment.onFlagChanged((WalletTransactionHistoryFragment)target, (Boolean)obj);
            return;

        case 15:
            FragmentDeleteAccount.onApiResponse((FragmentDeleteAccount)target, (ApiResponseData)obj);
            return;

        case 16:
            CallsFragment.onApiResponse((CallsFragment)target, (ApiResponseData)obj);
            return;

        // Index 17 targets FaqsActivity. Nothing in the switch limits targets to fragments, since
        // target is a plain Object.
        case 17:
            FaqsActivity.onApiResponse((FaqsActivity)target, (ApiResponseData)obj);
            return;

        case 18:
            VerifyFarmerMobileFragment.onApiResponse((VerifyFarmerMobileFragment)target, (ApiResponseData)obj);
            return;

        case 19:
            AddFarmerBankDetailsFragment.onApiResponse((AddFarmerBankDetailsFragment)target, (ApiResponseData)obj);
            return;

        case 20:
            VerifyMobileFragment.onApiResponse((VerifyMobileFragment)target, (ApiResponseData)obj);
            return;

        case 21:
            VerifyPasswordFragment.onApiResponse((VerifyPasswordFragment)target, (ApiResponseData)obj);
            return;

        case 22:
            FarmerBankDetailsFragment.onApiResponse((FarmerBankDetailsFragment)target, (ApiResponseData)obj);
            return;

        case 23:
            FragmentPlanOptions.onApiResponse((FragmentPlanOptions)target, (ApiResponseData)obj);
            return;

        case 24:
            FragmentQuestionnaire.onApiResponse((FragmentQuestionnaire)target, (ApiResponseData)obj);
            return;

        case 25:
            HospiCashDashboardFragment.onApiResponse((HospiCashDashboardFragment)target, (ApiResponseData)obj);
            return;

        // Indices 26 to 28 and the default branch all route to screens in the non-loanee form
        // package.
        case 26:
            AddNomineeDetailFragment.onApiResponse((AddNomineeDetailFragment)target, (ApiResponseData)obj);
            return;

        case 27:
            AlreadyInsuredAreaDetailsFragment.onApiResponse((AlreadyInsuredAreaDetailsFragment)target, (ApiResponseData)obj);
            return;

        case 28:
            NonLoaneeFormListFragment.onApiResponse((NonLoaneeFormListFragment)target, (ApiResponseData)obj);
            return;

        case 1:
            SurveyCompanyDashboardFragment.onApiResponse((SurveyCompanyDashboardFragment)target, (ApiResponseData)obj);
            return;

        case 2:
            SurveySurveyorDashboardFragment.onApiResponse((SurveySurveyorDashboardFragment)target, (ApiResponseData)obj);
            return;

        case 0:
            ApplicationSearchResultFragment.onApiResponse((ApplicationSearchResultFragment)target, (ApiResponseData)obj);
            return;

        // Every index outside 0 to 28, including negatives, lands here and treats the target as a
        // WebBasedPaymentFragment. A mistyped index therefore shows up as a cast failure rather
        // than being ignored.
        default:
            WebBasedPaymentFragment.onApiResponse((WebBasedPaymentFragment)target, (ApiResponseData)obj);
            break;
        }
    }

    /**
     * Typed Object so the single field can hold any of the screen types. Its actual class is
     * checked only by the cast in the chosen branch.
     */
    public final Object target;
    /**
     * Fixed at construction, so one observer instance dispatches to the same handler for its whole
     * life.
     */
    public final int caseIndex;

    /**
     * Takes the target first and the index second. Both fields are final, so routing to a
     * different screen needs a new observer.
     */
    public FragmentResponseObserver(Object obj, int i)
    {
        caseIndex = i;
        target = obj;
    }
}
