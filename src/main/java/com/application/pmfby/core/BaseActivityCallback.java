/*
 * Adapts Kotlin one-argument callbacks to static handlers on BaseActivity, covering permission
 * results, permission sheet buttons, app update info and connection changes. The kind chosen at
 * construction picks both the handler and the cast applied to the incoming value, and the
 * handler's return value goes back to the caller.
 */
package com.application.pmfby.core;

import com.application.pmfby.dashboard.BottomSheetLocationPermission;
import com.mitador.kotlin.permission.AssentResult;
import com.google.android.play.core.appupdate.AppUpdateInfo;

import kotlin.jvm.functions.Function1;

public final class BaseActivityCallback implements Function1 {
    public final int kind;
    public final BaseActivity activity;

    public BaseActivityCallback(BaseActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 5 are explicit; any other kind is treated as an app update info check, so a
        // value of another type fails on the cast.
        switch (this.kind) {
            case 0:
                return BaseActivity.onSimDataPermissionResult(this.activity, (AssentResult) obj);
            case 1:
                return BaseActivity.onPhonePermissionExit(this.activity, (BottomSheetLocationPermission) obj);
            case 2:
                return BaseActivity.onPhonePermissionSettings(this.activity, (BottomSheetLocationPermission) obj);
            case 3:
                return BaseActivity.onSimDataChecked(this.activity, (AssentResult) obj);
            case 4:
                return BaseActivity.onAppUpdaterInfo(this.activity, (AppUpdateInfo) obj);
            case 5:
                return BaseActivity.onResumeConnectionChanged(this.activity, (Boolean) obj);
            default:
                return BaseActivity.onCheckAppUpdateInfo(this.activity, (AppUpdateInfo) obj);
        }
    }
}
