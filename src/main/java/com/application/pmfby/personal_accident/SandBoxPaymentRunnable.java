/*
 * Packages four loader show and hide actions of SandBoxPaymentFragment as Runnables, so they can
 * be handed to anything that accepts a Runnable. The selector picks the action.
 */
package com.application.pmfby.personal_accident;

/* Consolidated runnable for SandBoxPaymentFragment and its MyJavaScriptInterface. */
public final class SandBoxPaymentRunnable implements Runnable {

    public final int selector;
    public final SandBoxPaymentFragment fragment;

    public SandBoxPaymentRunnable(SandBoxPaymentFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Selectors 0 and 1 use the fragment's own loader methods, while 2 and 3 use those of its
        // nested MyJavaScriptInterface. Any value above 2, or below 0, hides that interface's
        // loader.
        switch (selector) {
            case 0 -> SandBoxPaymentFragment.showAppLoader(fragment);
            case 1 -> SandBoxPaymentFragment.hideAppLoader(fragment);
            case 2 -> SandBoxPaymentFragment.MyJavaScriptInterface.showLoader(fragment);
            default -> SandBoxPaymentFragment.MyJavaScriptInterface.hideLoader(fragment);
        }
    }
}
