/*
 * Sends item clicks to one of two scheme fragments through a shared class. Type 0 casts the stored
 * fragment to ApplicationSchemeCriteriaFragment, and any other value casts it to
 * ApplicationSchemeFragment.
 */
package com.application.pmfby.dashboard.pos;

import android.view.View;
import android.widget.AdapterView;

import com.application.pmfby.core.BaseFragment;

public final class SchemeItemClickListener implements AdapterView.OnItemClickListener {
    // Selects which fragment handles the click.
    public final int type;
    public final BaseFragment fragment;

    public SchemeItemClickListener(BaseFragment baseFragment, int i) {
        this.type = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // The fragment passed at construction must be the class its type expects. Otherwise the
        // cast throws ClassCastException on the first click, not when the listener is created.
        switch (this.type) {
            case 0:
                ApplicationSchemeCriteriaFragment.onItemClicked((ApplicationSchemeCriteriaFragment) this.fragment, adapterView, view, i, j);
                break;
            default:
                ApplicationSchemeFragment.onItemClicked((ApplicationSchemeFragment) this.fragment, adapterView, view, i, j);
                break;
        }
    }
}
