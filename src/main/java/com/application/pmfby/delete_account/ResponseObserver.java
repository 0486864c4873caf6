/*
 * Hands one API response back to whichever of two screens asked for it, along with the fragment,
 * event type, request parameters and position captured at construction, so the static handler can
 * tell which request the response answers.
 */
package com.application.pmfby.delete_account;

import androidx.lifecycle.Observer;

import com.application.pmfby.core.BaseFragment;
import com.application.pmfby.network.ApiResponseData;
import com.application.pmfby.survey.surveyor.FragmentAddWitness;

import java.util.HashMap;

final public class ResponseObserver implements Observer {
    public final int target;
    public final BaseFragment fragment;
    public final String EVENT_TYPE;
    public final HashMap requestParams;
    public final int position;

    public ResponseObserver(BaseFragment fragment, String EVENT_TYPE, HashMap requestParams, int position, int target) {
        this.target = target;
        this.fragment = fragment;
        this.EVENT_TYPE = EVENT_TYPE;
        this.requestParams = requestParams;
        this.position = position;
    }

    /**
     * Both calls cast without checking: fragment must be of the class that matches target and
     * every delivered value must be an ApiResponseData, or a ClassCastException is thrown. Any
     * target other than 0, such as 1 or -1, takes the default branch.
     */
    @Override
    public void onChanged(Object o) {
        // target 0 is the delete-account screen, anything else the add-witness screen
        switch (target) {
            case 0:
                FragmentDeleteAccount.onMobileOtpSent((FragmentDeleteAccount) this.fragment,EVENT_TYPE, requestParams, position, (ApiResponseData) o);
                return;
            default:
                FragmentAddWitness.handleApiResponse((FragmentAddWitness) this.fragment, EVENT_TYPE, requestParams, position, (ApiResponseData) o);
                return;
        }
    }
}
