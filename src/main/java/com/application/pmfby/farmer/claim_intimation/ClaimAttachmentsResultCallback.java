/*
 * Receives activity results and forwards them to one of three static handlers on
 * FragmentClaimIntimationAttachments, selected by the classId fixed at construction. The first two
 * cases take an ActivityResult and the default takes a Uri, so one class serves launchers whose
 * contracts return different result types.
 */
package com.application.pmfby.farmer.claim_intimation;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ClaimAttachmentsResultCallback implements ActivityResultCallback {
    public final int classId;
    public final FragmentClaimIntimationAttachments fragment;

    public ClaimAttachmentsResultCallback(FragmentClaimIntimationAttachments fragmentClaimIntimationAttachments, int i) {
        this.classId = i;
        this.fragment = fragmentClaimIntimationAttachments;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.classId;
        FragmentClaimIntimationAttachments fragmentClaimIntimationAttachments = this.fragment;
        // classId must match the launcher's contract; for example, an instance built with 2 but
        // registered on a launcher returning ActivityResult fails at the Uri cast.
        switch (i) {
            case 0:
                FragmentClaimIntimationAttachments.onCameraActivityResult(fragmentClaimIntimationAttachments, (ActivityResult) obj);
                return;
            case 1:
                FragmentClaimIntimationAttachments.onGalleryActivityResult(fragmentClaimIntimationAttachments, (ActivityResult) obj);
                return;
            default:
                FragmentClaimIntimationAttachments.onPickVisualMediaResult(fragmentClaimIntimationAttachments, (Uri) obj);
                return;
        }
    }
}
