/*
 * Draws a grid that moves with the camera and a cross at its target, unlike AMap's MapView, which
 * renders map tiles; dragging pans the camera of getMap's AMap.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/**
 * Stand-in for AMap's MapView (com.amap.api.maps.MapView), written from this app's calls. A map
 * renderer is not rebuilt: the view draws a plain grid that moves with the camera and a cross at
 * the camera's target. Dragging it pans the camera (a 256-pixel-wide world at zoom 0, doubling
 * with each level), reported to the AMap's camera listener; the camera survives
 * onSaveInstanceState / onCreate. There are no tiles to load, so resume and pause have nothing to do.
 */
public class MapView extends View {
    private static final String SAVED_CAMERA = "com.amap.api.maps.MapView.camera";
    private static final float GRID = 64;

    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX;
    private float lastY;
    private boolean dragged;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFEEEBE3);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        double[] saved = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(SAVED_CAMERA);
        if (saved != null) {
            map.restore(new CameraPosition(new LatLng(saved[0], saved[1]), (float) saved[2], (float) saved[3], (float) saved[4]));
        }
    }

    /**
     * Empty here, while AMap's MapView uses onResume and onPause to resume and pause its map
     * rendering.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.setOnCameraChangeListener(null);
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = map.camera();
        outState.putDoubleArray(SAVED_CAMERA, new double[]{camera.target.latitude, camera.target.longitude,
                camera.zoom, camera.tilt, camera.bearing});
    }

    /** Degrees of longitude that one pixel spans at the camera's zoom. */
    private double degreesPerPixel() {
        return 360 / (256 * getResources().getDisplayMetrics().density * Math.pow(2, map.camera().zoom));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        LatLng target = map.camera().target;
        double perPixel = degreesPerPixel();
        float offsetX = (float) (-(target.longitude / perPixel) % GRID);
        float offsetY = (float) ((target.latitude / perPixel) % GRID);
        paint.setColor(0xFFD6D2C8);
        for (float x = offsetX - GRID; x < getWidth(); x += GRID) {
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
        for (float y = offsetY - GRID; y < getHeight(); y += GRID) {
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
        paint.setColor(0xFFE53935);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawLine(cx - 20, cy, cx + 20, cy, paint);
        canvas.drawLine(cx, cy - 20, cx, cy + 20, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                dragged = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                CameraPosition camera = map.camera();
                double perPixel = degreesPerPixel();
                double latitude = camera.target.latitude + (event.getY() - lastY) * perPixel * Math.cos(Math.toRadians(camera.target.latitude));
                double longitude = camera.target.longitude - (event.getX() - lastX) * perPixel;
                longitude = ((longitude + 540) % 360) - 180;
                latitude = Math.max(-85, Math.min(85, latitude));
                lastX = event.getX();
                lastY = event.getY();
                dragged = true;
                map.move(new CameraPosition(new LatLng(latitude, longitude), camera.zoom, camera.tilt, camera.bearing), false);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragged) {
                    map.move(map.camera(), true);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
