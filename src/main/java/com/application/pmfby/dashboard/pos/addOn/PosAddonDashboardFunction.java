/*
 * Adapts two dashboard callbacks of the POS add-on fragment to a Kotlin one-argument function. Id
 * 0 hands the ApiResponseData to the active-scheme handler and every other id hands it to the
 * dashboard-summary handler; the handler's return value is passed back.
 */
package com.application.pmfby.dashboard.pos.addOn;

import com.application.pmfby.network.ApiResponseData;

import kotlin.jvm.functions.Function1;

public final class PosAddonDashboardFunction implements Function1 {
    public final int classId;
    public final PosAddonDashboardFragment fragment;

    public PosAddonDashboardFunction(PosAddonDashboardFragment posAddonDashboardFragment, int i) {
        this.classId = i;
        this.fragment = posAddonDashboardFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return PosAddonDashboardFragment.onActiveSchemeResult(this.fragment, (ApiResponseData) obj);
            default:
                return PosAddonDashboardFragment.onDashboardSummaryResult$lambda$11(this.fragment, (ApiResponseData) obj);
        }
    }
}
