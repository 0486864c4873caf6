/*
 * Defers a search on the select scheme fragment as a Runnable, carrying the fragment and the query
 * text captured at construction.
 */
package com.application.pmfby.non_loanee_form;

public final class SelectSchemeSearchRunnable implements Runnable {
    public final SelectSchemeFragment fragment;
    public final int caseIndex;
    public final String searchText;

    public SelectSchemeSearchRunnable(SelectSchemeFragment selectSchemeFragment, String str, int i) {
        this.caseIndex = i;
        this.fragment = selectSchemeFragment;
        this.searchText = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Index 0 calls onQuerySubmitted and any other index calls onQueryChanged. Both receive
        // the same final searchText.
        switch (this.caseIndex) {
            case 0:
                SelectSchemeFragment$setupSearchView$1.onQuerySubmitted(this.fragment, this.searchText);
                return;
            default:
                SelectSchemeFragment$setupSearchView$1.onQueryChanged(this.fragment, this.searchText);
                return;
        }
    }
}
