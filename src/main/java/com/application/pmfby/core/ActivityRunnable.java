/*
 * Runs one of two activity-side actions as a Runnable: kind 0 hides the API progress indicator of
 * the captured BaseActivity, and any other kind runs its progress tick instead.
 */
package com.application.pmfby.core;

public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final BaseActivity activity;

    public ActivityRunnable(BaseActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BaseActivity.onHideApiProgressStatic(this.activity);
                return;
            default:
                BaseActivity.onProgressRunnableTick(this.activity);
                return;
        }
    }
}
