/*
 * Runnable that carries a fragment and an untyped payload and, when run, hands both to one of
 * three static methods. The first two cast them to MobileDetailComplaintSeasonSelection and List,
 * and the last casts them to MobileClaimIntimationEventFragment and Attachment.
 */
package com.application.pmfby.farmer.customer_support.mobile;

import com.application.pmfby.core.BaseFragment;
import com.application.pmfby.database.attachment.Attachment;

import java.util.List;

public final class DeferredFragmentRunnable implements Runnable {

    public final BaseFragment fragment;

    public final Object payload;

    /**
     * Must agree with the runtime types of fragment and payload. A mismatch is not caught at
     * construction and only shows up as a ClassCastException when run is called.
     */
    public final int kind;

    public DeferredFragmentRunnable(BaseFragment baseFragment, Object obj, int i) {
        this.kind = i;
        this.fragment = baseFragment;
        this.payload = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MobileDetailComplaintSeasonSelection$getSchemeList$1$1$1$1.selectStateFromList((MobileDetailComplaintSeasonSelection) this.fragment, (List) this.payload);
                return;
            case 1:
                MobileDetailComplaintSeasonSelection$getSchemeList$1$1$1$1.selectFirstState((MobileDetailComplaintSeasonSelection) this.fragment, (List) this.payload);
                return;
            default:
                MobileClaimIntimationEventFragment$activityResultLauncher$1$1$1$canAccess$1$1$2.addImage1Attachment((MobileClaimIntimationEventFragment) this.fragment, (Attachment) this.payload);
                return;
        }
    }
}
