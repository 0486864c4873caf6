/*
 * Base for map shape editors: subclasses supply the shape's vertices through getLatLngs, and the
 * class fits the camera to them. The constructor asks the map for its style with a
 * StyleImageLoader, which registers the marker images once the style is loaded. loadBitmap turns
 * drawable resources into bitmaps for that loader, and toGeoPoints converts vertices into GeoJSON
 * points.
 */
package com.evtetro.sdk.geofence.ui.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.mapbox.geojson.Point;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.camera.CameraUpdateFactory;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.geometry.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public abstract class ShapeMapController {

    public final Context context;
    public final EvtetroMap map;

    public ShapeMapController(Context context, EvtetroMap map, @Nullable AttributeSet attributeSet) {
        this.context = context;
        this.map = map;
        map.getStyle(new StyleImageLoader(context));
    }

    /**
     * BitmapDrawables return their own bitmap; other drawables are drawn into a new ARGB_8888
     * bitmap of their intrinsic size, or 1x1 when either dimension is not positive, as with a
     * plain color drawable.
     */
    public static Bitmap loadBitmap(Context context, @DrawableRes int res) {
        Drawable drawable = ContextCompat.getDrawable(context, res);
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else {
            // render the drawable into a new bitmap
            Bitmap bitmap;
            if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        }
    }

    public abstract List<LatLng> getLatLngs();

    public List<Point> toGeoPoints(final List<LatLng> latLngs) {
        final List<Point> geoPoints = new ArrayList<>();
        for (final LatLng latLng : latLngs) {
            // GeoJSON points take longitude first, so the order is swapped from LatLng.
            geoPoints.add(Point.fromLngLat(latLng.getLongitude(), latLng.getLatitude()));
        }
        return geoPoints;
    }

    public final void zoomToFit() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int widthPixels = metrics.widthPixels;
        int heightPixels = metrics.heightPixels;
        int dimension = Math.min(widthPixels, heightPixels);
        // Padding is a fifth of the smaller screen side, doubled for top and bottom: on 1080x1920
        // that is 216px left and right and 432px top and bottom.
        int padding = dimension / 5;
        animateToBounds(padding, 2*padding, padding, 2*padding);
    }

    public final void animateToBounds(int L, int T, int R, int B) {
        try {
            final List<LatLng> latLngs = getLatLngs();
            if(latLngs.size() == 0) return;
            // Only more than two points get a bounds fit, animated over 200 ms; one or two points
            // just center on the first.
            if (latLngs.size() > 2) {
                LatLngBounds bounds = new LatLngBounds.Builder()
                        .includes(latLngs)
                        .build();
                map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, L, T, R, B), 200);
            } else {
                map.animateCamera(CameraUpdateFactory.newLatLng(latLngs.get(0)));
            }
        } catch (Error e) {
            // Only Error subclasses are caught and logged through Timber; exceptions propagate to
            // the caller.
            Timber.e(e);
        }
    }
}
