/*
 * Removes the first listed indoor layer from a loaded map style when that layer is present;
 * onMapReady passes it to getStyle.
 */
package com.evtetro.sdk.geofence.ui.views;

import androidx.annotation.NonNull;

import com.evtetro.sdk.maps.Style;

class IndoorLayerRemover implements Style.OnStyleLoaded {

  private static final String[] INDOOR_LAYERS = {"indoor_SHPMAL"};

  public IndoorLayerRemover() {
  }

  @Override
  public void onStyleLoaded(@NonNull Style style) {
    if (style.getLayer(INDOOR_LAYERS[0]) != null) {
      style.removeLayer(INDOOR_LAYERS[0]);
    }
  }
}
