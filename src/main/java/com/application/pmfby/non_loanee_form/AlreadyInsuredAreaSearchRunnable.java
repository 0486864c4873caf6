/*
 * Defers a search on the already insured area fragment as a Runnable, carrying the fragment and
 * the query text captured at construction.
 */
package com.application.pmfby.non_loanee_form;

public final class AlreadyInsuredAreaSearchRunnable implements Runnable {
    public final AlreadyInsuredAreaDetailsFragment fragment;
    public final int caseIndex;
    public final String searchText;

    public AlreadyInsuredAreaSearchRunnable(AlreadyInsuredAreaDetailsFragment alreadyInsuredAreaDetailsFragment, String str, int i) {
        this.caseIndex = i;
        this.fragment = alreadyInsuredAreaDetailsFragment;
        this.searchText = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Index 0 calls submitSearchQuery and any other index calls changeSearchQuery. searchText
        // is final, so text typed after construction does not reach this instance.
        switch (this.caseIndex) {
            case 0:
                AlreadyInsuredAreaDetailsFragment$setupSearchView$1.submitSearchQuery(this.fragment, this.searchText);
                return;
            default:
                AlreadyInsuredAreaDetailsFragment$setupSearchView$1.changeSearchQuery(this.fragment, this.searchText);
                return;
        }
    }
}
