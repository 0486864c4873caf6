/*
 * Acts as an activity result callback, a task completion listener and a task failure listener for
 * a location-enabled fragment, forwarding each event with the captured fragment to a static
 * handler.
 */
package com.application.pmfby.core;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

public final class FragmentLocationListener implements OnCompleteListener, OnFailureListener, ActivityResultCallback {
    public final int kind;
    public final BaseLocationEnabledFragment fragment;

    public FragmentLocationListener(BaseLocationEnabledFragment baseLocationEnabledFragment, int i) {
        this.kind = i;
        this.fragment = baseLocationEnabledFragment;
    }

    @Override
    public void onActivityResult(Object obj) {
        // Only kind 3 routes to the resolution handler; every other kind, including 0, goes to the
        // settings handler.
        switch (this.kind) {
            case 3:
                BaseLocationEnabledFragment.onResolutionResult(this.fragment, (ActivityResult) obj);
                return;
            default:
                BaseLocationEnabledFragment.onSettingsResult(this.fragment, (ActivityResult) obj);
                return;
        }
    }

    @Override
    public void onComplete(Task task) {
        // Completion uses its own split: kind 0 means the last-known-location task, and any other
        // kind the device location task.
        switch (this.kind) {
            case 0:
                BaseLocationEnabledFragment.onLastLocationTask(this.fragment, task);
                return;
            default:
                BaseLocationEnabledFragment.onDeviceLocationTask(this.fragment, task);
                return;
        }
    }

    @Override
    public void onFailure(Exception exc) {
        // Failures ignore kind and always reach the location settings failure handler.
        BaseLocationEnabledFragment.onLocationSettingsFailure(this.fragment, exc);
    }
}
