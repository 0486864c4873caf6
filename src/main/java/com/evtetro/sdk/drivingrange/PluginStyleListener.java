/*
 * Style-loaded callback that runs one of four BaseDrivingRangePlugin actions on the loaded style.
 * The integer given at construction picks the action and stays fixed, so each listener always
 * performs the same action.
 */
package com.evtetro.sdk.drivingrange;

import com.evtetro.sdk.maps.Style;

public final class PluginStyleListener implements Style.OnStyleLoaded {

    public final int styleCase;
    public final BaseDrivingRangePlugin plugin;

    public PluginStyleListener(BaseDrivingRangePlugin plugin, int onstylePosition) {
        this.styleCase = onstylePosition;
        this.plugin = plugin;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        switch (styleCase) {
            case 0:
                plugin.applyInputIcon(style);
                break;
            case 1:
                plugin.refreshSource(style);
                break;
            case 2:
                plugin.initialiseStyle(style);
                break;
            // Any value other than 0, 1 or 2, negatives included, applies the snapped icon.
            default:
                plugin.applySnappedIcon(style);
                break;
        }
    }
}
