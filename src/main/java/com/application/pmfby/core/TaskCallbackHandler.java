/*
 * Implements three Play services task listeners and the androidx ActivityResultCallback in one
 * class, casting the captured target to a different type depending on which method fires. Activity
 * results go to a BaseFragment permissions handler, and completions go to app config fetching on
 * PmfbyApplication. Failures go to location settings resolution with an ActivityResultLauncher as
 * the target.
 */
package com.application.pmfby.core;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.Map;

public final class TaskCallbackHandler implements OnSuccessListener, OnFailureListener, ActivityResultCallback, OnCompleteListener {
    public final int kind;
    public final Object target;

    public TaskCallbackHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onActivityResult(Object obj) {
        BaseFragment.onPermissionsResult((BaseFragment) this.target, (Map) obj);
    }

    @Override
    public void onComplete(Task task) {
        PmfbyApplication.handleAppConfigFetch((PmfbyApplication) this.target, task);
    }

    @Override
    public void onFailure(Exception exc) {
        UserLocationKt$observeLocation$1.resolveLocationSettings((ActivityResultLauncher) this.target, exc);
    }

    @Override
    public void onSuccess(Object obj) {
        // Each success result is handed, with the captured Function1 wrapper, to a static helper,
        // and kind sets the wrapper type: 0 means FragmentCallback, 2 and 3 mean
        // BaseActivityCallback, and 5 means LocationActivityCallback. Kinds 1, 4 and any other
        // value fall to default and need a LocationFragmentCallback target.
        switch (this.kind) {
            case 0:
                UserLocationKt$observeLocation$1.invokeFunction((FragmentCallback) this.target, obj);
                return;
            case 2:
                BaseActivity.invokeAppUpdateCallback((BaseActivityCallback) this.target, obj);
                return;
            case 3:
                BaseActivity.invokeAppUpdaterCallback((BaseActivityCallback) this.target, obj);
                return;
            case 5:
                BaseLocationEnabledActivity.invokeCallback((LocationActivityCallback) this.target, obj);
                return;
            default:
                BaseLocationEnabledFragment.invokeCallback((LocationFragmentCallback) this.target, obj);
                return;
        }
    }
}
