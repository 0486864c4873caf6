/*
 * Wraps one of two fragment callbacks as a Kotlin single-argument function, so code expecting a
 * Function1 can invoke it. The kind chooses the callback, and the callback's return value becomes
 * the return value of invoke.
 */
package com.application.pmfby.dashboard.business;

import com.application.pmfby.network.ApiResponseData;
import com.mitador.kotlin.permission.AssentResult;

import kotlin.jvm.functions.Function1;

public final class InsuranceDetailFunction implements Function1 {
    // Selects which callback of the fragment handles the argument.
    public final int kind;
    public final InsuranceDetailFragment fragment;

    public InsuranceDetailFunction(InsuranceDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {

        // Kind 0 expects an ApiResponseData and loads the insurance detail; any other kind expects
        // an AssentResult for the storage permission check.
        switch (kind) {
            case 0:
                return InsuranceDetailFragment.onInsuranceDetailLoaded(fragment, (ApiResponseData) obj);
            default:
                return InsuranceDetailFragment$mClickListener$1.onStoragePermissionResult(fragment, (AssentResult) obj);
        }
    }
}
