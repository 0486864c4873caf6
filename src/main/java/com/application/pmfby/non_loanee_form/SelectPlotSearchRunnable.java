/*
 * Defers a search on the select plot fragment as a Runnable, carrying the fragment and the query
 * text captured at construction.
 */
package com.application.pmfby.non_loanee_form;

public final class SelectPlotSearchRunnable implements Runnable {
    public final SelectPlotFragment fragment;
    public final int caseIndex;
    public final String searchText;

    public SelectPlotSearchRunnable(SelectPlotFragment selectPlotFragment, String str, int i) {
        this.caseIndex = i;
        this.fragment = selectPlotFragment;
        this.searchText = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Index 0 calls forwardQuerySubmit and any other index calls forwardQueryChange. Both
        // receive the same final searchText.
        switch (this.caseIndex) {
            case 0:
                SelectPlotFragment$setupSearchView$1.forwardQuerySubmit(this.fragment, this.searchText);
                return;
            default:
                SelectPlotFragment$setupSearchView$1.forwardQueryChange(this.fragment, this.searchText);
                return;
        }
    }
}
