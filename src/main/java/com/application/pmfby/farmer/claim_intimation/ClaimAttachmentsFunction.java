/*
 * Routes a Function1 call to one of four static targets by classId. Each target gets the stored
 * fragment and the argument cast to the type it takes: AssentResult, Integer or String.
 */
package com.application.pmfby.farmer.claim_intimation;

import com.mitador.kotlin.permission.AssentResult;

import kotlin.jvm.functions.Function1;

public final class ClaimAttachmentsFunction implements Function1 {
    public final int classId;
    public final FragmentClaimIntimationAttachments fragment;

    public ClaimAttachmentsFunction(FragmentClaimIntimationAttachments fragmentClaimIntimationAttachments, int i) {
        this.classId = i;
        this.fragment = fragmentClaimIntimationAttachments;
    }

    @Override
    public final Object invoke(Object obj) {
        // Values 0, 1 and 2 pick the named cases and any other classId reaches the default; an
        // argument of the wrong type throws ClassCastException at the cast.
        switch (this.classId) {
            case 0:
                return FragmentClaimIntimationAttachments.onVideoPermissionGranted(this.fragment, (AssentResult) obj);
            case 1:
                return FragmentClaimIntimationAttachments.onVideoPermissionResult(this.fragment, (AssentResult) obj);
            case 2:
                // The Integer is unboxed, so a null argument here throws NullPointerException.
                return FragmentClaimIntimationAttachments.onBottomSheetOption(this.fragment, ((Integer) obj).intValue());
            default:
                return FragmentClaimIntimationAttachments$activityResultLauncher$1$2$1.addVideoAttachment(this.fragment, (String) obj);
        }
    }
}
