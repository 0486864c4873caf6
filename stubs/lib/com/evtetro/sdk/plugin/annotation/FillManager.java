/*
 * Stand-in for the map SDK annotation plugin's fill manager: the fills on the map, in memory.
 */
package com.evtetro.sdk.plugin.annotation;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.Style;

import java.util.ArrayList;
import java.util.List;

public class FillManager {
    private final List<Fill> fills = new ArrayList<>();

    public FillManager(MapView mapView, EvtetroMap map, Style style) {
    }

    public void clear(Fill fill) {
        fills.remove(fill);
    }
}
