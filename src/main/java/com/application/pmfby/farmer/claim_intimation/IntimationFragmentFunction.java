/*
 * Function1 whose classId chooses both the target fragment type and the argument type. Cases 0 and
 * 1 send an ApiResponseData to FragmentIntimationSurveyDetail, and any other value sends a Boolean
 * to FarmerIntimationsListFragment.
 */
package com.application.pmfby.farmer.claim_intimation;

import com.application.pmfby.core.BaseFragment;
import com.application.pmfby.network.ApiResponseData;

import kotlin.jvm.functions.Function1;

public final class IntimationFragmentFunction implements Function1 {
    public final int classId;
    /**
     * Kept as BaseFragment; the cast in each branch throws ClassCastException if the stored
     * fragment is not the subtype that branch names.
     */
    public final BaseFragment fragment;

    public IntimationFragmentFunction(BaseFragment baseFragment, int i) {
        this.classId = i;
        this.fragment = baseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return FragmentIntimationSurveyDetail.handleMediaStream((FragmentIntimationSurveyDetail) this.fragment, (ApiResponseData) obj);
            case 1:
                return FragmentIntimationSurveyDetail.handleIntimationDetails((FragmentIntimationSurveyDetail) this.fragment, (ApiResponseData) obj);
            default:
                // The Boolean stays boxed, so a null argument passes the cast and reaches the
                // handler as null.
                return FarmerIntimationsListFragment.handleBooleanResult((FarmerIntimationsListFragment) this.fragment, (Boolean) obj);
        }
    }
}
