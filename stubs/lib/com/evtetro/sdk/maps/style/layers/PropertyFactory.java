/*
 * Stand-in for the map SDK core's layer property factory: the properties the plugins set, each
 * a named value kept by the layer.
 */
package com.evtetro.sdk.maps.style.layers;

import com.evtetro.sdk.maps.style.expressions.Expression;

public final class PropertyFactory {
    private PropertyFactory() {
    }

    public static PropertyValue<Integer> fillColor(int color) {
        return new PropertyValue<>("fill-color", color);
    }

    public static PropertyValue<Expression> fillColor(Expression expression) {
        return new PropertyValue<>("fill-color", expression);
    }

    public static PropertyValue<Float> fillOpacity(Float opacity) {
        return new PropertyValue<>("fill-opacity", opacity);
    }

    public static PropertyValue<Expression> fillOpacity(Expression expression) {
        return new PropertyValue<>("fill-opacity", expression);
    }

    public static PropertyValue<Expression> fillOutlineColor(Expression expression) {
        return new PropertyValue<>("fill-outline-color", expression);
    }

    public static PropertyValue<Boolean> iconAllowOverlap(Boolean allow) {
        return new PropertyValue<>("icon-allow-overlap", allow);
    }

    public static PropertyValue<Boolean> iconIgnorePlacement(Boolean ignore) {
        return new PropertyValue<>("icon-ignore-placement", ignore);
    }

    public static PropertyValue<String> iconImage(String image) {
        return new PropertyValue<>("icon-image", image);
    }

    public static PropertyValue<Integer> lineColor(int color) {
        return new PropertyValue<>("line-color", color);
    }

    public static PropertyValue<Expression> lineColor(Expression expression) {
        return new PropertyValue<>("line-color", expression);
    }

    public static PropertyValue<Float> lineOpacity(Float opacity) {
        return new PropertyValue<>("line-opacity", opacity);
    }

    public static PropertyValue<Expression> lineOpacity(Expression expression) {
        return new PropertyValue<>("line-opacity", expression);
    }

    public static PropertyValue<Float> lineWidth(Float width) {
        return new PropertyValue<>("line-width", width);
    }

    public static PropertyValue<Expression> lineWidth(Expression expression) {
        return new PropertyValue<>("line-width", expression);
    }

    public static PropertyValue<String> textAnchor(String anchor) {
        return new PropertyValue<>("text-anchor", anchor);
    }

    public static PropertyValue<Expression> textField(Expression expression) {
        return new PropertyValue<>("text-field", expression);
    }

    public static PropertyValue<String[]> textFont(String[] fonts) {
        return new PropertyValue<>("text-font", fonts);
    }

    public static PropertyValue<Integer> textHaloColor(int color) {
        return new PropertyValue<>("text-halo-color", color);
    }

    public static PropertyValue<Float> textHaloWidth(Float width) {
        return new PropertyValue<>("text-halo-width", width);
    }

    public static PropertyValue<Float[]> textOffset(Float[] offset) {
        return new PropertyValue<>("text-offset", offset);
    }
}
