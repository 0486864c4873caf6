/*
 * Routes dropdown selections on the crop-loss detail form to FragmentAddCropLossDetail. One
 * instance is attached per dropdown with its own kind, and each click passes the adapter view,
 * clicked view, position and id unchanged to the matching static handler together with the
 * fragment.
 */
package com.application.pmfby.survey.surveyor;

import android.view.View;
import android.widget.AdapterView;

/**
 * Dropdown {@code AdapterView.OnItemClickListener}s for
 * {@code FragmentAddCropLossDetail}; {@code kind} picks the selection handler.
 */
public final class CropLossDetailItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Fixed per instance; it decides which of the seven handlers a click reaches.
     */
    public final int kind;
    public final FragmentAddCropLossDetail fragment;

    public CropLossDetailItemClickListener(FragmentAddCropLossDetail fragmentAddCropLossDetail, int kind) {
        this.kind = kind;
        this.fragment = fragmentAddCropLossDetail;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        int kind = this.kind;
        FragmentAddCropLossDetail fragmentAddCropLossDetail = this.fragment;
        // Kinds 0 to 5 map to stage, cropping pattern, loss type, loss cause, crop condition and
        // survey dispute. Any other value, including 6 or a negative, goes to the loss-level
        // handler, so attaching a listener with the wrong kind sends selections to another field's
        // handler without any error.
        switch (kind) {
            case 0:
                FragmentAddCropLossDetail.onCropLossStageItemSelected(fragmentAddCropLossDetail, adapterView, view, position, id);
                return;
            case 1:
                FragmentAddCropLossDetail.onCroppingPatternItemSelected(fragmentAddCropLossDetail, adapterView, view, position, id);
                return;
            case 2:
                FragmentAddCropLossDetail.onCropLossTypeItemSelected(fragmentAddCropLossDetail, adapterView, view, position, id);
                return;
            case 3:
                FragmentAddCropLossDetail.onCropLossCauseItemSelected(fragmentAddCropLossDetail, adapterView, view, position, id);
                return;
            case 4:
                FragmentAddCropLossDetail.onCropConditionItemSelected(fragmentAddCropLossDetail, adapterView, view, position, id);
                return;
            case 5:
                FragmentAddCropLossDetail.onSurveyDisputeItemSelected(fragmentAddCropLossDetail, adapterView, view, position, id);
                return;
            default:
                FragmentAddCropLossDetail.onCropLossLevelItemSelected(fragmentAddCropLossDetail, adapterView, view, position, id);
                return;
        }
    }
}
