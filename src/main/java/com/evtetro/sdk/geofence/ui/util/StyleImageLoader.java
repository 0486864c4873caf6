/*
 * Registers the geofence marker images on a map style once it loads, under the ids that the
 * style's layers refer to.
 */
package com.evtetro.sdk.geofence.ui.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.evtetro.sdk.geofence.R;
import com.evtetro.sdk.maps.Style;

class StyleImageLoader implements Style.OnStyleLoaded {

    public final Context context;

    public StyleImageLoader(Context context) {
        this.context = context;
    }

    @Override
    public void onStyleLoaded(@NonNull Style style) {
        // Corners and the circle centre use the same white circle drawable; each image passes
        // through loadBitmap so non-bitmap drawables are rendered first.
        style.addImage("corner-img", ShapeMapController.loadBitmap(context, R.drawable.evtetro_geofence_white_circle));
        style.addImage("circle-centre-img", ShapeMapController.loadBitmap(context, R.drawable.evtetro_geofence_white_circle));
        style.addImage("midpoint-img", ShapeMapController.loadBitmap(context, R.drawable.evtetro_geofence_polygon_mid_point));
        style.addImage("intersection-img", ShapeMapController.loadBitmap(context, R.drawable.evtetro_geofence_polygon_intersection_circle));
    }
}
