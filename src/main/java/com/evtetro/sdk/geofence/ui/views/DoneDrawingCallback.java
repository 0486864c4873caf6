package com.evtetro.sdk.geofence.ui.views;

import android.graphics.PointF;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Receives the screen points of a stroke drawn on the DrawingBoard once the finger lifts.
 */
public interface DoneDrawingCallback {

    void onDoneDrawing(@NonNull List<PointF> points);
}
