/*
 * Lets the POS registration form and the add-surveyor screen share one observer for the
 * intermediary code check. The three maps given at construction are kept and passed back in the
 * same argument order, together with the response, to the handler of the chosen screen.
 */
package com.application.pmfby.registration;

import androidx.lifecycle.Observer;

import com.application.pmfby.core.BaseFragment;
import com.application.pmfby.network.ApiResponseData;
import com.application.pmfby.survey.company.AddNewSurveyorFragment;

import java.util.HashMap;

// Routes an intermediary code check response to the fragment type selected by kind.
public final class RegistrationDataObserver implements Observer
{
    public final int kind;
    public final HashMap firstMap;
    public final BaseFragment fragment;
    public final HashMap secondMap;
    public final HashMap thirdMap;
    
    public RegistrationDataObserver(final HashMap firstMap, final BaseFragment fragment, final HashMap secondMap, final HashMap thirdMap, final int kind) {
        this.kind = kind;
        this.firstMap = firstMap;
        this.fragment = fragment;
        this.secondMap = secondMap;
        this.thirdMap = thirdMap;
    }
    
    @Override
    public final void onChanged(final Object o) {
        // Kind 0 requires fragment to be a PosRegistrationFormFragment, and any other kind casts
        // it to AddNewSurveyorFragment, so a mismatched pair throws ClassCastException when a
        // value arrives.
        switch (this.kind) {
            default: {
                AddNewSurveyorFragment.onIntermediaryCodeVerified(this.firstMap, (AddNewSurveyorFragment)this.fragment, this.secondMap, this.thirdMap, (ApiResponseData)o);
                return;
            }
            case 0: {
                PosRegistrationFormFragment.onIntermediaryCodeVerified(this.firstMap, (PosRegistrationFormFragment)this.fragment, this.secondMap, this.thirdMap, (ApiResponseData)o);
            }
        }
    }
}
