/*
 * Runs a deferred search for the change scheme fragment, holding the fragment and the query string
 * fixed at construction.
 */
package com.application.pmfby.non_loanee_form;

public final class ChangeSchemeSearchRunnable implements Runnable {
    public final ChangeSchemeFragment fragment;
    public final int caseIndex;
    public final String searchText;

    public ChangeSchemeSearchRunnable(ChangeSchemeFragment changeSchemeFragment, String str, int i) {
        this.caseIndex = i;
        this.fragment = changeSchemeFragment;
        this.searchText = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Here index 0 calls searchByChangedText and any other index calls searchBySubmittedText.
        // This is the reverse of the other search runnables in this package, so check the index
        // before reusing one.
        switch (this.caseIndex) {
            case 0:
                ChangeSchemeFragment$setupSearchView$1.searchByChangedText(this.fragment, this.searchText);
                return;
            default:
                ChangeSchemeFragment$setupSearchView$1.searchBySubmittedText(this.fragment, this.searchText);
                return;
        }
    }
}
