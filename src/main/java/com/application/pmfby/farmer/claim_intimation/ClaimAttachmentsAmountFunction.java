/*
 * Adapts a single-argument callback to one of two static handlers on
 * FragmentClaimIntimationAttachments, chosen by classId. Each handler gets the stored fragment,
 * the stored float and the callback argument cast to AssentResult.
 */
package com.application.pmfby.farmer.claim_intimation;

import com.mitador.kotlin.permission.AssentResult;

import kotlin.jvm.functions.Function1;

public final class ClaimAttachmentsAmountFunction implements Function1 {
    public final int classId;
    /**
     * Captured at construction and passed unchanged as the second argument to whichever handler
     * runs.
     */
    public final float amount;
    public final FragmentClaimIntimationAttachments fragment;

    public ClaimAttachmentsAmountFunction(FragmentClaimIntimationAttachments fragmentClaimIntimationAttachments, float f, int i) {
        this.classId = i;
        this.fragment = fragmentClaimIntimationAttachments;
        this.amount = f;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 selects the first handler; every other value, negatives included, falls to the
        // default branch.
        switch (this.classId) {
            case 0:
                return FragmentClaimIntimationAttachments.onCameraPermissionResult(this.fragment, this.amount, (AssentResult) obj);
            default:
                return FragmentClaimIntimationAttachments.onCameraPermissionGranted(this.fragment, this.amount, (AssentResult) obj);
        }
    }
}
