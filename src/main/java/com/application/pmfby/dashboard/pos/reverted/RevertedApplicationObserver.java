/*
 * Routes LiveData updates from the reverted-application screen to one of two static handlers on
 * its fragment. The handler is chosen by the type fixed at construction, and the emitted value is
 * passed on as ApiResponseData.
 */
package com.application.pmfby.dashboard.pos.reverted;

import androidx.lifecycle.Observer;

import com.application.pmfby.network.ApiResponseData;

public final class RevertedApplicationObserver implements Observer {
    public final int type;
    public final RevertedApplicationFragment fragment;

    public RevertedApplicationObserver(RevertedApplicationFragment revertedApplicationFragment, int i) {
        this.type = i;
        this.fragment = revertedApplicationFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            // Type 0 handles the list response; any other value, such as 1 or -1, goes to the
            // action handler.
            case 0:
                RevertedApplicationFragment.onApplicationListResponse(this.fragment, (ApiResponseData) obj);
                return;
            default:
                RevertedApplicationFragment.onApplicationActionResponse(this.fragment, (ApiResponseData) obj);
                return;
        }
    }
}
