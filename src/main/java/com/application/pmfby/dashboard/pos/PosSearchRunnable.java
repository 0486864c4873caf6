/*
 * Wraps a PosFragment search action with the query text fixed at construction, so it can be run
 * later by anything that accepts a Runnable. Type 0 runs the query-submit path and any other value
 * runs the query-change path.
 */
package com.application.pmfby.dashboard.pos;

public final class PosSearchRunnable implements Runnable {
    // Selects which search action runs.
    public final int type;
    public final PosFragment fragment;
    /**
     * Final and set once, so a later run searches the text as it was when the runnable was built.
     */
    public final String query;

    public PosSearchRunnable(PosFragment posF, String query, int i) {
        this.type = i;
        this.fragment = posF;
        this.query = query;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                PosFragment$setupSearchView$3.searchOnQuerySubmit(this.fragment, this.query);
                break;
            default:
                PosFragment$setupSearchView$3.searchOnQueryChange(this.fragment, this.query);
                break;
        }
    }
}
