/*
 * Defers a search query: the activity, the text and the handler choice are captured at
 * construction and used only when run is called.
 */
package com.application.pmfby.application;

// Runs the search view query handler selected by caseIndex for the given query text.
public final class SearchQueryRunnable
    implements Runnable
{

    @Override
    public final void run()
    {
        // 0 runs the primary query handler, and any other index runs the secondary one.
        switch(caseIndex)
        {
        default:
            SearchActivity$setupSearchView$1.runSecondaryQuery(activity, query);
            return;

        case 0:
            SearchActivity$setupSearchView$1.runPrimaryQuery(activity, query);
            break;
        }
    }

    public final SearchActivity activity;
    public final String query;
    public final int caseIndex;

    public SearchQueryRunnable(SearchActivity searchactivity, int i, String s)
    {
        caseIndex = i;
        activity = searchactivity;
        query = s;
    }
}
