/*
 * Defers a search action of SearchApplicationsActivity as a Runnable. The query text is captured
 * at construction in a final String field, so it stays fixed until run.
 */
package com.application.pmfby.personal_accident;

/* Consolidated runnable for SearchApplicationsActivity. */
public final class SearchApplicationsRunnable implements Runnable {

    public final int selector;
    public final SearchApplicationsActivity activity;
    public final String query;

    public SearchApplicationsRunnable(SearchApplicationsActivity activity, String query, int selector) {
        this.selector = selector;
        this.activity = activity;
        this.query = query;
    }

    @Override
    public final void run() {
        // Selector 0 submits the captured query; any other value treats it as a text change.
        switch (selector) {
            case 0 -> SearchApplicationsActivity$setupSearchView$1.submitQuery(activity, query);
            default -> SearchApplicationsActivity$setupSearchView$1.changeQuery(activity, query);
        }
    }
}
