package com.amap.api.services.core;

/**
 * Stand-in for AMap search's PoiItem, written from this app's calls: a place found by a search,
 * with its point.
 */
public class PoiItem {
    private final LatLonPoint latLonPoint;

    public PoiItem(LatLonPoint latLonPoint) {
        this.latLonPoint = latLonPoint;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
