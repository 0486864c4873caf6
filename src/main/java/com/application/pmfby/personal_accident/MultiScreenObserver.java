/*
 * Shares one androidx Observer class across fragments of the personal accident, survey,
 * two-wheeler and wallet screens, plus two view types from outside the app's packages. Each
 * instance pairs an owner with a selector from 0 to 13 or the default. onChanged casts both owner
 * and value to the types that branch expects and then calls a static callback. Because owner is a
 * plain Object, the constructor accepts any pairing, and a mismatch only shows up when a value
 * arrives.
 */
package com.application.pmfby.personal_accident;

import androidx.lifecycle.Observer;

import com.application.pmfby.survey.company.BlockLevelSurveyorFragment;
import com.application.pmfby.survey.company.SurveyorDetailFragment;
import com.application.pmfby.survey.company.SurveyorListFragment;
import com.application.pmfby.two_wheeler.TwoWheelerDashboardFragment;
import com.application.pmfby.wallet.AddWalletMoneyFragment;
import com.application.pmfby.wallet.WalletRechargePaymentFragment;
import com.evtetro.sdk.nearby.plugin.view.NearbyResultView;

/**
 * Observer that passes each observed value to a callback of {@code owner}.
 *
 * <p>{@code selector} tells this adapter which callback to invoke and what
 * type {@code owner} has.
 */
public final class MultiScreenObserver implements Observer {

    /**
     * Must match the owner's type. For example, selector 4 needs a PADashboardFragment, or the
     * cast throws ClassCastException on the first emission.
     */
    public final int selector;
    /**
     * Held as Object so one class can serve unrelated owner types; the cast in onChanged restores
     * the concrete type.
     */
    public final Object owner;

    public MultiScreenObserver(Object owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        // Case 0 alone expects a Boolean, cases 1 to 12 expect ApiResponseData, and case 13 and
        // the default cast to types outside this app's packages. Any selector above 13, or any
        // negative one, lands in the default branch, which expects a List value.
        switch (selector) {
            case 0 -> FragmentTransactions.onLoadMoreRequested((FragmentTransactions) owner, (Boolean) value);
            case 1 -> InsurancePlanFragment.onPlanOptionsLoaded((InsurancePlanFragment) owner, (com.application.pmfby.network.ApiResponseData) value);
            case 2 -> InsurancePolicyListFragment.onPolicyListLoaded((InsurancePolicyListFragment) owner, (com.application.pmfby.network.ApiResponseData) value);
            case 3 -> InsurancePolicySearchFragment.handlePolicyListResponse((InsurancePolicySearchFragment) owner, (com.application.pmfby.network.ApiResponseData) value);
            case 4 -> PADashboardFragment.handleSummaryResponse((PADashboardFragment) owner, (com.application.pmfby.network.ApiResponseData) value);
            case 5 -> PAInsuranceDetailFragment.onInsurancePolicyDetailReceived((PAInsuranceDetailFragment) owner, (com.application.pmfby.network.ApiResponseData) value);
            case 6 -> UploadRevertedDocumentsFragment.onApplicationUpdateResult((UploadRevertedDocumentsFragment) owner, (com.application.pmfby.network.ApiResponseData) value);
            case 7 -> BlockLevelSurveyorFragment.onPosListResponse((BlockLevelSurveyorFragment) owner, (com.application.pmfby.network.ApiResponseData) value);
            case 8 -> SurveyorDetailFragment.onManageUserResult((SurveyorDetailFragment) owner, (com.application.pmfby.network.ApiResponseData) value);
            case 9 -> SurveyorListFragment.handlePosListResponse((SurveyorListFragment) owner, (com.application.pmfby.network.ApiResponseData) value);
            case 10 -> TwoWheelerDashboardFragment.onWalletBalanceResult((TwoWheelerDashboardFragment) owner, (com.application.pmfby.network.ApiResponseData) value);
            case 11 -> AddWalletMoneyFragment.onPaymentDataLoaded((AddWalletMoneyFragment) owner, (com.application.pmfby.network.ApiResponseData) value);
            case 12 -> WalletRechargePaymentFragment.onRechargeResponse((WalletRechargePaymentFragment) owner, (com.application.pmfby.network.ApiResponseData) value);
            // The owner and value types in this branch and the default come from outside the app's
            // own packages and are used here as named.
            case 13 -> NearbyResultView.i((NearbyResultView) owner, (com.evtetro.sdk.nearby.plugin.util.d) value);
            default -> com.evtetro.sdk.plugins.places.autocomplete.a.a((com.evtetro.sdk.plugins.places.autocomplete.a) owner, (java.util.List) value);
        }
    }
}
