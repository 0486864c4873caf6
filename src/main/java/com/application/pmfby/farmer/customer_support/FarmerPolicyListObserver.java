/*
 * Routes LiveData updates to the matching response handler on FarmerPolicyListFragment, chosen by
 * the id given at construction; each update is cast to ApiResponseData.
 */
package com.application.pmfby.farmer.customer_support;

import androidx.lifecycle.Observer;

import com.application.pmfby.network.ApiResponseData;

public final class FarmerPolicyListObserver implements Observer {
  public final int id;

  public final FarmerPolicyListFragment mFragment;

  public FarmerPolicyListObserver(FarmerPolicyListFragment mFragment, int id) {
    this.mFragment = mFragment;
    this.id = id;
  }

  @Override
  public final void onChanged(Object arg0) {
    // Id 0 handles the farmer list and 1 the policy deletion; any other id handles the list
    // refresh.
    switch(id) {
      default: {
        FarmerPolicyListFragment.handleRefreshListResponse(mFragment, (ApiResponseData) arg0);
        return;
      }
      case 0: {
        FarmerPolicyListFragment.handleFarmerListResponse(mFragment, (ApiResponseData) arg0);
        return;
      }
      case 1: {
        FarmerPolicyListFragment.handleDeletePoliciesResponse(mFragment, (ApiResponseData) arg0);
        return;
      }
    }
  }
}
