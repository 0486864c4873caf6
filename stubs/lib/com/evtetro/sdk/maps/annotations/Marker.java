/*
 * Stand-in for the map SDK core's marker: a position with its icon, title and snippet.
 */
package com.evtetro.sdk.maps.annotations;

import com.evtetro.sdk.maps.geometry.LatLng;

public class Marker {
    public final LatLng position;
    public final Icon icon;
    public final String title;
    public final String snippet;

    Marker(LatLng position, Icon icon, String title, String snippet) {
        this.position = position;
        this.icon = icon;
        this.title = title;
        this.snippet = snippet;
    }
}
