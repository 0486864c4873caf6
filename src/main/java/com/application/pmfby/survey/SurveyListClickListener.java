/*
 * Click listener that sends a view click to a static handler on one of two fragments; the fragment
 * is held as BaseFragment and cast when the click arrives.
 */
package com.application.pmfby.survey;

import android.view.View;

import com.application.pmfby.core.BaseFragment;

public final class SurveyListClickListener implements View.OnClickListener {
    public final int type;
    public final BaseFragment fragment;

    public SurveyListClickListener(BaseFragment baseFragment, int type) {
        this.type = type;
        this.fragment = baseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 expects an IntimationSearchResultFragment and any other type a SurveyListFragment; a
        // mismatch throws ClassCastException.
        switch (type) {
            case 0:
                IntimationSearchResultFragment.onViewClicked((IntimationSearchResultFragment) this.fragment, view);
                return;
            default:
                SurveyListFragment.onSelectAllToggled((SurveyListFragment) this.fragment, view);
                return;
        }
    }
}
