/*
 * Adapts a Kotlin one-argument function to two static handlers on
 * MobileClaimIntimationEventFragment that take an AssentResult, passing along the fragment and
 * ratio captured at construction and returning whatever the handler returns.
 */
package com.application.pmfby.farmer.customer_support.mobile;

import com.mitador.kotlin.permission.AssentResult;

import kotlin.jvm.functions.Function1;

public final class AssentResultFunction implements Function1 {

    public final MobileClaimIntimationEventFragment fragment;

    public final float ratio;

    /**
     * 0 calls onCameraAssentReceived; every other value falls to onCameraAssentCheck, so an
     * unexpected kind is not rejected.
     */
    public final int kind;

    public AssentResultFunction(MobileClaimIntimationEventFragment mobileClaimIntimationEventFragment, float f, int i) {
        this.kind = i;
        this.fragment = mobileClaimIntimationEventFragment;
        this.ratio = f;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return MobileClaimIntimationEventFragment.onCameraAssentReceived(this.fragment, this.ratio, (AssentResult) obj);
            default:
                return MobileClaimIntimationEventFragment.onCameraAssentCheck(this.fragment, this.ratio, (AssentResult) obj);
        }
    }
}
