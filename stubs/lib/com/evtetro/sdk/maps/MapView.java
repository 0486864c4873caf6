/*
 * Stand-in for the map SDK core's MapView (the core is a native renderer that no registry
 * serves): a plain view that owns one EvtetroMap, hands it to getMapAsync callers once created,
 * loads the default style then, and turns a tap (down and up without moving) into a map click at
 * the position the camera's projection gives.
 */
package com.evtetro.sdk.maps;

import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnDidFinishLoadingStyleListener> styleListeners = new ArrayList<>();
    private final List<OnMapReadyCallback> readyCallbacks = new ArrayList<>();
    private EvtetroMap map;
    private boolean destroyed;
    private PointF down;

    public MapView(Context context) {
        this(context, (AttributeSet) null);
    }

    public MapView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, EvtetroMapOptions options) {
        this(context, (AttributeSet) null);
    }

    public interface OnDidFinishLoadingStyleListener {
        void onDidFinishLoadingStyle();
    }

    public void addOnDidFinishLoadingStyleListener(OnDidFinishLoadingStyleListener listener) {
        styleListeners.add(listener);
    }

    public void removeOnDidFinishLoadingStyleListener(OnDidFinishLoadingStyleListener listener) {
        styleListeners.remove(listener);
    }

    void styleLoaded() {
        for (OnDidFinishLoadingStyleListener listener : new ArrayList<>(styleListeners)) {
            listener.onDidFinishLoadingStyle();
        }
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (map == null) {
            map = new EvtetroMap(this);
            // The core creates its map off the caller's stack; the ready callbacks follow.
            handler.post(this::mapCreated);
        }
    }

    private void mapCreated() {
        if (destroyed) {
            return;
        }
        map.setStyle(new Style.Builder().fromEvtetroStyle(EvtetroMap.DEFAULT_STYLE));
        for (OnMapReadyCallback callback : new ArrayList<>(readyCallbacks)) {
            callback.onMapReady(map);
        }
        readyCallbacks.clear();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (map != null && map.getStyle() != null) {
            handler.post(() -> callback.onMapReady(map));
        } else {
            readyCallbacks.add(callback);
        }
    }

    void post(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        destroyed = true;
        readyCallbacks.clear();
        styleListeners.clear();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (map == null || destroyed) {
            return false;
        }
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down = new PointF(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                if (down != null && Math.abs(event.getX() - down.x) <= slop && Math.abs(event.getY() - down.y) <= slop) {
                    map.click(map.getProjection().fromScreenLocation(new PointF(event.getX(), event.getY())));
                }
                down = null;
                return true;
            default:
                return true;
        }
    }
}
