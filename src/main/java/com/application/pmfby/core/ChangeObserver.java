/*
 * Observes LiveData values and forwards each one to a static handler picked by kind: a
 * connectivity flag, an FCM token string, a config list response, or, by default, a manage-user
 * response. No owner object is captured, so the handlers receive only the emitted value.
 */
package com.application.pmfby.core;

import androidx.lifecycle.Observer;

import com.application.pmfby.dashboard.pos.PosApplicationsInfoFragment;
import com.application.pmfby.network.ApiResponseData;

public final class ChangeObserver implements Observer {
    public final int kind;

    public ChangeObserver(int i) {
        this.kind = i;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                BaseActivity.onInternetConnectionChanged((Boolean) obj);
                return;
            case 1:
                BaseFragment.saveFcmToken((String) obj);
                return;
            case 2:
                BaseFragment.onConfigListResponse((ApiResponseData) obj);
                return;
            default:
                PosApplicationsInfoFragment.onManageUserResult((ApiResponseData) obj);
                return;
        }
    }
}
