/*
 * Stand-in for the map SDK annotation plugin's line manager: the lines it made, in memory.
 */
package com.evtetro.sdk.plugin.annotation;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.Style;

import java.util.ArrayList;
import java.util.List;

public class LineManager {
    private final List<Line> lines = new ArrayList<>();

    public LineManager(MapView mapView, EvtetroMap map, Style style) {
    }

    public Line create(LineOptions options) {
        Line line = new Line(options.points, options.lineColor, options.lineOpacity, options.lineWidth);
        lines.add(line);
        return line;
    }

    public void clear(Line line) {
        lines.remove(line);
    }
}
