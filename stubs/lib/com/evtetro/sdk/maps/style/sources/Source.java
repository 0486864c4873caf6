/*
 * Stand-in for the map SDK core's style source: an id that layers draw from.
 */
package com.evtetro.sdk.maps.style.sources;

public abstract class Source {
    private final String id;

    protected Source(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
