/*
 * Runnable that passes a captured list to a scheme update step for SearchPoliciesOnLandRecordNew.
 * The list is stored by reference, so the update sees its contents as they are when run executes.
 */
package com.application.pmfby.farmer.land_record_policies;

import java.util.ArrayList;
import java.util.List;

public final class SearchPoliciesOnLandRecordNewListRunnable implements Runnable {
    public final int callbackId;
    public final SearchPoliciesOnLandRecordNew spolrn;
    public final List list;

    public SearchPoliciesOnLandRecordNewListRunnable(SearchPoliciesOnLandRecordNew searchPoliciesOnLandRecordNew, ArrayList list, int i) {
        this.callbackId = i;
        this.spolrn = searchPoliciesOnLandRecordNew;
        this.list = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Id 0 refreshes the scheme adapter; every other id updates the scheme list.
        switch (this.callbackId) {
            case 0:
                SearchPoliciesOnLandRecordNew$getSchemeListFlow$1$1.updateSchemeAdapter(this.spolrn, this.list);
                return;
            default:
                SearchPoliciesOnLandRecordNew$getSchemeListFlow$1$1.updateSchemeList(this.spolrn, this.list);
                return;
        }
    }
}
