/*
 * Serves two framework hooks from one class. As an ActivityResultCallback, it passes the
 * launcher's ActivityResult to PosFragment's filter or scheme handler, chosen by type. As a
 * TabLayoutMediator tab strategy, it passes each tab and its position to
 * PosApplicationsInfoFragment and ignores type. The stored fragment must match the role in use, or
 * the casts throw.
 */
package com.application.pmfby.dashboard.pos;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.application.pmfby.core.BaseFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class PosResultAndTabHandler implements ActivityResultCallback, TabLayoutMediator.TabConfigurationStrategy {
    // Selects which result handler runs.
    public final int type;
    public final BaseFragment fragment;

    public PosResultAndTabHandler(BaseFragment baseFragment, int i) {
        this.type = i;
        this.fragment = baseFragment;
    }

    @Override
    public void onActivityResult(Object obj) {
        int i = this.type;
        BaseFragment baseFragment = this.fragment;
        // The result is cast to ActivityResult, so this callback suits a launcher whose contract
        // yields ActivityResult. Type 0 is the filter result and any other value is the scheme
        // result.
        switch (i) {
            case 0:
                PosFragment.handleFilterResult((PosFragment) baseFragment, (ActivityResult) obj);
                return;
            default:
                PosFragment.handleSchemeResult((PosFragment) baseFragment, (ActivityResult) obj);
                return;
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        PosApplicationsInfoFragment.onConfigureTab((PosApplicationsInfoFragment) this.fragment, tab, i);
    }
}
