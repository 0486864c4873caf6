/*
 * Packages one of four static actions as a Runnable for the web based payment fragment. Two of the
 * actions live on the fragment and two on its nested MyJavaScriptInterface type, all taking the
 * same fragment.
 */
package com.application.pmfby.non_loanee_form;

public final class WebBasedPaymentRunnable implements Runnable {
    public final WebBasedPaymentFragment fragment;
    public final int caseIndex;

    public WebBasedPaymentRunnable(WebBasedPaymentFragment webBasedPaymentFragment, int i) {
        this.caseIndex = i;
        this.fragment = webBasedPaymentFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Index 0 and 1 call the fragment's own actions. Index 2 and any other value call the
        // MyJavaScriptInterface actions.
        switch (this.caseIndex) {
            case 0:
                WebBasedPaymentFragment.runFirstAction(this.fragment);
                return;
            case 1:
                WebBasedPaymentFragment.runSecondAction(this.fragment);
                return;
            case 2:
                WebBasedPaymentFragment.MyJavaScriptInterface.runFirstAction(this.fragment);
                return;
            default:
                WebBasedPaymentFragment.MyJavaScriptInterface.runSecondAction(this.fragment);
                return;
        }
    }
}
