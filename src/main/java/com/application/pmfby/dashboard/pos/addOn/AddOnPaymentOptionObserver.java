/*
 * Receives LiveData updates for the add-on payment option list. Each update is cast to
 * ApiResponseData and handed to a static handler on the fragment, chosen by the id fixed at
 * construction: 0 for wallet balance, 1 for wallet payment data, anything else for the general
 * response.
 */
package com.application.pmfby.dashboard.pos.addOn;

import androidx.lifecycle.Observer;

import com.application.pmfby.network.ApiResponseData;

public final class AddOnPaymentOptionObserver implements Observer {
    public final int classId;
    public final AddOnPaymentOptionListFragment fragment;

    public AddOnPaymentOptionObserver(AddOnPaymentOptionListFragment addOnPaymentOptionListFragment, int i) {
        this.classId = i;
        this.fragment = addOnPaymentOptionListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.classId) {
            case 0:
                AddOnPaymentOptionListFragment.onWalletBalanceReceived$lambda$24(this.fragment, (ApiResponseData) obj);
                return;
            case 1:
                AddOnPaymentOptionListFragment.onWalletPaymentDataReceived$lambda$37(this.fragment, (ApiResponseData) obj);
                return;
            // Ids other than 0 and 1, negatives included, all land here.
            default:
                AddOnPaymentOptionListFragment.observeResponse$lambda$22(this.fragment, (ApiResponseData) obj);
                return;
        }
    }
}
