/*
 * Stand-in for the map SDK annotation plugin's fill (the app only holds and clears them).
 */
package com.evtetro.sdk.plugin.annotation;

public class Fill {
}
