/*
 * Lets one callback class serve two activity-result launchers of ApplicationSearchResultFragment,
 * each result being cast to ActivityResult before it is handed on.
 */
package com.application.pmfby.application;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

// Dispatches the activity result to the ApplicationSearchResultFragment handler selected by caseIndex.
public final class ApplicationSearchResultCallback
    implements ActivityResultCallback
{

    @Override
    public final void onActivityResult(Object obj)
    {
        switch(caseIndex)
        {
        // Any index other than 0 takes this default branch. Where a label sits in the switch does
        // not affect which one matches.
        default:
            ApplicationSearchResultFragment.onSecondActivityResult(fragment, (ActivityResult)obj);
            return;

        case 0:
            ApplicationSearchResultFragment.onFirstActivityResult(fragment, (ActivityResult)obj);
            return;
        }
    }

    public final ApplicationSearchResultFragment fragment;
    public final int caseIndex;

    public ApplicationSearchResultCallback(ApplicationSearchResultFragment applicationsearchresultfragment, int i)
    {
        fragment = applicationsearchresultfragment;
        caseIndex = i;
    }
}
