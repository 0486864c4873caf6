/*
 * Feeds sync responses into OfflineDataSyncBottomSheet through one Observer type, with kind fixed
 * per instance.
 */
package com.application.pmfby.survey.surveyor;

import androidx.lifecycle.Observer;

import com.application.pmfby.network.ApiResponseData;

/**
 * LiveData observer that passes the response to the
 * {@code OfflineDataSyncBottomSheet} handler chosen by {@code kind}.
 */
public final class OfflineDataSyncResponseObserver implements Observer {
    public final int kind;
    public final OfflineDataSyncBottomSheet sheet;

    public OfflineDataSyncResponseObserver(OfflineDataSyncBottomSheet offlineDataSyncBottomSheet, int kind) {
        this.kind = kind;
        this.sheet = offlineDataSyncBottomSheet;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Kind 0 goes to onOfflineSyncResponse and every other value to onSurveyDataSyncResponse.
        // The observed value must be an ApiResponseData, or the cast throws ClassCastException.
        if (this.kind != 0) {
            OfflineDataSyncBottomSheet.onSurveyDataSyncResponse(this.sheet, (ApiResponseData) obj);
        } else {
            OfflineDataSyncBottomSheet.onOfflineSyncResponse(this.sheet, (ApiResponseData) obj);
        }
    }
}
