/*
 * Serves the five dropdowns of the POS registration form with one listener class. Each dropdown
 * gets an instance tagged with a kind code, and a click is handed, with its view, position and id,
 * to the fragment's static handler for that dropdown.
 */
package com.application.pmfby.registration;

import android.view.View;
import android.widget.AdapterView;

// Routes an item click to the fragment callback selected by kind.
public final class PosRegistrationFormItemClickListener implements AdapterView.OnItemClickListener
{
    public final int kind;
    public final PosRegistrationFormFragment fragment;
    
    public PosRegistrationFormItemClickListener(final PosRegistrationFormFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    
    @Override
    public final void onItemClick(final AdapterView adapterView, final View view, final int position, final long id) {
        // Codes 0 to 3 pick broker, broker state, insurance company and district; every other
        // code, for example 4, reaches the sub-intermediary type handler.
        switch (this.kind) {
            default: {
                PosRegistrationFormFragment.onSubIntermediaryTypeSelected(this.fragment, adapterView, view, position, id);
                return;
            }
            case 3: {
                PosRegistrationFormFragment.onDistrictSelected(this.fragment, adapterView, view, position, id);
                return;
            }
            case 2: {
                PosRegistrationFormFragment.onInsuranceCompanySelected(this.fragment, adapterView, view, position, id);
                return;
            }
            case 1: {
                PosRegistrationFormFragment.onBrokerStateSelected(this.fragment, adapterView, view, position, id);
                return;
            }
            case 0: {
                // This is the last case, so leaving the switch needs no return.
                PosRegistrationFormFragment.onBrokerSelected(this.fragment, adapterView, view, position, id);
            }
        }
    }
}
