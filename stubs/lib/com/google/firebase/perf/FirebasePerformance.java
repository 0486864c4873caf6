package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

/**
 * Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which no
 * registry here serves: startTrace gives a started Trace that measures its own duration and
 * reports nothing.
 */
public class FirebasePerformance {
    public static Trace startTrace(String traceName) {
        Trace trace = new Trace(traceName);
        trace.start();
        return trace;
    }
}
