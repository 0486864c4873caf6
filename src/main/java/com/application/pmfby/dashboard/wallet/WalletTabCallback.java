/*
 * Lets one object serve a wallet transaction fragment both as the tab strategy for a
 * TabLayoutMediator and as an activity-result callback. Each call is forwarded to a static handler
 * on that fragment.
 */
package com.application.pmfby.dashboard.wallet;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class WalletTabCallback implements TabLayoutMediator.TabConfigurationStrategy, ActivityResultCallback {
    public final WalletTransactionFragment fragment;

    public WalletTabCallback(WalletTransactionFragment walletTransactionFragment) {
        this.fragment = walletTransactionFragment;
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        WalletTransactionFragment.configureTab(this.fragment, tab, i);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        // The result object is cast to ActivityResult, so this callback fits only launchers whose
        // result type is ActivityResult.
        WalletTransactionFragment.handleActivityResult(this.fragment, (ActivityResult) obj);
    }
}
