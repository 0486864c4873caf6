/*
 * Stand-in for the map SDK core's location engine type (the app only declares a field of it).
 */
package com.evtetro.sdk.maps.location.engine;

public interface LocationEngine {
}
