package com.application.pmfby.survey.surveyor;

import com.application.pmfby.core.BaseFragment;

import kotlin.jvm.functions.Function0;

/**
 * {@code Function0} that returns the value supplied by one of several fragments,
 * chosen by {@code kind}.
 */
public final class FragmentValueSupplier implements Function0 {
    public final int kind;
    public final BaseFragment fragment;

    /**
     * The fragment's type must match the kind: 0 crop-loss detail, 1 witness, 2 crop images, 3
     * location summary, 4 native maps, and anything else the Evtetro map. A mismatch throws
     * ClassCastException in invoke.
     */
    public FragmentValueSupplier(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.fragment = baseFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FragmentAddCropLossDetail.provideViewModelFactory((FragmentAddCropLossDetail) this.fragment);
            case 1:
                return FragmentAddWitness.provideViewModelFactory((FragmentAddWitness) this.fragment);
            case 2:
                return FragmentCropImages.getViewModelFactory((FragmentCropImages) this.fragment);
            case 3:
                return FragmentCropLocationSummary.provideViewModelFactory((FragmentCropLocationSummary) this.fragment);
            case 4:
                return GoogleMapsNativeFragment.getViewModelFactory((GoogleMapsNativeFragment) this.fragment);
            default:
                return EvtetroMapFragment.defaultViewModelFactory((EvtetroMapFragment) this.fragment);
        }
    }
}
