/*
 * Binds one ShowcaseActivity and forwards each click, with the clicked view, to one of its
 * handlers. Index 0 calls onNextClick, 1 onPreviousClick, 2 onSkipClick, and any other value
 * onDoneClick.
 */
package com.mitador.kotlin.showcase;

import android.view.View;

// Routes a click to the activity's handler, chosen by index.
public final class ShowcaseClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so a single listener always routes to the same handler.
     */
    public final int index;
    public final ShowcaseActivity activity;

    public ShowcaseClickListener(ShowcaseActivity showcaseActivity, int index) {
        this.index = index;
        this.activity = showcaseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ShowcaseActivity showcaseActivity = this.activity;
                ShowcaseActivity.onNextClick(showcaseActivity, view);
                return;
            case 1:
                ShowcaseActivity showcaseActivity2 = this.activity;
                ShowcaseActivity.onPreviousClick(showcaseActivity2, view);
                return;
            case 2:
                ShowcaseActivity showcaseActivity3 = this.activity;
                ShowcaseActivity.onSkipClick(showcaseActivity3, view);
                return;
            // Every index outside 0 to 2, including negative ones, ends up here.
            default:
                ShowcaseActivity showcaseActivity4 = this.activity;
                ShowcaseActivity.onDoneClick(showcaseActivity4, view);
                return;
        }
    }
}
