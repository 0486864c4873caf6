/*
 * Binds an Intimation to a LiveData Observer, so that when a sync response arrives the
 * OfflineDataSyncBottomSheet handler knows which record it belongs to. The sheet, record and kind
 * are fixed at construction, and each handler receives the sheet, the record and the response.
 */
package com.application.pmfby.survey.surveyor;

import androidx.lifecycle.Observer;

import com.application.pmfby.database.survey.Intimation;
import com.application.pmfby.network.ApiResponseData;

/**
 * LiveData observer that passes the response and the captured {@code Intimation}
 * to the {@code OfflineDataSyncBottomSheet} handler chosen by {@code kind}.
 */
public final class IntimationSyncObserver implements Observer {
    public final int kind;
    /**
     * Captured per instance, so separate observers for separate records share no state.
     */
    public final Intimation intimation;
    public final OfflineDataSyncBottomSheet sheet;

    public IntimationSyncObserver(OfflineDataSyncBottomSheet offlineDataSyncBottomSheet, Intimation intimation, int kind) {
        this.kind = kind;
        this.sheet = offlineDataSyncBottomSheet;
        this.intimation = intimation;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int kind = this.kind;
        Intimation intimation = this.intimation;
        OfflineDataSyncBottomSheet offlineDataSyncBottomSheet = this.sheet;
        // Kind 0 handles a schedule-intimation response, 1 an intimation sync response, and any
        // other kind survey data. Each value must be an ApiResponseData, or the cast throws
        // ClassCastException.
        switch (kind) {
            case 0:
                OfflineDataSyncBottomSheet.onScheduleIntimationResponse(offlineDataSyncBottomSheet, intimation, (ApiResponseData) obj);
                return;
            case 1:
                OfflineDataSyncBottomSheet.onIntimationSyncResponse(offlineDataSyncBottomSheet, intimation, (ApiResponseData) obj);
                return;
            default:
                OfflineDataSyncBottomSheet.onSurveyDataResponse(offlineDataSyncBottomSheet, intimation, (ApiResponseData) obj);
                return;
        }
    }
}
