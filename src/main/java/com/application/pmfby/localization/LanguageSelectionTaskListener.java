/*
 * Forwards the outcome of a Play Services task with an Integer result to the language selection
 * screen. Success goes to storeSessionId and failure to onInstallFailed; each is a static method
 * that receives the stored activity.
 */
package com.application.pmfby.localization;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class LanguageSelectionTaskListener implements OnSuccessListener<Integer>, OnFailureListener {

    public final LanguageSelectionActivity activity;

    public LanguageSelectionTaskListener(LanguageSelectionActivity languageSelectionActivity) {
        this.activity = languageSelectionActivity;
    }

    @Override
    public void onFailure(Exception exc) {
        LanguageSelectionActivity$mClickListener$1.onInstallFailed(this.activity, exc);
    }

    @Override
    public void onSuccess(Integer num) {
        LanguageSelectionActivity$mClickListener$1.storeSessionId(this.activity, num);
    }
}
