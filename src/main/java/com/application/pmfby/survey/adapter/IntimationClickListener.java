/*
 * Click listener that passes an Intimation, a SurveyListRecyclerAdapter.ViewHolder and the clicked
 * view to one of two static ViewHolder methods, callSurveyor or callFarmer.
 */
package com.application.pmfby.survey.adapter;

import android.view.View;

import com.application.pmfby.database.survey.Intimation;

public final class IntimationClickListener implements View.OnClickListener {
    public final int kind;
    public final Intimation intimation;
    public final SurveyListRecyclerAdapter.ViewHolder holder;

    public IntimationClickListener(Intimation intimation, SurveyListRecyclerAdapter.ViewHolder viewHolder, int kind) {
        this.kind = kind;
        this.intimation = intimation;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 goes to callSurveyor; any other value, not only 1, goes to callFarmer.
        switch (this.kind) {
            case 0:
                SurveyListRecyclerAdapter.ViewHolder.callSurveyor(this.intimation, this.holder, view);
                return;
            default:
                SurveyListRecyclerAdapter.ViewHolder.callFarmer(this.intimation, this.holder, view);
                return;
        }
    }
}
