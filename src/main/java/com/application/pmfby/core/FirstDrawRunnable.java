/*
 * Runs one of two steps for a FirstDrawListener from a queued Runnable: kind 0 reports that the
 * first draw happened, and any other kind detaches the listener from its view.
 */
package com.application.pmfby.core;

public final class FirstDrawRunnable implements Runnable {
    public final int kind;
    public final FirstDrawListener listener;

    public FirstDrawRunnable(FirstDrawListener firstDrawListener, int kind) {
        this.kind = kind;
        this.listener = firstDrawListener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                FirstDrawListener.notifyFirstDraw(this.listener);
                return;
            default:
                FirstDrawListener.detachFromView(this.listener);
                return;
        }
    }
}
