/*
 * Binds one RationaleHandler and forwards the value passed to invoke. Index 0 expects a
 * Lifecycle.Event for onLifecycleEvent; any other index expects an AssentResult for
 * onPermissionResult.
 */
package com.mitador.kotlin.permission.rationale;

import androidx.lifecycle.Lifecycle;

import com.mitador.kotlin.permission.AssentResult;

import kotlin.jvm.functions.Function1;

// Forwards a lifecycle event or a permission result to the handler, chosen by index.
public final class RationaleHandlerInvoker implements Function1 {
    public final int index;
    public final RationaleHandler handler;

    public RationaleHandlerInvoker(RationaleHandler rationaleHandler, int index) {
        this.index = index;
        this.handler = rationaleHandler;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.index) {
            case 0:
                RationaleHandler rationaleHandler = this.handler;
                // A wrong argument type for the chosen index throws ClassCastException here.
                Lifecycle.Event event = (Lifecycle.Event) argument;
                return RationaleHandler.onLifecycleEvent(rationaleHandler, event);
            default:
                RationaleHandler rationaleHandler2 = this.handler;
                AssentResult assentResult = (AssentResult) argument;
                return RationaleHandler.onPermissionResult(rationaleHandler2, assentResult);
        }
    }
}
