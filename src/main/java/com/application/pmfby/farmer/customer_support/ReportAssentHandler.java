/*
 * Adapts a permission callback into a Kotlin Function1. invoke casts its input to AssentResult and
 * hands it, with the stored fragment and amount, to one of two ReportFragment handlers.
 */
package com.application.pmfby.farmer.customer_support;

import kotlin.jvm.functions.Function1;

/**
 * Forwards a permission result to the {@link ReportFragment} callback chosen by {@code type}.
 */
public final class ReportAssentHandler implements Function1 {
    public final int type;
    public final ReportFragment fragment;
    public final float amount;
    public ReportAssentHandler(ReportFragment fragment, float amount, int type) {
        this.type = type;
        this.fragment = fragment;
        this.amount = amount;
    }

    @Override
    public Object invoke(Object input) {
        // Type 0 selects the result handler and every other value selects the retry handler.
        // Whatever the handler returns becomes invoke's result.
        switch (type) {
            case 0: {
                return ReportFragment.onCameraPermissionResult(fragment, amount, (com.mitador.kotlin.permission.AssentResult) input);

            }
            default: {
                return ReportFragment.onCameraPermissionRetry(fragment, amount, (com.mitador.kotlin.permission.AssentResult) input);
            }
        }
    }
}
