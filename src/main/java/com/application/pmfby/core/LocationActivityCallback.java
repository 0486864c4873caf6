/*
 * Adapts Kotlin Function1 callbacks for a location-enabled activity: kind 0 handles a location
 * permission result, kind 1 the initial permission result, and any other kind a successful
 * location settings check. The handler's return value is passed back to the caller.
 */
package com.application.pmfby.core;

import com.mitador.kotlin.permission.AssentResult;
import com.google.android.gms.location.LocationSettingsResponse;

import kotlin.jvm.functions.Function1;

public final class LocationActivityCallback implements Function1 {
    public final int kind;
    public final BaseLocationEnabledActivity activity;

    public LocationActivityCallback(BaseLocationEnabledActivity baseLocationEnabledActivity, int i) {
        this.kind = i;
        this.activity = baseLocationEnabledActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return BaseLocationEnabledActivity.onLocationPermissionResult(this.activity, (AssentResult) obj);
            case 1:
                return BaseLocationEnabledActivity.onInitialPermissionResult(this.activity, (AssentResult) obj);
            default:
                return BaseLocationEnabledActivity.onSettingsCheckSuccess(this.activity, (LocationSettingsResponse) obj);
        }
    }
}
