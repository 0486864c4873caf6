/*
 * Binds one value and, when invoked, returns a message built from it by a Logger method. Indexes 0
 * to 11 treat the value as a String; any other index treats it as a Function0 for
 * getLargeLogRemainder.
 */
package com.mitador.kotlin.utils;

import kotlin.jvm.functions.Function0;

// Lazily supplies a log message, chosen by index.
public final class LoggerTask implements Function0 {
    public final int index;
    /**
     * Its type depends on index: String for 0 to 11, Function0 otherwise. The wrong type throws
     * ClassCastException on invoke.
     */
    public final Object value;

    public LoggerTask(Object obj, int index) {
        this.index = index;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // A null value passes the cast and reaches the Logger method as null.
                return Logger.passThroughInfoMessage((String) this.value);
            case 1:
                return Logger.passThroughDebugMessage((String) this.value);
            case 2:
                return Logger.passThroughInfoTag((String) this.value);
            case 3:
                return Logger.passThroughWarnTag((String) this.value);
            case 4:
                return Logger.passThroughWarnMessage((String) this.value);
            case 5:
                return Logger.passThroughErrorAlt((String) this.value);
            case 6:
                return Logger.passThroughErrorTag((String) this.value);
            case 7:
                return Logger.passThroughErrorMessage((String) this.value);
            case 8:
                return Logger.passThroughWarnAlt((String) this.value);
            case 9:
                return Logger.passThroughDebugTag((String) this.value);
            case 10:
                return Logger.passThroughDebugAlt((String) this.value);
            case 11:
                return Logger.passThroughInfoAlt((String) this.value);
            default:
                // Index 12 and every unmatched value, including negatives, land here.
                Function0 function0 = (Function0) this.value;
                return Logger.getLargeLogRemainder(function0);
        }
    }
}
