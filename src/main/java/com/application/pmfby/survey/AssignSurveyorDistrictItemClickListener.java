/*
 * Routes an AdapterView item click to one of two static handlers on
 * AssignSurveyorDistrictFragment, chosen by the type fixed at construction, and passes the
 * fragment and all four click arguments through unchanged.
 */
package com.application.pmfby.survey;

import android.view.View;
import android.widget.AdapterView;

public final class AssignSurveyorDistrictItemClickListener implements AdapterView.OnItemClickListener {
    public final int type;
    public final AssignSurveyorDistrictFragment fragment;

    public AssignSurveyorDistrictItemClickListener(AssignSurveyorDistrictFragment assignSurveyorDistrictFragment, int type) {
        this.type = type;
        this.fragment = assignSurveyorDistrictFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // Only 0 selects onDistrictSelected; any other type, negative ones included, ends in
        // onListItemSelected.
        switch (type) {
            case 0:
                AssignSurveyorDistrictFragment.onDistrictSelected(this.fragment, adapterView, view, i, j);
                return;
            default:
                AssignSurveyorDistrictFragment.onListItemSelected(this.fragment, adapterView, view, i, j);
                return;
        }
    }
}
