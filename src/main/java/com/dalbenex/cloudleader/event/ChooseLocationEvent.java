/*
 * Immutable pair of coordinates stored as doubles, set only by the constructor and read through
 * the two getters.
 */
package com.dalbenex.cloudleader.event;

//地图上选中的位置
public class ChooseLocationEvent {
    private double latitude;
    private double longitude;

    public ChooseLocationEvent(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
