/*
 * Binds a RationaleHandler to one Permission and forwards the value passed to invoke. Index 0
 * treats it as the user's rationale answer; any other index treats it as the AssentResult for that
 * permission.
 */
package com.mitador.kotlin.permission.rationale;

import com.mitador.kotlin.permission.AssentResult;
import com.mitador.kotlin.permission.Permission;

import kotlin.jvm.functions.Function1;

// Forwards the rationale decision or the result for one permission, chosen by index.
public final class RationaleDecisionInvoker implements Function1 {
    public final int index;
    public final RationaleHandler handler;
    public final Permission permission;

    public RationaleDecisionInvoker(RationaleHandler rationaleHandler, Permission permission, int index) {
        this.index = index;
        this.handler = rationaleHandler;
        this.permission = permission;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.index) {
            case 0:
                RationaleHandler rationaleHandler = this.handler;
                Permission permission = this.permission;
                // The argument must be a non-null Boolean; a null throws NullPointerException on
                // unboxing.
                boolean accepted = ((Boolean) argument).booleanValue();
                return RationaleHandler.onRationaleDecision(rationaleHandler, permission, accepted);
            default:
                RationaleHandler rationaleHandler2 = this.handler;
                Permission permission2 = this.permission;
                // Any index other than 0 expects an AssentResult here.
                AssentResult result = (AssentResult) argument;
                return RationaleHandler.onRationaleResult(rationaleHandler2, permission2, result);
        }
    }
}
