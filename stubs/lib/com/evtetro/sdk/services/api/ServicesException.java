/*
 * Stand-in for the map SDK's service error: a request that can't be built.
 */
package com.evtetro.sdk.services.api;

public class ServicesException extends RuntimeException {
    public ServicesException(String message) {
        super(message);
    }
}
