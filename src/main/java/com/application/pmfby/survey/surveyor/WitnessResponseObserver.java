/*
 * Feeds LiveData responses into FragmentAddWitness through one Observer type, with the target
 * handler fixed by kind at construction.
 */
package com.application.pmfby.survey.surveyor;

import androidx.lifecycle.Observer;

import com.application.pmfby.network.ApiResponseData;

/**
 * LiveData observers for {@code FragmentAddWitness}, chosen by {@code kind}.
 */
public final class WitnessResponseObserver implements Observer {
    public final int kind;
    public final FragmentAddWitness fragment;

    public WitnessResponseObserver(FragmentAddWitness fragmentAddWitness, int kind) {
        this.kind = kind;
        this.fragment = fragmentAddWitness;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Kind 0 goes to onSurveyUpdated and any other value to onOfficerDesignationsLoaded. A
        // value that is not an ApiResponseData throws ClassCastException.
        if (this.kind != 0) {
            FragmentAddWitness.onOfficerDesignationsLoaded(this.fragment, (ApiResponseData) obj);
        } else {
            FragmentAddWitness.onSurveyUpdated(this.fragment, (ApiResponseData) obj);
        }
    }
}
