/*
 * Receives activity results and Task outcomes for a location-enabled activity and passes each one,
 * with the captured activity, to a static handler.
 */
package com.application.pmfby.core;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import java.util.Map;

public final class LocationResultListener implements ActivityResultCallback, OnCompleteListener, OnFailureListener {
    public final int kind;
    public final BaseLocationEnabledActivity activity;

    public LocationResultListener(BaseLocationEnabledActivity baseLocationEnabledActivity, int i) {
        this.kind = i;
        this.activity = baseLocationEnabledActivity;
    }

    @Override
    public void onActivityResult(Object obj) {
        // Kind 0 expects a Map result, as from a permissions request; any other kind expects a
        // plain ActivityResult from a resolution flow.
        switch (this.kind) {
            case 0:
                BaseLocationEnabledActivity.onPermissionsResult(this.activity, (Map) obj);
                return;
            default:
                BaseLocationEnabledActivity.onResolutionResult(this.activity, (ActivityResult) obj);
                return;
        }
    }

    @Override
    public void onComplete(Task task) {
        // Completion and failure ignore kind: completion is treated as the device location task,
        // and failure as a failed settings check.
        BaseLocationEnabledActivity.onDeviceLocationComplete(this.activity, task);
    }

    @Override
    public void onFailure(Exception exc) {
        BaseLocationEnabledActivity.onSettingsCheckFailure(this.activity, exc);
    }
}
