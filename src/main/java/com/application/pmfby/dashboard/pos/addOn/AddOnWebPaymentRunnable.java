/*
 * Wraps four static actions on the web-based payment fragment as one Runnable, chosen by the id
 * given at construction. Ids 0 and 1 run the two view-model observer steps, 2 shows the loader,
 * and any other id dismisses it.
 */
package com.application.pmfby.dashboard.pos.addOn;

public final class AddOnWebPaymentRunnable implements Runnable {
    public final int classId;
    public final AddOnWebBasedPaymentFragment fragment;

    public AddOnWebPaymentRunnable(AddOnWebBasedPaymentFragment addOnWebBasedPaymentFragment, int i) {
        this.classId = i;
        this.fragment = addOnWebBasedPaymentFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                AddOnWebBasedPaymentFragment.observerViewModel$lambda$2$lambda$0(this.fragment);
                return;
            case 1:
                AddOnWebBasedPaymentFragment.observerViewModel$lambda$2$lambda$1(this.fragment);
                return;
            case 2:
                AddOnWebBasedPaymentFragment.MyJavaScriptInterface.showLoader$lambda$0(this.fragment);
                return;
            default:
                AddOnWebBasedPaymentFragment.MyJavaScriptInterface.dismissLoader(this.fragment);
                return;
        }
    }
}
