/*
 * A no-argument Kotlin function that, when invoked, passes its ProducerScope to a cancelScope
 * helper and returns that helper's result; kind, fixed at construction, picks which repository
 * flow the helper belongs to.
 */
package com.application.pmfby.network;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.ProducerScope;

public final class ApiDataFlowInvoker implements Function0 {
    public final int kind;
    public final ProducerScope scope;

    public ApiDataFlowInvoker(ProducerScope producerScope, int i) {
        this.kind = i;
        this.scope = producerScope;
    }

    @Override
    public final Object invoke() {
        // kind 0 belongs to getDataByFlow, any other kind to getDataCachedDayFlow
        switch (this.kind) {
            case 0:
                return ApiRepository$getDataByFlow$1.cancelScope(this.scope);
            default:
                return ApiRepository$getDataCachedDayFlow$1.cancelScope(this.scope);
        }
    }
}
