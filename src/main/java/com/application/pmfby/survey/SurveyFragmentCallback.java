/*
 * Serves either as an activity result callback or as a tab configuration strategy, and forwards
 * each call to a static method on the list fragment it was built with. The fragment is held as
 * BaseFragment and is cast only when a callback runs, so its concrete class must match the path
 * taken.
 */
package com.application.pmfby.survey;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.application.pmfby.core.BaseFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class SurveyFragmentCallback implements TabLayoutMediator.TabConfigurationStrategy, ActivityResultCallback {
    public final int type;
    public final BaseFragment fragment;

    public SurveyFragmentCallback(BaseFragment baseFragment, int type) {
        this.type = type;
        this.fragment = baseFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Type 1 needs a CompletedSurveyListFragment; every other type casts to
        // SurveyListFragment, so a mismatched fragment throws ClassCastException here.
        switch (type) {
            case 1:
                CompletedSurveyListFragment.handleActivityResult((CompletedSurveyListFragment) this.fragment, (ActivityResult) obj);
                return;
            default:
                SurveyListFragment.onActivityResultReceived((SurveyListFragment) this.fragment, (ActivityResult) obj);
                return;
        }
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // The type is not consulted here: tab setup always casts to CompletedSurveyListFragment
        // and passes the tab with its position.
        CompletedSurveyListFragment.configureTab((CompletedSurveyListFragment) this.fragment, tab, i);
    }
}
