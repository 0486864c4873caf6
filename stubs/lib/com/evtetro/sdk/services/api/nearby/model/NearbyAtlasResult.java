/*
 * Stand-in for the map SDK's nearby place: its name, address and distance in metres from the
 * searched location.
 */
package com.evtetro.sdk.services.api.nearby.model;

public class NearbyAtlasResult {
    public String placeName;
    public String placeAddress;
    public Double distance;
}
