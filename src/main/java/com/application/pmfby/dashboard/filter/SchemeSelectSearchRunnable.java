/*
 * Captures a SchemeSelectFragment and a query string so the query is applied when run is called
 * rather than when the object is built.
 */
package com.application.pmfby.dashboard.filter;

public final class SchemeSelectSearchRunnable implements Runnable {
    public final int type;
    public final SchemeSelectFragment fragment;
    public final String query;

    public SchemeSelectSearchRunnable(SchemeSelectFragment schemeSelectFragment, String str, int i) {
        this.type = i;
        this.fragment = schemeSelectFragment;
        this.query = str;
    }

    @Override
    public final void run() {
        // Type 0 applies the text as a submitted query, and any other value applies it as a
        // changed query. Both paths use the query captured at construction.
        switch (this.type) {
            case 0:
                SchemeSelectFragment$setupSearchView$1.applyQuerySubmit(this.fragment, this.query);
                return;
            default:
                SchemeSelectFragment$setupSearchView$1.applyQueryChange(this.fragment, this.query);
                return;
        }
    }
}
