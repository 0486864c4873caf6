/*
 * Stand-in for the map SDK's service helpers: a credential is usable when it is not blank.
 */
package com.evtetro.sdk.services.utils;

public final class EvtetroUtils {
    private EvtetroUtils() {
    }

    public static boolean isAccessTokenValid(String token) {
        return token != null && !token.trim().isEmpty();
    }
}
