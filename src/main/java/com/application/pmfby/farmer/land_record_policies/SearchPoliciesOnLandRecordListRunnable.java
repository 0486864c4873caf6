/*
 * Runnable that hands a captured list to a scheme update step for SearchPoliciesOnLandRecord. The
 * list reference is kept as given rather than copied, so changes made to it before run executes
 * are visible to the update.
 */
package com.application.pmfby.farmer.land_record_policies;

import java.util.ArrayList;
import java.util.List;

public final class SearchPoliciesOnLandRecordListRunnable implements Runnable {
    public final int callbackId;
    public final SearchPoliciesOnLandRecord record;
    public final List list;

    public SearchPoliciesOnLandRecordListRunnable(SearchPoliciesOnLandRecord searchPoliciesOnLandRecord, ArrayList list, int i) {
        this.callbackId = i;
        this.record = searchPoliciesOnLandRecord;
        this.list = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Id 0 updates the scheme adapter; any other id updates the scheme list.
        switch (this.callbackId) {
            case 0:
                SearchPoliciesOnLandRecord$getSchemeListFlow$1$1.updateSchemeAdapter(this.record, this.list);
                return;
            default:
                SearchPoliciesOnLandRecord$getSchemeListFlow$1$1.updateSchemeList(this.record, this.list);
                return;
        }
    }
}
