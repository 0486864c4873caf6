/*
 * Passes each split-install session state update to one of two static handlers, chosen by a kind
 * fixed at construction, so one class serves both the language activity and the language fragment.
 */
package com.application.pmfby.localization;

import com.google.android.play.core.splitinstall.SplitInstallSessionState;
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener;

public final class LanguageSplitInstallListener implements SplitInstallStateUpdatedListener {
    public final int kind;
    /**
     * Cast on every update to the type that kind selects; a mismatched target throws
     * ClassCastException at that point.
     */
    public final Object target;

    public LanguageSplitInstallListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onStateUpdate(SplitInstallSessionState obj) {
        // kind 0 forwards to the activity, any other kind to the fragment
        switch (this.kind) {
            case 0:
                LanguageSelectionActivity.onSplitInstallStateChanged((LanguageSelectionActivity) this.target, (SplitInstallSessionState) obj);
                return;
            default:
                SelectLanguageFragment.onInstallStateUpdated((SelectLanguageFragment) this.target, (SplitInstallSessionState) obj);
                return;
        }
    }
}
