/*
 * Forwards LiveData updates to one of two handlers on PaidApplicationFragment, picked by the
 * branch number set at construction: 0 goes to the application-list handler and any other value
 * goes to the paid-application-list handler. Each update is cast to ApiResponseData, so another
 * type fails with ClassCastException.
 */
package com.application.pmfby.dashboard.pos.paid;

import androidx.lifecycle.Observer;

import com.application.pmfby.network.ApiResponseData;

public final class PaidApplicationObserver implements Observer {
    // Selects which fragment handler receives the response
    public final int branch;
    public final PaidApplicationFragment fragment;

    public PaidApplicationObserver(PaidApplicationFragment paidApplicationFragment, int i) {
        this.branch = i;
        this.fragment = paidApplicationFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.branch) {
            case 0:
                PaidApplicationFragment.handleApplicationListResult(this.fragment, (ApiResponseData) obj);
                return;
            default:
                PaidApplicationFragment.handlePaidApplicationListResult(this.fragment, (ApiResponseData) obj);
                return;
        }
    }
}
