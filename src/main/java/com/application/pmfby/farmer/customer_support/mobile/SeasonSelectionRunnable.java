/*
 * Runnable bound to one MobileDetailComplaintSeasonSelection that, when run, calls one of two
 * static methods on MobileDetailComplaintSeasonSelection$getSchemeList$1$1$1$1 with that selection
 * as its only argument.
 */
package com.application.pmfby.farmer.customer_support.mobile;

public final class SeasonSelectionRunnable implements Runnable {

    public final MobileDetailComplaintSeasonSelection selection;

    /**
     * 0 runs refreshStatesList; every other value runs updateStateLabel.
     */
    public final int kind;

    public SeasonSelectionRunnable(MobileDetailComplaintSeasonSelection mobileDetailComplaintSeasonSelection, int i) {
        this.kind = i;
        this.selection = mobileDetailComplaintSeasonSelection;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MobileDetailComplaintSeasonSelection$getSchemeList$1$1$1$1.refreshStatesList(this.selection);
                return;
            default:
                MobileDetailComplaintSeasonSelection$getSchemeList$1$1$1$1.updateStateLabel(this.selection);
                return;
        }
    }
}
