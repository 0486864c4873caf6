/*
 * Serves as the ActivityResultCallback for two launchers of InsurancePolicyListFragment,
 * forwarding each ActivityResult to one of its static handlers according to the selector set at
 * construction.
 */
package com.application.pmfby.personal_accident;

/* Consolidated activity result callback for InsurancePolicyListFragment. */
public final class InsurancePolicyListResultCallback implements androidx.activity.result.ActivityResultCallback {

    public final int selector;
    public final InsurancePolicyListFragment fragment;

    public InsurancePolicyListResultCallback(InsurancePolicyListFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The raw Object result is cast to ActivityResult, so this callback only fits launchers
        // whose contract yields that type. Selector 0 takes the filter path and anything else the
        // policy action path.
        switch (selector) {
            case 0 -> InsurancePolicyListFragment.onFilterResult(fragment, (androidx.activity.result.ActivityResult) result);
            default -> InsurancePolicyListFragment.onPolicyActionResult(fragment, (androidx.activity.result.ActivityResult) result);
        }
    }
}
