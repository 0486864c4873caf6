/*
 * Stand-in for the map SDK core's marker icon: a bitmap.
 */
package com.evtetro.sdk.maps.annotations;

import android.graphics.Bitmap;

public class Icon {
    public final Bitmap bitmap;

    Icon(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
