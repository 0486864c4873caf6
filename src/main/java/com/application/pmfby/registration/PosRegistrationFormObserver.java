/*
 * Feeds every LiveData result the POS registration form watches back into that fragment. Each
 * observer instance is bound to one request through its kind code, and onChanged casts the emitted
 * value to ApiResponseData and calls the matching static handler.
 */
package com.application.pmfby.registration;

import androidx.lifecycle.Observer;

import com.application.pmfby.network.ApiResponseData;

// Routes an API response to the fragment callback selected by kind.
public final class PosRegistrationFormObserver implements Observer
{
    public final int kind;
    public final PosRegistrationFormFragment fragment;
    
    public PosRegistrationFormObserver(final PosRegistrationFormFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    
    @Override
    public final void onChanged(final Object o) {
        // Codes 0 to 5 map to Aadhaar OTP, mobile OTP, Aadhaar name check, user creation, district
        // list and roles; any other code, such as 6, is treated as the state list.
        switch (this.kind) {
            default: {
                PosRegistrationFormFragment.onStateListReceived(this.fragment, (ApiResponseData)o);
                return;
            }
            case 5: {
                PosRegistrationFormFragment.onRolesReceived(this.fragment, (ApiResponseData)o);
                return;
            }
            case 4: {
                PosRegistrationFormFragment.onDistrictListReceived(this.fragment, (ApiResponseData)o);
                return;
            }
            case 3: {
                PosRegistrationFormFragment.onUserCreated(this.fragment, (ApiResponseData)o);
                return;
            }
            case 2: {
                PosRegistrationFormFragment.onAadhaarNameVerified(this.fragment, (ApiResponseData)o);
                return;
            }
            case 1: {
                PosRegistrationFormFragment.onMobileOtpSent(this.fragment, (ApiResponseData)o);
                return;
            }
            case 0: {
                // Reached only for code 0; it ends the switch, so no return follows.
                PosRegistrationFormFragment.onAadhaarOtpSent(this.fragment, (ApiResponseData)o);
            }
        }
    }
}
