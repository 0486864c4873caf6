/*
 * Wraps the fragment's camera and gallery launch methods as a Runnable so either can be handed to
 * code that expects one; caseId 0 launches the camera and any other value the gallery.
 */
package com.application.pmfby.farmer.login;

/**
 * Runs the AddFarmerBankDetailsFragment task selected by caseId.
 */
public final class BankDetailsRunnable implements Runnable {
    public final int caseId;
    public final AddFarmerBankDetailsFragment fragment;

    public BankDetailsRunnable(AddFarmerBankDetailsFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                AddFarmerBankDetailsFragment.launchCamera(fragment);
                return;
            default:
                AddFarmerBankDetailsFragment.launchGallery(fragment);
                return;
        }
    }
}
