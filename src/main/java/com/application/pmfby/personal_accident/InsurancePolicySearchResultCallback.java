/*
 * Forwards activity results from two launchers of InsurancePolicySearchFragment to its static
 * handlers, with the constructor's selector deciding which one receives each result.
 */
package com.application.pmfby.personal_accident;

/* Consolidated activity result callback for InsurancePolicySearchFragment. */
public final class InsurancePolicySearchResultCallback implements androidx.activity.result.ActivityResultCallback {

    public final int selector;
    public final InsurancePolicySearchFragment fragment;

    public InsurancePolicySearchResultCallback(InsurancePolicySearchFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Selector 0 goes to the filter handler and every other value to the general result
        // handler. Both expect an ActivityResult, and a result of a different type throws
        // ClassCastException.
        switch (selector) {
            case 0 -> InsurancePolicySearchFragment.onFilterResult(fragment, (androidx.activity.result.ActivityResult) result);
            default -> InsurancePolicySearchFragment.handleActivityResult(fragment, (androidx.activity.result.ActivityResult) result);
        }
    }
}
