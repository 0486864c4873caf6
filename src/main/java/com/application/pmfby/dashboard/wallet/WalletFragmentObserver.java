/*
 * Delivers a retry-payment API response to whichever of four transaction screens created the
 * observer, passing along the id and retry bottom sheet captured at construction. The type picks
 * the handler, and the stored BaseFragment is cast to that handler's fragment class. Type and
 * fragment must therefore match, or the cast throws ClassCastException.
 */
package com.application.pmfby.dashboard.wallet;

import androidx.lifecycle.Observer;

import com.application.pmfby.core.BaseFragment;
import com.application.pmfby.farmer.transactions.FarmerTransactionsFragment;
import com.application.pmfby.network.ApiResponseData;
import com.application.pmfby.non_loanee_form.RetryPaymentBottomSheet;
import com.application.pmfby.personal_accident.FragmentTransactions;

public final class WalletFragmentObserver implements Observer {
    public final long id;
    public final BaseFragment fragment;
    public final RetryPaymentBottomSheet sheet;
    /**
     * 0 is recharge history, 1 wallet transaction history and 2 farmer transactions. Any other
     * value, such as 3 or 7, goes to the personal-accident transactions screen.
     */
    public final int type;

    public WalletFragmentObserver(long id, RetryPaymentBottomSheet retryPaymentBottomSheet, BaseFragment baseFragment, int i) {
        this.type = i;
        this.id = id;
        this.sheet = retryPaymentBottomSheet;
        this.fragment = baseFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                WalletRechargeHistoryFragment.onRetryPaymentResponse(this.id, this.sheet, (WalletRechargeHistoryFragment) this.fragment, (ApiResponseData) obj);
                return;
            case 1:
                WalletTransactionHistoryFragment.onRetryPaymentResponse(this.id, this.sheet, (WalletTransactionHistoryFragment) this.fragment, (ApiResponseData) obj);
                return;
            case 2:
                FarmerTransactionsFragment.onRetryPaymentResponse(this.id, this.sheet, (FarmerTransactionsFragment) this.fragment, (ApiResponseData) obj);
                return;
            default:
                FragmentTransactions.onRetryPaymentResponse(this.id, this.sheet, (FragmentTransactions) this.fragment, (ApiResponseData) obj);
                return;
        }
    }
}
