/*
 * Simplifies screen paths with the Douglas-Peucker recursion and provides plain-plane geometry on
 * LatLng paths: self-intersection points and segment midpoints. simplify guards against null and
 * delegates to douglasPeucker, which calls back into simplify on the two halves split at the point
 * furthest from the chord. triangleHeight supplies that distance. getIntersections builds Segment
 * pairs and tests them through intersect, treating latitude as x and longitude as y.
 */
package com.evtetro.sdk.geofence.ui.util;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.evtetro.sdk.maps.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

public class PathGeometry {

    public static List<PointF> simplify(List<PointF> path, double epsilon) {
        if (path == null) return null;
        return douglasPeucker(path, epsilon);
    }

    /**
     * Keeps the endpoints and, while the largest distance from the first-to-last chord exceeds
     * epsilon, keeps that interior point and recurses on both sides. Example: (0,0),(1,1),(2,0)
     * with epsilon 0.5: the middle point has height 1, so all three are returned; with epsilon 2
     * only (0,0) and (2,0) remain.
     */
    private static List<PointF> douglasPeucker(List<PointF> points, double epsilon) {
        List<PointF> result = new ArrayList<>();

        // -1 means no interior point was seen; paths of zero, one or two points never set it and
        // are returned as a copy.
        double largestTriangleHeight = -1;
        int indexOfIndex = 0;
        int size = points.size();
        int indexOfVertexC = size-1;

        Double triangleHeight;
        int i = 0;
        for (PointF point : points) {
            if (i != 0 && i != indexOfVertexC) {
                triangleHeight = triangleHeight(point, points.get(0), points.get(indexOfVertexC));
                if (largestTriangleHeight == -1 || triangleHeight > largestTriangleHeight) {
                    indexOfIndex = i;
                    largestTriangleHeight = triangleHeight;
                }
            }
            i++;
        }

        if (largestTriangleHeight != -1) {
            if (largestTriangleHeight > epsilon) {
                // Both halves share the split point and are views over points that are not
                // modified; the last element of the first result is dropped so the split point
                // appears once.
                List<PointF> subList = points.subList(0, indexOfIndex + 1);
                List<PointF> subList2 = points.subList(indexOfIndex, size);

                List<PointF> result1 = simplify(subList, epsilon);
                List<PointF> result2 = simplify(subList2, epsilon);

                result.addAll(result1.subList(0, result1.size() - 1));
                result.addAll(result2);
            } else {
                result.add(points.get(0));
                result.add(points.get(indexOfVertexC));
            }
        } else {
            result.addAll(points);
        }

        return result;
    }

    /**
     * Perpendicular distance from a to line bc, as 2*area/base; when b and c coincide, as at the
     * ends of a closed path, it falls back to the distance from a to b.
     */
    private static double triangleHeight(PointF a, PointF b, PointF c) {
        double base = distance(b, c);
        if (base == 0) return distance(a, b);
        return 2*triangleArea(a, b, c)/base;
    }

    private static double triangleArea(PointF a, PointF b, PointF c) {
        return Math.abs((a.x*(b.y - c.y) + b.x*(c.y - a.y) + c.x*(a.y - b.y)) / 2.0f);
    }

    public static double distance(PointF a, PointF b) {
        return Math.sqrt((a.x - b.x)*(a.x - b.x) + (a.y - b.y)*(a.y - b.y));
    }

    /**
     * Paths with fewer than two points give no segments and an empty list. After testing, each
     * path vertex removes the first intersection equal to it, such as where a closed path's last
     * segment meets its first at the start point.
     */
    public static List<LatLng> getIntersections(List<LatLng> path) {

        List<LatLng> intersections = new ArrayList<>();

        // Disassemble into line segments:
        List<Segment> segments = new ArrayList<>();
        for (int i = 0; i < path.size() - 1; i++) {
            segments.add(new Segment(path.get(i), path.get(i+1)));
        }

        // Check for intersections:
        Segment segA, segB;
        int segmentCount = segments.size();
        for (int i = 0; i < segmentCount; i++) {
            segA = segments.get(i);
            // Starting at i+2 skips the adjacent segment, which shares a vertex with segA.
            for (int j = i+2; j < segments.size(); j++) {
                segB = segments.get(j);
                LatLng point = intersect(segA, segB);
                if (point != null) intersections.add(point);
            }
        }

        // Remove intersection points that match existing points:
        for (LatLng point : path) intersections.remove(point);


        return intersections;
    }

    @Nullable
    private static LatLng intersect(Segment segmentA, Segment segmentB) {
        double p0_x = segmentA.start.getLatitude();
        double p0_y = segmentA.start.getLongitude();
        double p1_x = segmentA.end.getLatitude();
        double p1_y = segmentA.end.getLongitude();
        double p2_x = segmentB.start.getLatitude();
        double p2_y = segmentB.start.getLongitude();
        double p3_x = segmentB.end.getLatitude();
        double p3_y = segmentB.end.getLongitude();

        double s1_x, s1_y, s2_x, s2_y;
        s1_x = p1_x - p0_x;     s1_y = p1_y - p0_y;
        s2_x = p3_x - p2_x;     s2_y = p3_y - p2_y;

        // if the denominator is 0 we know the segments are parallel
        double den = (-s2_x * s1_y + s1_x * s2_y);
        // Collinear segments also give 0, so overlapping segments report no point.
        if (den == 0d) {
            return null;
        }

        double s, t;
        // s is the position along segmentB and t along segmentA, each within 0..1 on its segment,
        // with endpoints counting as hits; the point is built on segmentA from t.
        s = (-s1_y * (p0_x - p2_x) + s1_x * (p0_y - p2_y)) / den;
        t = ( s2_x * (p0_y - p2_y) - s2_y * (p0_x - p2_x)) / den;

        if (s >= 0.0d && s <= 1.0d && t >= 0.0d && t <= 1.0d)
        {
            return new LatLng(p0_x + (t * s1_x), p0_y + (t * s1_y));
        }

        return null;
    }


    public static class Segment {
        public final LatLng start;
        public final LatLng end;

        public Segment(final LatLng start, final LatLng end) {
            this.start = start;
            this.end = end;
        }
    }

    /**
     * Plain averaging of latitude and longitude per consecutive pair, so n points yield n-1
     * midpoints and fewer than two yield none.
     */
    public static List<LatLng> midpoints(List<LatLng> path) {
        List<LatLng> midpoints = new ArrayList<>();
        for (int i = 1; i < path.size(); i++) {
            midpoints.add(new LatLng(
                    (path.get(i-1).getLatitude() + path.get(i).getLatitude()) / 2,
                    (path.get(i-1).getLongitude() + path.get(i).getLongitude()) / 2
            ));
        }
        return midpoints;
    }
}
