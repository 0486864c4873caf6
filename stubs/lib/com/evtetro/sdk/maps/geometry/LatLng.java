/*
 * Stand-in for the map SDK core's LatLng (the core is a renderer that no registry serves): a
 * latitude and longitude, parcelable; distances are handed on to mapbox-sdk-turf.
 */
package com.evtetro.sdk.maps.geometry;

import android.os.Parcel;
import android.os.Parcelable;

import com.mapbox.geojson.Point;
import com.mapbox.turf.TurfConstants;
import com.mapbox.turf.TurfMeasurement;

public class LatLng implements Parcelable {
    private final double latitude;
    private final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Great-circle distance in metres. */
    public double distanceTo(LatLng other) {
        return TurfMeasurement.distance(Point.fromLngLat(longitude, latitude),
                Point.fromLngLat(other.longitude, other.latitude), TurfConstants.UNIT_METERS);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LatLng)) return false;
        LatLng that = (LatLng) o;
        return Double.compare(latitude, that.latitude) == 0 && Double.compare(longitude, that.longitude) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
    }

    @Override
    public String toString() {
        return "LatLng [latitude=" + latitude + ", longitude=" + longitude + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeDouble(latitude);
        out.writeDouble(longitude);
    }

    public static final Creator<LatLng> CREATOR = new Creator<LatLng>() {
        @Override
        public LatLng createFromParcel(Parcel in) {
            return new LatLng(in.readDouble(), in.readDouble());
        }

        @Override
        public LatLng[] newArray(int size) {
            return new LatLng[size];
        }
    };
}
