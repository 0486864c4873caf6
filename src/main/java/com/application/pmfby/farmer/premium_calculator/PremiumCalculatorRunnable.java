/*
 * Runs a deferred selection step for PremiumCalculatorFragment using a list captured at
 * construction. Selector 0 calls selectUserState and any other value calls selectFirstState. Both
 * receive the same fragment and list.
 */
package com.application.pmfby.farmer.premium_calculator;

import java.util.ArrayList;
import java.util.List;

public final class PremiumCalculatorRunnable implements Runnable {
    public final int classId;
    public final PremiumCalculatorFragment fragment;
    /**
     * Holds the ArrayList reference passed to the constructor, so later changes to that list are
     * seen when run executes.
     */
    public final List list;

    public PremiumCalculatorRunnable(PremiumCalculatorFragment premiumCalculatorFragment, ArrayList arrayList, int i) {
        this.classId = i;
        this.fragment = premiumCalculatorFragment;
        this.list = arrayList;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                PremiumCalculatorFragment$getSchemeListFlow$1$1.selectUserState(this.fragment, this.list);
                return;
            default:
                PremiumCalculatorFragment$getSchemeListFlow$1$1.selectFirstState(this.fragment, this.list);
                return;
        }
    }
}
