/*
 * One object serves two roles for FragmentMyClaims. As an ActivityResultCallback it forwards the
 * ActivityResult to handleActivityResult, and as a TabLayoutMediator strategy it forwards each tab
 * and its position to setTabTitle.
 */
package com.application.pmfby.farmer.claim_intimation;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class MyClaimsTabCallback implements ActivityResultCallback, TabLayoutMediator.TabConfigurationStrategy {
    public final FragmentMyClaims fragment;

    public MyClaimsTabCallback(FragmentMyClaims fragmentMyClaims) {
        this.fragment = fragmentMyClaims;
    }

    @Override
    public void onActivityResult(Object obj) {
        FragmentMyClaims.handleActivityResult(this.fragment, (ActivityResult) obj);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        // TabLayoutMediator calls this once per tab with that tab's position, starting at 0.
        FragmentMyClaims.setTabTitle(this.fragment, tab, i);
    }
}
