/*
 * Adapts Kotlin Function1 callbacks for a location-enabled fragment to static handlers that
 * receive the captured fragment. Kind 0 takes a successful location settings response, and kinds 1
 * and 2 take the close and settings buttons of the location permission sheet. Any other kind takes
 * a permission result.
 */
package com.application.pmfby.core;

import com.application.pmfby.dashboard.BottomSheetLocationPermission;
import com.mitador.kotlin.permission.AssentResult;
import com.google.android.gms.location.LocationSettingsResponse;

import kotlin.jvm.functions.Function1;

public final class LocationFragmentCallback implements Function1 {
    public final int kind;
    public final BaseLocationEnabledFragment fragment;

    public LocationFragmentCallback(BaseLocationEnabledFragment baseLocationEnabledFragment, int i) {
        this.kind = i;
        this.fragment = baseLocationEnabledFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return BaseLocationEnabledFragment.onLocationSettingsSuccess(this.fragment, (LocationSettingsResponse) obj);
            case 1:
                return BaseLocationEnabledFragment.onPermissionBottomSheetClose(this.fragment, (BottomSheetLocationPermission) obj);
            case 2:
                return BaseLocationEnabledFragment.onPermissionSettingsClick(this.fragment, (BottomSheetLocationPermission) obj);
            default:
                return BaseLocationEnabledFragment.handlePermissionResult(this.fragment, (AssentResult) obj);
        }
    }
}
