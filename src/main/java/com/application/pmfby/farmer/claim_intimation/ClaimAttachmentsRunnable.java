/*
 * Wraps one of three static calls on the activityResultLauncher helper class as a Runnable,
 * choosing notifyStart, notifyCancelled or notifyFailure by classId and passing only the stored
 * fragment.
 */
package com.application.pmfby.farmer.claim_intimation;

public final class ClaimAttachmentsRunnable implements Runnable {
    public final int classId;
    public final FragmentClaimIntimationAttachments fragment;

    public ClaimAttachmentsRunnable(FragmentClaimIntimationAttachments fragmentClaimIntimationAttachments, int i) {
        this.classId = i;
        this.fragment = fragmentClaimIntimationAttachments;
    }

    @Override
    public final void run() {
        // 0 and 1 are explicit; every other value ends up at the failure call.
        switch (this.classId) {
            case 0:
                FragmentClaimIntimationAttachments$activityResultLauncher$1$2$1.notifyStart(this.fragment);
                return;
            case 1:
                FragmentClaimIntimationAttachments$activityResultLauncher$1$2$1.notifyCancelled(this.fragment);
                return;
            default:
                FragmentClaimIntimationAttachments$activityResultLauncher$1$2$1.notifyFailure(this.fragment);
                return;
        }
    }
}
