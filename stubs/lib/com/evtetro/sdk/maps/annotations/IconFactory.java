/*
 * Stand-in for the map SDK core's icon factory: a marker icon from a drawable resource.
 */
package com.evtetro.sdk.maps.annotations;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.evtetro.sdk.maps.utils.BitmapUtils;

public final class IconFactory {
    private final Context context;

    private IconFactory(Context context) {
        this.context = context;
    }

    public static IconFactory getInstance(Context context) {
        return new IconFactory(context.getApplicationContext());
    }

    public Icon fromResource(int resourceId) {
        return new Icon(BitmapUtils.getBitmapFromDrawable(ContextCompat.getDrawable(context, resourceId)));
    }
}
