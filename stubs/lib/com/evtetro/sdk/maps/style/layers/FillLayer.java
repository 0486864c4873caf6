/*
 * Stand-in for the map SDK core's fill layer (kept in memory, not rendered).
 */
package com.evtetro.sdk.maps.style.layers;

import com.evtetro.sdk.maps.style.expressions.Expression;

public class FillLayer extends Layer {
    public FillLayer(String id, String sourceId) {
        super(id, sourceId);
    }

    public FillLayer withProperties(PropertyValue<?>... values) {
        setProperties(values);
        return this;
    }

    public FillLayer withFilter(Expression filter) {
        setFilter(filter);
        return this;
    }
}
