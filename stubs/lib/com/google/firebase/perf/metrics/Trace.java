package com.google.firebase.perf.metrics;

/**
 * Stand-in for Firebase Performance's Trace (com.google.firebase:firebase-perf is not served
 * here): it records when it was started and stopped; nothing is sent anywhere.
 */
public class Trace {
    private final String name;
    private long startTimeNanos;
    private long durationNanos = -1;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startTimeNanos = System.nanoTime();
    }

    /** Only the first stop counts, as with the library's Trace. */
    public void stop() {
        if (durationNanos < 0) durationNanos = System.nanoTime() - startTimeNanos;
    }
}
