/*
 * Shares one title dropdown listener among three screens. The caller passes its fragment, the
 * SpinnerAdapter behind the list and a kind code, and each click forwards the adapter with the
 * click data to that screen's title handler.
 */
package com.application.pmfby.registration;

import android.view.View;
import android.widget.AdapterView;

import com.application.pmfby.adapter.SpinnerAdapter;
import com.application.pmfby.core.BaseFragment;
import com.application.pmfby.survey.company.AddNewSurveyorFragment;

// Routes a title selection to the fragment type selected by kind.
public final class SpinnerItemClickListener implements AdapterView.OnItemClickListener
{
    public final int kind;
    public final BaseFragment fragment;
    public final SpinnerAdapter adapter;
    
    public SpinnerItemClickListener(final BaseFragment fragment, final SpinnerAdapter adapter, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.adapter = adapter;
    }
    
    @Override
    public final void onItemClick(final AdapterView adapterView, final View view, final int position, final long id) {
        // Kind 0 expects a PosPersonalDetailFragment and 1 a PosRegistrationFormFragment; any
        // other value treats the fragment as an AddNewSurveyorFragment, and a wrong pairing fails
        // with ClassCastException on the first click.
        switch (this.kind) {
            default: {
                AddNewSurveyorFragment.onNameTitleSelected((AddNewSurveyorFragment)this.fragment, this.adapter, adapterView, view, position, id);
                return;
            }
            case 1: {
                PosRegistrationFormFragment.onTitleSelected((PosRegistrationFormFragment)this.fragment, this.adapter, adapterView, view, position, id);
                return;
            }
            case 0: {
                PosPersonalDetailFragment.onTitleSelected((PosPersonalDetailFragment)this.fragment, this.adapter, adapterView, view, position, id);
            }
        }
    }
}
