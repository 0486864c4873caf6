/*
 * Adapts the fragment's static handlers to the Kotlin single-argument function type, so one class
 * can stand in for callbacks that take one value. These are the state, district, bank and branch
 * list responses, the camera and storage permission results, the save response and an image-source
 * choice. The caseId given at construction picks the handler, and the handler's return value
 * becomes the function's result unchanged.
 */
package com.application.pmfby.farmer.login;

import com.application.pmfby.network.ApiResponseData;
import com.application.pmfby.non_loanee_form.model.StateListResponse;
import com.mitador.kotlin.permission.AssentResult;

import kotlin.jvm.functions.Function1;

/**
 * Forwards a single-argument callback to the AddFarmerBankDetailsFragment handler selected by caseId.
 */
public final class BankDetailsFunction implements Function1 {
    public final int caseId;
    public final AddFarmerBankDetailsFragment fragment;

    public BankDetailsFunction(AddFarmerBankDetailsFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        // Each case casts the argument to the type its handler needs; a caseId paired with a value
        // of another type throws ClassCastException.
        switch (caseId) {
            case 0:
                return AddFarmerBankDetailsFragment.onStateListResponse(fragment, (StateListResponse) it);
            case 1:
                return AddFarmerBankDetailsFragment.onDistrictListResponse(fragment, (ApiResponseData) it);
            case 2:
                return AddFarmerBankDetailsFragment.onBankListResponse(fragment, (ApiResponseData) it);
            case 3:
                return AddFarmerBankDetailsFragment.onBranchListResponse(fragment, (ApiResponseData) it);
            case 4:
                return AddFarmerBankDetailsFragment.onCameraPermissionResult(fragment, (AssentResult) it);
            case 5:
                return AddFarmerBankDetailsFragment.onStoragePermissionResult(fragment, (AssentResult) it);
            case 6:
                return AddFarmerBankDetailsFragment.onSaveBankDetailsResponse(fragment, (ApiResponseData) it);
            default: {
                // Any caseId above 6 or below 0 reads the argument as a boxed Integer index;
                // unboxing a null argument here throws NullPointerException.
                int selectedIndex = (Integer) it;
                return AddFarmerBankDetailsFragment.onImageSourceSelected(fragment, selectedIndex);
            }
        }
    }
}
