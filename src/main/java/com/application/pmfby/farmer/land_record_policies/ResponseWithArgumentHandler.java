/*
 * Function1 that forwards a response together with one extra value captured at construction. The
 * fragment is held as BaseFragment and cast to the concrete screen only when invoke runs. The
 * captured argument and the incoming response are then passed to the static handler chosen by
 * callbackId.
 */
package com.application.pmfby.farmer.land_record_policies;

import android.os.Bundle;

import com.application.pmfby.core.BaseFragment;
import com.application.pmfby.network.ApiResponseData;

import kotlin.jvm.functions.Function1;

public final class ResponseWithArgumentHandler implements Function1 {
    public final int callbackId;
    public final Object argument;
    public final BaseFragment fragment;

    public ResponseWithArgumentHandler(BaseFragment baseFragment, Object obj, int i) {
        this.callbackId = i;
        this.fragment = baseFragment;
        this.argument = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Ids 0 to 2 need a SearchPoliciesOnLandRecordNew fragment and a Bundle argument. Every
        // other id needs a CropLocationDetailsFragment and a String. A mismatch only surfaces as a
        // ClassCastException when invoke is called, not at construction.
        switch (this.callbackId) {
            case 0:
                return SearchPoliciesOnLandRecordNew.onLandRecordSearchResponse((SearchPoliciesOnLandRecordNew) this.fragment, (Bundle) this.argument, (ApiResponseData) obj);
            case 1:
                return SearchPoliciesOnLandRecordNew.onPolicySearchResponse((SearchPoliciesOnLandRecordNew) this.fragment, (Bundle) this.argument, (ApiResponseData) obj);
            case 2:
                return SearchPoliciesOnLandRecordNew.onFarmerSearchResponse((SearchPoliciesOnLandRecordNew) this.fragment, (Bundle) this.argument, (ApiResponseData) obj);
            default:
                return CropLocationDetailsFragment.onSearchResponse((CropLocationDetailsFragment) this.fragment, (String) this.argument, (ApiResponseData) obj);
        }
    }
}
