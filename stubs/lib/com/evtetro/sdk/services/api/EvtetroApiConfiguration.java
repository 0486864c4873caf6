/*
 * Stand-in for the map SDK's service settings: the request timeout, in seconds.
 */
package com.evtetro.sdk.services.api;

public final class EvtetroApiConfiguration {
    private static final EvtetroApiConfiguration INSTANCE = new EvtetroApiConfiguration();
    private int timeOut = 30;

    private EvtetroApiConfiguration() {
    }

    public static EvtetroApiConfiguration getInstance() {
        return INSTANCE;
    }

    public int getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(int seconds) {
        timeOut = seconds;
    }
}
