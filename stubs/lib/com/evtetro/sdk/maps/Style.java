/*
 * Stand-in for the map SDK core's map style: the named style's sources, layers (in drawing
 * order) and images, kept in memory; nothing is rendered.
 */
package com.evtetro.sdk.maps;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtetro.sdk.maps.style.layers.Layer;
import com.evtetro.sdk.maps.style.sources.Source;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Style {
    private final String name;
    private final Map<String, Source> sources = new LinkedHashMap<>();
    private final List<Layer> layers = new ArrayList<>();
    private final Map<String, Bitmap> images = new HashMap<>();
    private boolean fullyLoaded;

    Style(String name) {
        this.name = name;
    }

    void setLoaded(boolean loaded) {
        fullyLoaded = loaded;
    }

    public String getName() {
        return name;
    }

    public boolean isFullyLoaded() {
        return fullyLoaded;
    }

    public void addSource(Source source) {
        if (sources.containsKey(source.getId())) {
            throw new IllegalStateException("Source " + source.getId() + " already exists");
        }
        sources.put(source.getId(), source);
    }

    @Nullable
    public Source getSource(String id) {
        return sources.get(id);
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <T extends Source> T getSourceAs(String id) {
        return (T) sources.get(id);
    }

    /** A source still drawn by a layer stays, as in the core. */
    public boolean removeSource(String id) {
        for (Layer layer : layers) {
            if (id.equals(layer.getSourceId())) {
                return false;
            }
        }
        return sources.remove(id) != null;
    }

    public void addLayer(@NonNull Layer layer) {
        addLayerAt(layer, layers.size());
    }

    public void addLayerBelow(@NonNull Layer layer, @NonNull String below) {
        int index = indexOf(below);
        addLayerAt(layer, index < 0 ? layers.size() : index);
    }

    public void addLayerAbove(@NonNull Layer layer, @NonNull String above) {
        int index = indexOf(above);
        addLayerAt(layer, index < 0 ? layers.size() : index + 1);
    }

    private void addLayerAt(Layer layer, int index) {
        if (indexOf(layer.getId()) >= 0) {
            throw new IllegalStateException("Layer " + layer.getId() + " already exists");
        }
        layers.add(index, layer);
    }

    private int indexOf(String id) {
        for (int i = 0; i < layers.size(); i++) {
            if (layers.get(i).getId().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    @Nullable
    public Layer getLayer(String id) {
        int index = indexOf(id);
        return index < 0 ? null : layers.get(index);
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <T extends Layer> T getLayerAs(String id) {
        return (T) getLayer(id);
    }

    public boolean removeLayer(String id) {
        int index = indexOf(id);
        if (index < 0) {
            return false;
        }
        layers.remove(index);
        return true;
    }

    public void addImage(String id, Bitmap image) {
        images.put(id, image);
    }

    public interface OnStyleLoaded {
        void onStyleLoaded(@NonNull Style style);
    }

    public static class Builder {
        String styleName;

        public Builder fromEvtetroStyle(String styleName) {
            this.styleName = styleName;
            return this;
        }
    }
}
