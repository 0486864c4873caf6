/*
 * Records a single-finger stroke both as a Path, which onDraw paints while the finger moves, and
 * as a list of screen points. When the finger lifts, the Path is cleared and the points pass
 * through thin and then orient before reaching the callback. The settings read there can be
 * changed between strokes.
 */
package com.evtetro.sdk.geofence.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.evtetro.sdk.geofence.ui.util.Orientation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A layer over the map on which a polygon is drawn with one finger stroke. When the finger lifts,
 * the stroke's points go to the DoneDrawingCallback: thinned evenly to the most corners allowed,
 * and turned to the orientation asked for.
 */
public class DrawingBoard extends View {

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Path path = new Path();
  private final List<PointF> points = new ArrayList<>();
  private DoneDrawingCallback doneDrawingCallback;
  private Orientation orientation = Orientation.NONE;
  /**
   * Below 3, as with the default -1, thin keeps every point.
   */
  private int maxPoints = -1;

  public DrawingBoard(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
  }

  public void setDoneDrawingCallback(DoneDrawingCallback callback) {
    doneDrawingCallback = callback;
  }

  public void setConvertClockWise(Orientation orientation) {
    this.orientation = orientation;
  }

  public void setDrawMaxPolygonPoints(int maxPoints) {
    this.maxPoints = maxPoints;
  }

  public void setDrawingColor(int color) {
    paint.setColor(color);
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        // A new touch discards whatever an earlier, unfinished stroke left behind.
        points.clear();
        path.reset();
        path.moveTo(event.getX(), event.getY());
        points.add(new PointF(event.getX(), event.getY()));
        break;
      case MotionEvent.ACTION_MOVE:
        path.lineTo(event.getX(), event.getY());
        points.add(new PointF(event.getX(), event.getY()));
        break;
      case MotionEvent.ACTION_UP:
        points.add(new PointF(event.getX(), event.getY()));
        path.reset();
        if (doneDrawingCallback != null) {
          // thin always returns a new list, so orient may reverse it in place, and clearing points
          // afterwards does not empty the list the callback received.
          doneDrawingCallback.onDoneDrawing(orient(thin(points)));
        }
        points.clear();
        break;
      default:
        // Other actions, such as a cancel, are not consumed and trigger no redraw; their points
        // stay until the next down.
        return false;
    }
    invalidate();
    return true;
  }

  private List<PointF> thin(List<PointF> stroke) {
    if (maxPoints < 3 || stroke.size() <= maxPoints) {
      return new ArrayList<>(stroke);
    }
    List<PointF> kept = new ArrayList<>();
    for (int i = 0; i < maxPoints; i++) {
      // The spacing is even and always keeps the first and last point: with 10 points and
      // maxPoints 4 the indices are 0*9/3, 1*9/3, 2*9/3 and 3*9/3, that is 0, 3, 6 and 9.
      kept.add(stroke.get(i * (stroke.size() - 1) / (maxPoints - 1)));
    }
    return kept;
  }

  /**
   * Screen y grows downward, so a positive shoelace sum is clockwise on the screen.
   */
  private List<PointF> orient(List<PointF> stroke) {
    if (orientation == Orientation.NONE) {
      return stroke;
    }
    double sum = 0;
    for (int i = 0; i < stroke.size(); i++) {
      PointF a = stroke.get(i);
      // The modulo wraps the last point back to the first, which closes the polygon for the area
      // sum.
      PointF b = stroke.get((i + 1) % stroke.size());
      sum += a.x * b.y - b.x * a.y;
    }
    // A sum of exactly zero counts as anticlockwise, so CLOCKWISE reverses such a degenerate
    // stroke.
    if ((sum > 0) != (orientation == Orientation.CLOCKWISE)) {
      Collections.reverse(stroke);
    }
    return stroke;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.drawPath(path, paint);
  }
}
