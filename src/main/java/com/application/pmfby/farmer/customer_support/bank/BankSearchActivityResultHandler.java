/*
 * Routes an activity-result callback to one of three FragmentSearchByBankAccount handlers, chosen
 * by the type stored when the handler is built. The stored fragment goes to the handler as its
 * first argument.
 */
package com.application.pmfby.farmer.customer_support.bank;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Forwards an activity result to the {@link FragmentSearchByBankAccount} callback chosen by {@code type}.
 */
public final class BankSearchActivityResultHandler implements ActivityResultCallback {
    public final int type;
    public final FragmentSearchByBankAccount fragment;
    public BankSearchActivityResultHandler(FragmentSearchByBankAccount fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        // Types 0 and 1 treat the result as an ActivityResult. Every other type treats it as a
        // Uri, and a result of the wrong class throws ClassCastException.
        switch (type) {
            case 0: {
                FragmentSearchByBankAccount.onCameraResult(fragment, (ActivityResult) result);

                return;
            }
            case 1: {
                FragmentSearchByBankAccount.onGalleryResult(fragment, (ActivityResult) result);

                return;
            }
            default: {
                FragmentSearchByBankAccount.onPhotoPicked(fragment, (android.net.Uri) result);

                return;
            }
        }
    }
}
