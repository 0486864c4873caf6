/*
 * Lets one callback class serve two activity-result launchers of ApplicationListFragment, choosing
 * the handler by the index fixed at construction.
 */
package com.application.pmfby.application;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

// Dispatches the activity result to the ApplicationListFragment handler selected by caseIndex.
public final class ApplicationListResultCallback
    implements ActivityResultCallback
{

    @Override
    public final void onActivityResult(Object obj)
    {
        // Only index 0 reaches the first handler. Every other value leaves the switch and runs the
        // second.
        switch(caseIndex)
        {
        case 0:
            ApplicationListFragment.onFirstActivityResult(fragment, (ActivityResult)obj);
            return;
        }
        ApplicationListFragment.onSecondActivityResult(fragment, (ActivityResult)obj);
    }

    public final ApplicationListFragment fragment;
    public final int caseIndex;

    public ApplicationListResultCallback(ApplicationListFragment applicationlistfragment, int i)
    {
        fragment = applicationlistfragment;
        caseIndex = i;
    }
}
