/*
 * Adapts a Kotlin one-argument function to ApplicationFilterFragment's network result handlers.
 * The int fixed at construction decides whether an ApiResponseData result is handled as state
 * districts, the state list or scheme levels, and the handler's return value becomes the
 * function's result.
 */
package com.application.pmfby.dashboard.filter;

import com.application.pmfby.network.ApiResponseData;

import kotlin.jvm.functions.Function1;

public final class ApplicationFilterResultHandler implements Function1 {
    public final int type;
    public final ApplicationFilterFragment fragment;

    public ApplicationFilterResultHandler(ApplicationFilterFragment applicationFilterFragment, int i) {
        this.type = i;
        this.fragment = applicationFilterFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Values 0 and 1 have their own cases, and anything else, such as 2, lands on the scheme
        // levels handler. The cast throws ClassCastException if the argument is not an
        // ApiResponseData.
        switch (this.type) {
            case 0:
                return ApplicationFilterFragment.onStateDistrictsLoaded(this.fragment, (ApiResponseData) obj);
            case 1:
                return ApplicationFilterFragment.onStateListLoaded(this.fragment, (ApiResponseData) obj);
            default:
                return ApplicationFilterFragment.onSchemeLevelsLoaded(this.fragment, (ApiResponseData) obj);
        }
    }
}
