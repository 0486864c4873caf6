package com.google.android.gms.maps.model;

import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Stand-in for play-services-maps' BitmapDescriptorFactory, which needs the renderer of Google
 * Play services to be initialised. It gives the library's own BitmapDescriptor, wrapping the
 * image's resource id. Only the members the app calls are here.
 */
public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(ObjectWrapper.wrap(resourceId));
    }
}
