/*
 * Kotlin Function1 that forwards a permission AssentResult, along with a float captured at
 * construction, to one of two static methods on FragmentSurveyDetail, and returns whatever that
 * method returns.
 */
package com.application.pmfby.survey;

import com.mitador.kotlin.permission.AssentResult;

import kotlin.jvm.functions.Function1;

public final class FragmentSurveyDetailAssentFunction implements Function1 {
    public final int type;
    public final FragmentSurveyDetail fragment;
    public final float value;

    public FragmentSurveyDetailAssentFunction(FragmentSurveyDetail fragmentSurveyDetail, float value, int type) {
        this.type = type;
        this.fragment = fragmentSurveyDetail;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Type 0 calls onCameraPermissionAccepted and any other value calls
        // handlePermissionResult; the argument is cast to AssentResult first.
        switch (type) {
            case 0:
                return FragmentSurveyDetail.onCameraPermissionAccepted(this.fragment, this.value, (AssentResult) obj);
            default:
                return FragmentSurveyDetail.handlePermissionResult(this.fragment, this.value, (AssentResult) obj);
        }
    }
}
