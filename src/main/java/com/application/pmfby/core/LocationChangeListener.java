/*
 * Logs each GPS location update through a static fragment helper and keeps no state of its own.
 */
package com.application.pmfby.core;

import android.location.Location;
import android.location.LocationListener;

public final class LocationChangeListener implements LocationListener {
    @Override
    public final void onLocationChanged(Location location) {
        BaseLocationEnabledFragment.logGpsLocation(location);
    }
}
