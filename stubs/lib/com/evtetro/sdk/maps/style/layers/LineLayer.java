/*
 * Stand-in for the map SDK core's line layer (kept in memory, not rendered).
 */
package com.evtetro.sdk.maps.style.layers;

import com.evtetro.sdk.maps.style.expressions.Expression;

public class LineLayer extends Layer {
    public LineLayer(String id, String sourceId) {
        super(id, sourceId);
    }

    public LineLayer withProperties(PropertyValue<?>... values) {
        setProperties(values);
        return this;
    }

    public LineLayer withFilter(Expression filter) {
        setFilter(filter);
        return this;
    }
}
