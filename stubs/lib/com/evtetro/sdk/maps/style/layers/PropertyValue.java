/*
 * Stand-in for the map SDK core's layer property: a name and its value or expression.
 */
package com.evtetro.sdk.maps.style.layers;

public class PropertyValue<T> {
    public final String name;
    public final T value;

    public PropertyValue(String name, T value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }
}
