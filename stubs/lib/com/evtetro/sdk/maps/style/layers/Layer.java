/*
 * Stand-in for the map SDK core's style layer: an id, the source it draws, its properties and
 * filter, kept in memory (nothing is rendered).
 */
package com.evtetro.sdk.maps.style.layers;

import com.evtetro.sdk.maps.style.expressions.Expression;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Layer {
    private final String id;
    private final String sourceId;
    private final Map<String, Object> properties = new LinkedHashMap<>();
    private Expression filter;

    protected Layer(String id, String sourceId) {
        this.id = id;
        this.sourceId = sourceId;
    }

    public String getId() {
        return id;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setProperties(PropertyValue<?>... values) {
        for (PropertyValue<?> value : values) {
            properties.put(value.name, value.value);
        }
    }

    public void setFilter(Expression filter) {
        this.filter = filter;
    }
}
