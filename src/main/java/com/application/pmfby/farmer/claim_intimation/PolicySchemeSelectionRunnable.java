/*
 * Runnable that calls updateStatesAdapter or updateStateText for the stored fragment. classId
 * picks both the method and whether it lives on the getSchemeList helper class or on
 * FragmentPolicySchemeSelection.
 */
package com.application.pmfby.farmer.claim_intimation;

public final class PolicySchemeSelectionRunnable implements Runnable {
    public final int classId;
    public final FragmentPolicySchemeSelection fragment;

    public PolicySchemeSelectionRunnable(FragmentPolicySchemeSelection fragmentPolicySchemeSelection, int i) {
        this.classId = i;
        this.fragment = fragmentPolicySchemeSelection;
    }

    @Override
    public final void run() {
        // 0 is the helper adapter update, 1 the helper text update, 2 the fragment adapter update,
        // and anything else the fragment text update.
        switch (this.classId) {
            case 0:
                FragmentPolicySchemeSelection$getSchemeList$1$1$1$1.updateStatesAdapter(this.fragment);
                return;
            case 1:
                FragmentPolicySchemeSelection$getSchemeList$1$1$1$1.updateStateText(this.fragment);
                return;
            case 2:
                FragmentPolicySchemeSelection.updateStatesAdapter(this.fragment);
                return;
            default:
                FragmentPolicySchemeSelection.updateStateText(this.fragment);
                return;
        }
    }
}
