package com.amap.api.maps;

/**
 * Stand-in for AMap's UiSettings, written from this app's calls. The plain map of this stand-in
 * draws no location button, zoom controls or logo, so there is nothing for these to change.
 */
public class UiSettings {

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setLogoBottomMargin(int margin) {
    }
}
