/*
 * Stand-in for the map SDK's nearby place: its name, address, pin, position and distance in
 * metres from the searched location.
 */
package com.evtetro.sdk.services.api.nearby.model;

public class NearbyAtlasResult {
    public String placeName;
    public String placeAddress;
    public String evtetroPin;
    public Double latitude;
    public Double longitude;
    public Double distance;
}
