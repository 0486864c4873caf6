/*
 * Stand-in for the map SDK core's marker options.
 */
package com.evtetro.sdk.maps.annotations;

import com.evtetro.sdk.maps.geometry.LatLng;

public class MarkerOptions {
    private LatLng position;
    private Icon icon;
    private String title;
    private String snippet;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(Icon icon) {
        this.icon = icon;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public Marker getMarker() {
        if (position == null) {
            throw new IllegalStateException("Missing position of the marker");
        }
        return new Marker(position, icon, title, snippet);
    }
}
