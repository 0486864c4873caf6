/*
 * Lets one observer class serve four LiveData sources of ApplicationListFragment. The integer
 * picked at construction decides which static handler receives each emitted value, cast to
 * ApiResponseData.
 */
package com.application.pmfby.application;

import androidx.lifecycle.Observer;

import com.application.pmfby.network.ApiResponseData;

// Dispatches the observed response to the ApplicationListFragment handler selected by caseIndex.
public final class ApplicationListObserver implements Observer
{

    @Override
    public final void onChanged(Object obj)
    {
        // 0 goes to the first handler, 1 to the second and 2 to the third. Any other value,
        // negative included, goes to the fourth.
        switch(caseIndex)
        {
        case 1:
            ApplicationListFragment.onSecondApiResponse(fragment, (ApiResponseData)obj);
            return;

        case 2:
            ApplicationListFragment.onThirdApiResponse(fragment, (ApiResponseData)obj);
            return;

        default:
            ApplicationListFragment.onFourthApiResponse(fragment, (ApiResponseData)obj);
            return;

        case 0:
            ApplicationListFragment.onFirstApiResponse(fragment, (ApiResponseData)obj);
            break;
        }
    }

    public final ApplicationListFragment fragment;
    public final int caseIndex;

    public ApplicationListObserver(ApplicationListFragment applicationlistfragment, int i)
    {
        fragment = applicationlistfragment;
        caseIndex = i;
    }
}
