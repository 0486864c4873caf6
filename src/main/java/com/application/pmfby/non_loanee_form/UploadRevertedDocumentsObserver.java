/*
 * Observes LiveData for the upload reverted documents fragment. Each emitted value is cast to
 * ApiResponseData and forwarded to one of three static fragment handlers picked by caseIndex.
 */
package com.application.pmfby.non_loanee_form;

import androidx.lifecycle.Observer;

import com.application.pmfby.network.ApiResponseData;

public final class UploadRevertedDocumentsObserver implements Observer {
    public final UploadRevertedDocumentsFragment fragment;
    public final int caseIndex;

    public UploadRevertedDocumentsObserver(UploadRevertedDocumentsFragment uploadRevertedDocumentsFragment, int i) {
        this.caseIndex = i;
        this.fragment = uploadRevertedDocumentsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Index 0 and 1 select the first two handlers, and any other value selects the third. A
        // value of another type throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                UploadRevertedDocumentsFragment.onFirstObservedResponse(this.fragment, (ApiResponseData) obj);
                return;
            case 1:
                UploadRevertedDocumentsFragment.onSecondObservedResponse(this.fragment, (ApiResponseData) obj);
                return;
            default:
                UploadRevertedDocumentsFragment.onThirdObservedResponse(this.fragment, (ApiResponseData) obj);
                return;
        }
    }
}
