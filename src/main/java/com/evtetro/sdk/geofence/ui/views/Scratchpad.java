package com.evtetro.sdk.geofence.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * A see-through layer over the map that previews an edit: the two edges to a dragged corner, or
 * the outline of a circle while its radius changes.
 */
public class Scratchpad extends View {

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Path path = new Path();

  public Scratchpad(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
  }

  public void setScratchPadColor(int color) {
    paint.setColor(color);
  }

  /**
   * The edges from the previous corner through the finger to the next corner.
   */
  public void dragTo(PointF previous, PointF current, PointF next) {
    path.reset();
    path.moveTo(previous.x, previous.y);
    path.lineTo(current.x, current.y);
    path.lineTo(next.x, next.y);
    invalidate();
  }

  /**
   * A closed outline through the points.
   */
  public void drawShape(List<PointF> points) {
    path.reset();
    for (int i = 0; i < points.size(); i++) {
      if (i == 0) {
        path.moveTo(points.get(i).x, points.get(i).y);
      } else {
        path.lineTo(points.get(i).x, points.get(i).y);
      }
    }
    path.close();
    invalidate();
  }

  public void reset() {
    path.reset();
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.drawPath(path, paint);
  }
}
