/*
 * Wraps PosFilterFragment's network result handlers as a Kotlin one-argument function. The int set
 * at construction decides whether the ApiResponseData is handled as state districts, the state
 * list or scheme levels, and the handler's return value is returned from invoke.
 */
package com.application.pmfby.dashboard.filter;

import com.application.pmfby.network.ApiResponseData;

import kotlin.jvm.functions.Function1;

public final class PosFilterResultHandler implements Function1 {
    public final int type;
    public final PosFilterFragment fragment;

    public PosFilterResultHandler(PosFilterFragment posFilterFragment, int i) {
        this.type = i;
        this.fragment = posFilterFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 and 1 are explicit cases, and every other value goes to the scheme levels handler. A
        // non-ApiResponseData argument makes the cast throw ClassCastException.
        switch (this.type) {
            case 0:
                return PosFilterFragment.onStateDistrictsLoaded(this.fragment, (ApiResponseData) obj);
            case 1:
                return PosFilterFragment.onStateListLoaded(this.fragment, (ApiResponseData) obj);
            default:
                return PosFilterFragment.onSchemeLevelsLoaded(this.fragment, (ApiResponseData) obj);
        }
    }
}
