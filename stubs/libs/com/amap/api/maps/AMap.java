package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/**
 * Stand-in for AMap's map controller (com.amap.api.maps.AMap), written from this app's calls. No
 * map is rendered and no map server is asked: it keeps the camera position of its MapView and
 * tells the camera listener of each move, from animateCamera (on the main thread, after the call
 * returns) or from the user dragging the view. It has no location or indoor layers to switch.
 */
public class AMap {

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 10, 0, 0);
    private OnCameraChangeListener listener;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void showIndoorMap(boolean enabled) {
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.listener = listener;
    }

    public void animateCamera(CameraUpdate update) {
        handler.post(() -> move(update.position, true));
    }

    CameraPosition camera() {
        return camera;
    }

    /** Sets the camera without telling anyone, as restoring a saved map does. */
    void restore(CameraPosition position) {
        camera = position;
        view.invalidate();
    }

    /** Sets the camera and tells the listener; finished says the move has come to rest. */
    void move(CameraPosition position, boolean finished) {
        restore(position);
        if (listener != null) {
            listener.onCameraChange(position);
            if (finished) {
                listener.onCameraChangeFinish(position);
            }
        }
    }
}
