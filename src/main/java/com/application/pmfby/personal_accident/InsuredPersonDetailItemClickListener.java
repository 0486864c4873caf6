/*
 * Routes item clicks from two adapter views of InsuredPersonDetailFragment, one for nominee
 * relation and one for gender, to the matching static handler chosen by the constructor's
 * selector. All click arguments are passed through.
 */
package com.application.pmfby.personal_accident;

import android.view.View;

/* Consolidated item-click listener for InsuredPersonDetailFragment. */
public final class InsuredPersonDetailItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    public final int selector;
    public final InsuredPersonDetailFragment fragment;

    public InsuredPersonDetailItemClickListener(InsuredPersonDetailFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
        // Selector 0 means nominee relation; every other value, not just 1, is treated as the
        // gender list.
        switch (selector) {
            case 0 -> InsuredPersonDetailFragment.onNomineeRelationSelected(fragment, parent, view, position, id);
            default -> InsuredPersonDetailFragment.onGenderSelected(fragment, parent, view, position, id);
        }
    }
}
