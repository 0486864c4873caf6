/*
 * Stand-in for the map SDK core's symbol layer (kept in memory, not rendered).
 */
package com.evtetro.sdk.maps.style.layers;

import com.evtetro.sdk.maps.style.expressions.Expression;

public class SymbolLayer extends Layer {
    public SymbolLayer(String id, String sourceId) {
        super(id, sourceId);
    }

    public SymbolLayer withProperties(PropertyValue<?>... values) {
        setProperties(values);
        return this;
    }

    public SymbolLayer withFilter(Expression filter) {
        setFilter(filter);
        return this;
    }
}
