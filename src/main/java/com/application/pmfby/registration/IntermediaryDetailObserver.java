/*
 * Forwards LiveData updates to the intermediary detail fragment. One observer instance is
 * registered per request with a kind code, and onChanged casts the emitted value to
 * ApiResponseData before calling the handler for that request.
 */
package com.application.pmfby.registration;

import androidx.lifecycle.Observer;

import com.application.pmfby.network.ApiResponseData;

// Routes an API response to the fragment callback selected by kind.
public final class IntermediaryDetailObserver implements Observer
{
    public final int kind;
    public final IntermediaryDetailFragment fragment;
    
    public IntermediaryDetailObserver(final IntermediaryDetailFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    
    @Override
    public final void onChanged(final Object o) {
        // Kind 1 means the state list and 0 the intermediary type list; every other code falls to
        // the combined state and district handler.
        switch (this.kind) {
            default: {
                IntermediaryDetailFragment.onStateDistrictListResponse(this.fragment, (ApiResponseData)o);
                return;
            }
            case 1: {
                IntermediaryDetailFragment.onStateListResponse(this.fragment, (ApiResponseData)o);
                return;
            }
            case 0: {
                IntermediaryDetailFragment.onIntermediaryTypeListResponse(this.fragment, (ApiResponseData)o);
            }
        }
    }
}
