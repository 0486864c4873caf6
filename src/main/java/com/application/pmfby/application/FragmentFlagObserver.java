/*
 * Shares one observer class among four fragments that each need a boolean fixed at registration
 * alongside the API response. The index picks the fragment type, and the stored fragment is cast
 * to that type. A mismatched pair throws ClassCastException on the first emitted value.
 */
package com.application.pmfby.application;

import androidx.lifecycle.Observer;

import com.application.pmfby.core.BaseFragment;
import com.application.pmfby.dashboard.pos.addOn.AddonPolicyDetailFragment;
import com.application.pmfby.farmer.claim_intimation.ClaimIntimationListFragment;
import com.application.pmfby.network.ApiResponseData;
import com.application.pmfby.non_loanee_form.AlreadyInsuredAreaDetailsFragment;

// Dispatches the observed response, together with the stored flag, to the fragment handler selected by caseIndex.
public final class FragmentFlagObserver
    implements Observer
{

    @Override
    public final void onChanged(Object obj)
    {
        switch(caseIndex)
        {
        default:
            AlreadyInsuredAreaDetailsFragment.onFlaggedApiResponse((AlreadyInsuredAreaDetailsFragment)fragment, flag, (ApiResponseData)obj);
            return;

        case 1:
            // This handler takes the flag before the fragment, unlike the other three.
            AddonPolicyDetailFragment.onFlaggedApiResponse(flag, (AddonPolicyDetailFragment)fragment, (ApiResponseData)obj);
            return;

        case 2:
            ClaimIntimationListFragment.onFlaggedApiResponse((ClaimIntimationListFragment)fragment, flag, (ApiResponseData)obj);
            return;

        case 0:
            ApplicationListFragment.onFlaggedApiResponse((ApplicationListFragment)fragment, flag, (ApiResponseData)obj);
            break;
        }
    }

    public final boolean flag;
    public final BaseFragment fragment;
    public final int caseIndex;

    public FragmentFlagObserver(BaseFragment basefragment, boolean flag1, int i)
    {
        caseIndex = i;
        fragment = basefragment;
        flag = flag1;
    }

    /**
     * Shortcut for the AddonPolicyDetailFragment case. It fixes the index at 1, so the index
     * matches the fragment type without the caller supplying it.
     */
    public FragmentFlagObserver(boolean flag1, AddonPolicyDetailFragment addonpolicydetailfragment)
    {
        caseIndex = 1;
        flag = flag1;
        fragment = addonpolicydetailfragment;
    }
}
