/*
 * Routes a Play Services task with an Integer result to SelectLanguageFragment: success reaches
 * onSessionIdReceived and failure reaches onInstallFailure, both static and both passed the stored
 * fragment.
 */
package com.application.pmfby.localization;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class SelectLanguageFragmentTaskListener implements OnSuccessListener<Integer>, OnFailureListener {

    public final SelectLanguageFragment fragment;

    public SelectLanguageFragmentTaskListener(SelectLanguageFragment selectLanguageFragment) {
        this.fragment = selectLanguageFragment;
    }

    @Override
    public void onFailure(Exception exc) {
        SelectLanguageFragment.onInstallFailure(this.fragment, exc);
    }

    @Override
    public void onSuccess(Integer num) {
        // The Integer is handed on exactly as received.
        SelectLanguageFragment.onSessionIdReceived(this.fragment, num);
    }
}
