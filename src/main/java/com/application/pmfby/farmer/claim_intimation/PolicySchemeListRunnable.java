/*
 * Runnable holding a fragment and a list, used to run one of four static selection routines later.
 * classId picks the routine: 0 and 1 go to the getSchemeList helper class, and 2 and 3 go to the
 * same-named methods on FragmentPolicySchemeSelection itself.
 */
package com.application.pmfby.farmer.claim_intimation;

import java.util.ArrayList;
import java.util.List;

public final class PolicySchemeListRunnable implements Runnable {
    public final int classId;
    /**
     * The constructor takes an ArrayList but the field is typed as List; the stored reference is
     * what the chosen routine receives.
     */
    public final List list;
    public final FragmentPolicySchemeSelection fragment;

    public PolicySchemeListRunnable(FragmentPolicySchemeSelection fragmentPolicySchemeSelection, ArrayList arrayList, int i) {
        this.classId = i;
        this.fragment = fragmentPolicySchemeSelection;
        this.list = arrayList;
    }

    @Override
    public final void run() {
        // Any value above 2, or below 0, runs selectFirstState on the fragment class.
        switch (this.classId) {
            case 0:
                FragmentPolicySchemeSelection$getSchemeList$1$1$1$1.selectStateByUserId(this.fragment, this.list);
                return;
            case 1:
                FragmentPolicySchemeSelection$getSchemeList$1$1$1$1.selectFirstState(this.fragment, this.list);
                return;
            case 2:
                FragmentPolicySchemeSelection.selectStateByUserId(this.fragment, this.list);
                return;
            default:
                FragmentPolicySchemeSelection.selectFirstState(this.fragment, this.list);
                return;
        }
    }
}
