/*
 * Wraps three unrelated one-argument callbacks as a Kotlin Function1 and returns whatever the
 * chosen static handler returns. For kinds 0 and 1 the target is a BaseFragment, which either
 * applies an error message or dismisses the permission sheet and exits. Every other kind treats
 * the target as an Activity and receives a location settings response.
 */
package com.application.pmfby.core;

import android.app.Activity;

import com.application.pmfby.dashboard.BottomSheetLocationPermission;
import com.google.android.gms.location.LocationSettingsResponse;

import kotlin.jvm.functions.Function1;

public final class FragmentCallback implements Function1 {
    public final int kind;
    public final Object target;

    public FragmentCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return BaseFragment.applyErrorMessage((BaseFragment) this.target, (String) obj);
            case 1:
                return BaseFragment.dismissPermissionSheetAndExit((BaseFragment) this.target, (BottomSheetLocationPermission) obj);
            default:
                return UserLocationKt$observeLocation$1.onLocationSettingsSuccess((Activity) this.target, (LocationSettingsResponse) obj);
        }
    }
}
