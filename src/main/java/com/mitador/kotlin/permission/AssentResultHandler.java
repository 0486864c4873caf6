/*
 * Binds one AssentResult and tests the Permission passed to invoke against it. Index 0 returns
 * isGrantedPermission and every other index returns isDeniedPermission.
 */
package com.mitador.kotlin.permission;

import kotlin.jvm.functions.Function1;

// Checks a single permission against the result, chosen by index.
public final class AssentResultHandler implements Function1 {
    public final int index;
    public final AssentResult result;

    public AssentResultHandler(AssentResult assentResult, int index) {
        this.index = index;
        this.result = assentResult;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.index) {
            case 0:
                AssentResult assentResult = this.result;
                // The argument must be a Permission, or the cast throws ClassCastException.
                Permission permission = (Permission) argument;
                return AssentResult.isGrantedPermission(assentResult, permission);
            default:
                AssentResult assentResult2 = this.result;
                Permission permission2 = (Permission) argument;
                return AssentResult.isDeniedPermission(assentResult2, permission2);
        }
    }
}
