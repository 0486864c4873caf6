/*
 * Computes the convex hull of a point set by quickhull, in two parallel versions: one for LatLng,
 * with latitude as x and longitude as y, and one for screen PointF. The entry method seeds the
 * hull with the points of smallest and largest first coordinate, removes them from the caller's
 * list, and splits the rest by the sign of orientation against the seed line. addHullPoints then
 * inserts the point furthest from each edge and recurses on the candidates still outside the two
 * new edges. The result is a new list in cyclic hull order; points collinear with an edge and
 * interior points are left out.
 */
package com.evtetro.sdk.geofence.ui.util;

import android.graphics.PointF;

import com.evtetro.sdk.maps.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

public class HullUtils {

    /**
     * Fewer than three points come back as the same list object. Otherwise the caller's list is
     * modified, because the two seeds are removed from it below.
     */
    public static List<LatLng> convexHull2(final List<LatLng> points) {
        final ArrayList<LatLng> convexHull = new ArrayList<>();
        if (points.size() < 3) return points;

        // find min and max lat points
        int minPoint = 0;
        int maxPoint = 0;
        double maxLat = -Double.MAX_VALUE;
        double minLat = Double.MAX_VALUE;
        for (int i = 0; i < points.size(); i++) {
            if (points.get(i).getLatitude() < minLat) {
                minLat = points.get(i).getLatitude();
                minPoint = i;
            }

            if (points.get(i).getLatitude() > maxLat) {
                maxLat = points.get(i).getLatitude();
                maxPoint = i;
            }
        }

        final LatLng A = points.get(minPoint);
        final LatLng B = points.get(maxPoint);

        // add the 2 points to the convex hull
        convexHull.add(A);
        convexHull.add(B);
        points.remove(A);
        points.remove(B);

        final ArrayList<LatLng> leftSet = new ArrayList<>();
        final ArrayList<LatLng> rightSet = new ArrayList<>();

        for (int i = 0; i < points.size(); i++) {
            final LatLng p = points.get(i);
            // Points with orientation 0 lie on line AB and join neither set. Example: A=(0,0),
            // B=(2,0), p=(1,1) gives d = 2*1 - 0*1 = 2, so p goes to rightSet.
            if (orientation(A, B, p) == -1) {
                leftSet.add(p);
            } else if (orientation(A, B, p) == 1) {
                rightSet.add(p);
            }
        }

        addHullPoints(A, B, rightSet, convexHull);
        // Reversing the line flips orientation's sign, so leftSet points are on the 1 side of B to
        // A, as addHullPoints requires. The anchor in this call is A, at index 0, so these points
        // go to the front of the list, which in cyclic order lies between B and A.
        addHullPoints(B, A, leftSet, convexHull);

        return convexHull;
    }

    /**
     * Precondition: each point in set is on the orientation 1 side of the directed line A to B,
     * and B is already in hull. New vertices go just before B, whose index is read before any
     * insert, so the hull keeps A, the new points, then B in order. Placed points are removed from
     * set.
     */
    public static void addHullPoints(final LatLng A, final LatLng B, final ArrayList<LatLng> set, final ArrayList<LatLng> hull) {
        final int insertPosition = hull.indexOf(B);

        if (set.size() == 0) {
            return;
        }

        if (set.size() == 1) {
            final LatLng p = set.get(0);
            set.remove(p);
            hull.add(insertPosition, p);
            return;
        }

        // find the point with maximum distance from A,B
        double dist = Double.MIN_VALUE;
        int furthestPoint = -1;
        // With A and B fixed, absCross ranks points by their distance from line AB; the strict
        // comparison keeps the earliest point on ties.
        for (int i = 0; i < set.size(); i++) {
            final LatLng p = set.get(i);
            final double distance = absCross(A, B, p);
            if (distance > dist) {
                dist = distance;
                furthestPoint = i;
            }
        }
        final LatLng P = set.get(furthestPoint);
        set.remove(furthestPoint);
        hull.add(insertPosition, P);

        // find points on the left of AP
        final ArrayList<LatLng> leftSetAP = new ArrayList<>();
        // Points inside triangle A, P, B are on the -1 side of both new edges and are dropped
        // here; only points outside AP or outside PB remain candidates.
        for (int i = 0; i < set.size(); i++) {
            final LatLng pointM = set.get(i);
            if (orientation(A, P, pointM) == 1) {
                leftSetAP.add(pointM);
            }
        }

        // find points on the left of PB
        final ArrayList<LatLng> leftSetPB = new ArrayList<>();
        for (int i = 0; i < set.size(); i++) {
            final LatLng pointM = set.get(i);
            if (orientation(P, B, pointM) == 1) {
                leftSetPB.add(pointM);
            }
        }
        // The first call inserts before P and the second before B, so A, ..., P, ..., B stays in
        // order through the recursion.
        addHullPoints(A, P, leftSetAP, hull);
        addHullPoints(P, B, leftSetPB, hull);
    }

    // returns approx area of the triangle formed by the three points
    public static double absCross(final LatLng A, final LatLng B, final LatLng C) {
        // This is the same cross product as in orientation, negated, so its magnitude is twice the
        // triangle area. Example: A=(0,0), B=(2,0), C=(1,3) gives x = 2*(0-3) = -6, y = 0, result
        // 6.
        final double x = (B.getLatitude() - A.getLatitude()) * (A.getLongitude() - C.getLongitude());
        final double y = (B.getLongitude() - A.getLongitude()) * (A.getLatitude() - C.getLatitude());
        return Math.abs(x - y);
    }

    // Determines on which side of line AB the point C lies.
    public static int orientation(final LatLng A, final LatLng B, final LatLng C) {
        // d is the cross product (B-A) x (C-A) with latitude as x and longitude as y; a positive
        // value means C lies counterclockwise of A to B in that plane. Only an exact zero counts
        // as collinear.
        final double d = (B.getLatitude() - A.getLatitude()) * (C.getLongitude() - A.getLongitude()) -
                (B.getLongitude() - A.getLongitude()) * (C.getLatitude() - A.getLatitude());

        if (d > 0) return 1;
        else if (d == 0) return 0; // collinear
        else return -1;
    }


    /**
     * Same procedure for screen points, split on x; minLat and maxLat hold x values here.
     */
    public static List<PointF> convexHull(final List<PointF> points) {
        final ArrayList<PointF> convexHull = new ArrayList<PointF>();
        if (points.size() < 3) return points;

        // find min and max x points
        int minPoint = -1;
        int maxPoint = -1;
        float maxLat = -Float.MAX_VALUE;
        float minLat = Float.MAX_VALUE;
        for (int i = 0; i < points.size(); i++) {
            if (points.get(i).x < minLat) {
                minLat = points.get(i).x;
                minPoint = i;
            }

            if (points.get(i).x > maxLat) {
                maxLat = points.get(i).x;
                maxPoint = i;
            }
        }

        final PointF A = points.get(minPoint);
        final PointF B = points.get(maxPoint);

        // add the 2 points to the convex hull
        convexHull.add(A);
        convexHull.add(B);
        points.remove(A);
        points.remove(B);

        final ArrayList<PointF> leftSet = new ArrayList<>();
        final ArrayList<PointF> rightSet = new ArrayList<>();

        for (int i = 0; i < points.size(); i++) {
            final PointF p = points.get(i);
            if (orientation(A, B, p) == -1) {
                leftSet.add(p);
            } else if (orientation(A, B, p) == 1) {
                rightSet.add(p);
            }
        }

        addHullPoints(A, B, rightSet, convexHull);
        addHullPoints(B, A, leftSet, convexHull);

        return convexHull;
    }

    public static void addHullPoints(final PointF A, final PointF B, final ArrayList<PointF> set, final ArrayList<PointF> hull) {
        final int insertPosition = hull.indexOf(B);

        if (set.size() == 0) {
            return;
        }

        if (set.size() == 1) {
            final PointF p = set.get(0);
            set.remove(p);
            hull.add(insertPosition, p);
            return;
        }

        // find the point with maximum distance from A,B
        float dist = Float.MIN_VALUE;
        int furthestPoint = -1;
        for (int i = 0; i < set.size(); i++) {
            final PointF p = set.get(i);
            final float distance = absCross(A, B, p);
            if (distance > dist) {
                dist = distance;
                furthestPoint = i;
            }
        }
        final PointF P = set.get(furthestPoint);
        set.remove(furthestPoint);
        hull.add(insertPosition, P);

        // find points on the left of AP
        final ArrayList<PointF> leftSetAP = new ArrayList<>();
        for (int i = 0; i < set.size(); i++) {
            final PointF pointM = set.get(i);
            if (orientation(A, P, pointM) == 1) {
                leftSetAP.add(pointM);
            }
        }

        // find points on the left of PB
        final ArrayList<PointF> leftSetPB = new ArrayList<>();
        for (int i = 0; i < set.size(); i++) {
            final PointF pointM = set.get(i);
            if (orientation(P, B, pointM) == 1) {
                leftSetPB.add(pointM);
            }
        }
        addHullPoints(A, P, leftSetAP, hull);
        addHullPoints(P, B, leftSetPB, hull);
    }

    // returns approx area of the triangle formed by the three points
    public static float absCross(final PointF A, final PointF B, final PointF C) {
        final float x = (B.x - A.x) * (A.y - C.y);
        final float y = (B.y - A.y) * (A.x - C.x);
        return Math.abs(x - y);
    }

    // Determines on which side of line AB the point C lies.
    public static int orientation(final PointF A, final PointF B, final PointF C) {
        // Screen y grows downward, so a positive d looks clockwise on screen; the hull code only
        // needs the sign to be consistent.
        final float d = (B.x - A.x) * (C.y - A.y) -
                (B.y - A.y) * (C.x - A.x);

        if (d > 0) return 1;
        else if (d == 0) return 0; // collinear
        else return -1;
    }
}
