/*
 * Captures a permission array and a callback, then hands both with the AssentResult passed to
 * invoke to a result handler. Index 0 uses the activity-side handler in ActivitiesKt; any other
 * index uses the fragment-side handler in FragmentsKt.
 */
package com.mitador.kotlin.permission;

import kotlin.jvm.functions.Function1;

// Forwards a permission result to the activity or fragment handler, chosen by index.
public final class PermissionResultHandler implements Function1 {
    public final int index;
    public final Function1 callback;
    public final Permission[] permissions;

    /**
     * The index sits between the array and the callback here, unlike the field order.
     */
    public PermissionResultHandler(Permission[] permissionArr, int index, Function1 function1) {
        this.index = index;
        this.permissions = permissionArr;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.index) {
            case 0:
                Function1 activityCallback = this.callback;
                AssentResult activityResult = (AssentResult) argument;
                return ActivitiesKt.handlePermissionResult(this.permissions, activityCallback, activityResult);
            default:
                Function1 fragmentCallback = this.callback;
                AssentResult fragmentResult = (AssentResult) argument;
                return FragmentsKt.handlePermissionResult(this.permissions, fragmentCallback, fragmentResult);
        }
    }
}
