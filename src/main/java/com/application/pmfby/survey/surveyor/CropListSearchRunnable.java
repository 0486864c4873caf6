/*
 * Captures a search query string at construction so it can be posted as a Runnable and later
 * handed to CropListFragment's search handlers; the handler sees the text as it was when the
 * runnable was made.
 */
package com.application.pmfby.survey.surveyor;

/**
 * {@code Runnable} that passes the captured search query to the crop-list
 * search handler chosen by {@code kind}.
 */
public final class CropListSearchRunnable implements Runnable {
    public final int kind;
    public final String query;
    public final CropListFragment fragment;

    public CropListSearchRunnable(CropListFragment cropListFragment, String str, int kind) {
        this.kind = kind;
        this.fragment = cropListFragment;
        this.query = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        CropListFragment cropListFragment = this.fragment;
        String str = this.query;
        // Kind 0 handles a text change and any other kind a submit. Both receive the same captured
        // query.
        switch (kind) {
            case 0:
                CropListFragment$setupSearchView$3.handleQueryTextChange(cropListFragment, str);
                return;
            default:
                CropListFragment$setupSearchView$3.handleQueryTextSubmit(cropListFragment, str);
                return;
        }
    }
}
