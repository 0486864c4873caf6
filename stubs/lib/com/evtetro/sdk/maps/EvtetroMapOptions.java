/*
 * Stand-in for the map SDK core's map options; texture mode is a renderer setting, kept only.
 */
package com.evtetro.sdk.maps;

import android.content.Context;

public class EvtetroMapOptions {
    private boolean textureMode;

    public static EvtetroMapOptions createFromAttributes(Context context) {
        return new EvtetroMapOptions();
    }

    public EvtetroMapOptions textureMode(boolean textureMode) {
        this.textureMode = textureMode;
        return this;
    }
}
