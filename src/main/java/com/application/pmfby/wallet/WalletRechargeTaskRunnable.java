/*
 * Wraps one loader show or hide action on the wallet recharge payment fragment as a Runnable,
 * picked by a case number fixed at construction, so it can be handed to code that runs tasks
 * later.
 */
package com.application.pmfby.wallet;

public final class WalletRechargeTaskRunnable implements Runnable {
    public final int caseId;
    public final WalletRechargePaymentFragment fragment;

    public WalletRechargeTaskRunnable(WalletRechargePaymentFragment walletRechargePaymentFragment, int i) {
        this.caseId = i;
        this.fragment = walletRechargePaymentFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.caseId;
        WalletRechargePaymentFragment paymentFragment = this.fragment;
        // Cases 0 and 1 use the fragment's own loader methods, 2 the JavaScript interface's show
        // method, and any other number its hide method.
        switch (i) {
            case 0:
                WalletRechargePaymentFragment.showLoader(paymentFragment);
                return;
            case 1:
                WalletRechargePaymentFragment.hideLoader(paymentFragment);
                return;
            case 2:
                WalletRechargePaymentFragment.MyJavaScriptInterface.showAppLoader(paymentFragment);
                return;
            default:
                WalletRechargePaymentFragment.MyJavaScriptInterface.hideAppLoader(paymentFragment);
                return;
        }
    }
}
