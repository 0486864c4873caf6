/*
 * Routes one-argument callbacks to static response handlers on PremiumCalculatorFragment or
 * PremiumBreakupFragment. The selector given at construction picks the handler, and the handler's
 * return value is returned from invoke. Selectors 0 to 2 expect a PremiumCalculatorFragment, and
 * any other value expects a PremiumBreakupFragment.
 */
package com.application.pmfby.farmer.premium_calculator;

import com.application.pmfby.core.BaseFragment;
import com.application.pmfby.network.ApiResponseData;
import com.application.pmfby.non_loanee_form.model.SchemeList;

import kotlin.jvm.functions.Function1;

public final class PremiumFunction implements Function1 {
    public final int classId;
    /**
     * Typed as BaseFragment so one class can serve both screens. Each branch casts it to the
     * concrete fragment it needs.
     */
    public final BaseFragment fragment;

    public PremiumFunction(BaseFragment baseFragment, int i) {
        this.classId = i;
        this.fragment = baseFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return PremiumCalculatorFragment.onNotifiedCropResponse((PremiumCalculatorFragment) this.fragment, (ApiResponseData) obj);
            case 1:
                return PremiumCalculatorFragment.onSchemeListResponse((PremiumCalculatorFragment) this.fragment, (ApiResponseData) obj);
            case 2:
                return PremiumCalculatorFragment.onSchemeListLoaded((PremiumCalculatorFragment) this.fragment, (SchemeList) obj);
            // A mismatched pairing throws ClassCastException. Examples are a
            // PremiumBreakupFragment stored with selector 0–2, or a PremiumCalculatorFragment
            // stored with any other selector.
            default:
                return PremiumBreakupFragment.onApiResponse((PremiumBreakupFragment) this.fragment, (ApiResponseData) obj);
        }
    }
}
