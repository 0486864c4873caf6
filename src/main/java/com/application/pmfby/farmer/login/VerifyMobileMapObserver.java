/*
 * Delivers LiveData updates to three static handlers on VerifyMobileFragment, together with a
 * HashMap captured when the observer was created, so each handler gets that map next to the
 * response.
 */
package com.application.pmfby.farmer.login;

import androidx.lifecycle.Observer;

import com.application.pmfby.network.ApiResponseData;

import java.util.HashMap;

/**
 * Observer that forwards API responses, together with the captured request
 * map, to the mobile-verification fragment handler selected by {@code index}.
 */
public final class VerifyMobileMapObserver implements Observer {
    public final int index;
    /**
     * Held by reference and passed on each update, so changes made to the map after construction
     * are visible to later callbacks.
     */
    public final HashMap map;
    public final VerifyMobileFragment fragment;

    /**
     * The two-argument form always selects index 0, the login-data handler.
     */
    public VerifyMobileMapObserver(VerifyMobileFragment fragment, HashMap map) {
        this.index = 0;
        this.map = map;
        this.fragment = fragment;
    }

    public VerifyMobileMapObserver(VerifyMobileFragment fragment, HashMap map, int index) {
        this.index = index;
        this.fragment = fragment;
        this.map = map;
    }

    @Override
    public final void onChanged(Object value) {
        switch (index) {
            case 0: VerifyMobileFragment.onLoginDataResponse(fragment, map, (ApiResponseData) value); break;
            case 1: VerifyMobileFragment.onCheckMobileResponse(fragment, map, (ApiResponseData) value); break;
            default: VerifyMobileFragment.onCaptchaVerified(fragment, map, (ApiResponseData) value); break;
        }
    }
}
