/*
 * Runs a search action on ApplicationSchemeFragment with a query captured at construction. The
 * mapping is the reverse of PosSearchRunnable: here type 0 is the text-changed path and any other
 * value is the submit path.
 */
package com.application.pmfby.dashboard.pos;

public final class SchemeSearchRunnable implements Runnable {
    // Selects which search action runs.
    public final int type;
    public final ApplicationSchemeFragment fragment;
    public final String query;

    public SchemeSearchRunnable(ApplicationSchemeFragment app, String query, int i) {
        this.type = i;
        this.fragment = app;
        this.query = query;
    }

    @Override
    public final void run() {
        // Mixing up type values between this class and PosSearchRunnable swaps submit and change
        // behaviour, because the two use opposite numbering.
        switch (this.type) {
            case 0:
                ApplicationSchemeFragment$setupSearchView$1.onSearchTextChanged(this.fragment, this.query);
                break;
            default:
                ApplicationSchemeFragment$setupSearchView$1.onSearchSubmitted(this.fragment, this.query);
                break;
        }
    }
}
