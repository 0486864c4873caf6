/*
 * Stand-in for the map SDK core's location component (the device's position puck, a renderer
 * and device feature): it must be activated on a fully loaded style before it is enabled.
 */
package com.evtetro.sdk.maps.location;

public class LocationComponent {
    private LocationComponentActivationOptions activation;
    private boolean enabled;

    public void activateLocationComponent(LocationComponentActivationOptions options) {
        if (!options.style.isFullyLoaded()) {
            throw new IllegalStateException("Style is invalid, provide the most recently loaded one.");
        }
        activation = options;
    }

    public boolean isLocationComponentEnabled() {
        return enabled;
    }

    public void setLocationComponentEnabled(boolean enabled) {
        if (activation == null) {
            throw new IllegalStateException("The LocationComponent has to be activated first");
        }
        this.enabled = enabled;
    }
}
