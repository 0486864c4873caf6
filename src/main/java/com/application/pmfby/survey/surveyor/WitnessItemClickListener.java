/*
 * Passes dropdown selections on the witness form to FragmentAddWitness, forwarding the adapter
 * view, row view, position and id unchanged.
 */
package com.application.pmfby.survey.surveyor;

import android.view.View;
import android.widget.AdapterView;

/**
 * Dropdown {@code AdapterView.OnItemClickListener}s for the witness form,
 * chosen by {@code kind}.
 */
public final class WitnessItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final FragmentAddWitness fragment;

    public WitnessItemClickListener(FragmentAddWitness fragmentAddWitness, int kind) {
        this.kind = kind;
        this.fragment = fragmentAddWitness;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // Kind 0 is the relation dropdown; any other value, not only 1, is treated as the
        // designation dropdown.
        if (this.kind != 0) {
            FragmentAddWitness.onDesignationSelected(this.fragment, adapterView, view, position, id);
        } else {
            FragmentAddWitness.onRelationSelected(this.fragment, adapterView, view, position, id);
        }
    }
}
