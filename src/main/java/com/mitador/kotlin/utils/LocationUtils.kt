/*
 * Turns coordinates into addresses with the platform Geocoder, measures the great-circle distance
 * between two points, and opens an external map app on a destination. The geocoding methods each
 * ask for one match and return its text, its Address, or an empty string or null; they block
 * during the lookup and pass its IOException on. Both distance methods use the same sphere of
 * radius 6367000 metres. Each launcher comes in three overloads (plain doubles, LatLng, Location)
 * that build the same navigation URI, and the object holds no state.
 */
package com.mitador.kotlin.utils

import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri

import com.google.android.gms.maps.model.LatLng

import java.io.IOException
import java.util.Locale

import kotlin.jvm.JvmStatic
import kotlin.math.pow

object LocationUtils {

    /**
     * Joins every address line of the first geocoder match, each followed by a newline, so the
     * text ends with a trailing newline; returns an empty string when nothing is found.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun getCompleteAddressByLatLng(
            context: Context,
            lat: Double,
            lng: Double
    ): String {
        var geoAddress = ""
        var addresses: List<Address>?
        val geocoder = Geocoder(context, Locale.getDefault())
        // This is a blocking lookup, so it belongs off the main thread. Only one result is asked
        // for, so index 0 is the only candidate.
        addresses = geocoder.getFromLocation(lat, lng, 1)
        if (addresses != null && addresses.isNotEmpty()) {
            val address = addresses[0]
            val sb = StringBuilder("")
            // maxAddressLineIndex is -1 when the address has no lines, so the range is empty and
            // an empty string is returned.
            for (i in 0..address.maxAddressLineIndex) {
                sb.append(address.getAddressLine(i)).append("\n")
            }
            geoAddress = sb.toString()
        }
        return geoAddress
    }

    /**
     * Returns the whole first Address in the device's default locale, not just its locality, or
     * null when there is no match; callers read locality or other fields from it.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun getLocalityNameByLatLng(
            context: Context,
            lat: Double,
            lng: Double
    ): Address? {
        var address: Address? = null

        var addresses: List<Address>?
        val geocoder = Geocoder(context, Locale.getDefault())
        addresses = geocoder.getFromLocation(lat, lng, 1)
        if (addresses != null && addresses.isNotEmpty()) {
            address = addresses[0]
        }
        return address
    }

    /**
     * Does the same lookup as the overload above, but the caller's locale sets the language of the
     * returned address fields.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun getLocalityNameByLatLng(
            context: Context,
            lat: Double,
            lng: Double,
            locale: Locale
    ): Address? {
        var address: Address? = null

        var addresses: List<Address>?
        val geocoder = Geocoder(context, locale)
        addresses = geocoder.getFromLocation(lat, lng, 1)
        if (addresses != null && addresses.isNotEmpty()) {
            address = addresses[0]
        }
        return address
    }


    /**
     * Each point is given longitude before latitude, unlike the LatLng overload, so passing (lat,
     * lng) pairs measures between different points. The result is in metres, rounded to a whole
     * number and returned as a Double.
     */
    fun calculateDistance(
            fromLong: Double,
            fromLat: Double,
            toLong: Double,
            toLat: Double
    ): Double {
        // Haversine formula; 0.017453292519943295 converts degrees to radians
        val dLat = (toLat - fromLat) * 0.017453292519943295
        val dLon = (toLong - fromLong) * 0.017453292519943295
        // a is the squared half-chord between the points and lies between 0 and 1; c below is the
        // central angle in radians.
        val a =
                Math.sin(dLat / 2).pow(2.0) +
                        Math.cos(fromLat * 0.017453292519943295) *
                        Math.cos(toLat * 0.017453292519943295) *
                        Math.sin(dLon / 2).pow(2.0)
        val c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
        // Worked example: two points one degree of latitude apart on the same longitude give c =
        // 0.0174533, and 6367000 × c = 111125.1, which rounds to 111125.0 metres.
        return Math.round(6367000 * c).toDouble()
    }


    /**
     * Starts turn-by-turn navigation through a google.navigation URI handled by whichever app
     * claims it. NEW_TASK lets this start from a non-Activity context, and startActivity throws
     * ActivityNotFoundException if no app handles the URI.
     */
    fun launchGoogleNavigation(
            context: Context,
            mLat: Double,
            mLong: Double
    ) {
        val gmmIntentUri =
                Uri.parse("google.navigation:q=$mLat,$mLong")
        val mapIntent =
                Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(mapIntent)
    }

    fun launchGoogleNavigation(
            context: Context,
            latLng: LatLng
    ) {
        val gmmIntentUri =
                Uri.parse("google.navigation:q=${latLng.latitude},${latLng.longitude}")
        val mapIntent =
                Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(mapIntent)
    }

    /**
     * Unlike launchGoogleNavigation, this takes the Maps package's own launch intent and rewrites
     * it to VIEW the navigation URI with extra query parameters. The package must be installed,
     * because getLaunchIntentForPackage returns null otherwise and the !! then throws
     * NullPointerException.
     */
    fun launchGoogleMap(
            context: Context,
            mLat: Double,
            mLong: Double
    ) {
        val gmmIntentUri =
                Uri.parse("google.navigation:q=$mLat,$mLong&mode=d&entry=fnls")
        val mapIntent =
                context.packageManager
                        .getLaunchIntentForPackage("com.google.android.apps.maps")
        mapIntent!!.action = "android.intent.action.VIEW"
        mapIntent.data = gmmIntentUri
        context.startActivity(mapIntent)
    }

    /**
     * The LatLng form of launchGoogleMap, with the same requirement that the Maps package is
     * installed.
     */
    fun launchGoogleMap(
            context: Context,
            latLng: LatLng
    ) {
        val gmmIntentUri =
                Uri.parse("google.navigation:q=${latLng.latitude},${latLng.longitude}&mode=d&entry=fnls")
        val mapIntent =
                context.packageManager
                        .getLaunchIntentForPackage("com.google.android.apps.maps")
        mapIntent!!.action = "android.intent.action.VIEW"
        mapIntent.data = gmmIntentUri
        context.startActivity(mapIntent)
    }

    /**
     * Uses the same formula as the four-double overload but reads the coordinates from LatLng, so
     * latitude and longitude cannot be swapped by argument order.
     */
    fun calculateDistance(
            fromLatLng: LatLng,
            toLatLng: LatLng
    ): Double {
        // Haversine formula; 0.017453292519943295 converts degrees to radians
        val dLat: Double =
                (toLatLng.latitude - fromLatLng.latitude) * 0.017453292519943295
        val dLon: Double =
                (toLatLng.longitude - fromLatLng.longitude) * 0.017453292519943295
        val a =
                Math.sin(dLat / 2).pow(2.0) +
                        Math.cos(fromLatLng.latitude * 0.017453292519943295) *
                        Math.cos(toLatLng.latitude * 0.017453292519943295) *
                        Math.sin(dLon / 2).pow(2.0)
        val c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
        return Math.round(6367000 * c).toDouble()
    }

    /**
     * The Location form of the navigation launcher; it builds the same URI from the fix's latitude
     * and longitude.
     */
    fun launchGoogleNavigation(
            context: Context,
            location: Location
    ) {
        val gmmIntentUri =
                Uri.parse("google.navigation:q=${
                    location
                            .latitude
                },${location.longitude}")
        val mapIntent =
                Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(mapIntent)
    }

    /**
     * The Location form of launchGoogleMap, again requiring the Maps package to be installed for
     * the !! to succeed.
     */
    fun launchGoogleMap(
            context: Context,
            location: Location
    ) {
        val gmmIntentUri = Uri.parse(
                "google.navigation:q=${
                    location.latitude
                },${
                    location.longitude
                }&mode=d&entry=fnls"
        )
        val mapIntent =
                context.packageManager
                        .getLaunchIntentForPackage("com.google.android.apps.maps")
        mapIntent!!.action = "android.intent.action.VIEW"
        mapIntent.data = gmmIntentUri
        context.startActivity(mapIntent)
    }


}
