/*
 * Forwards an activity result to a FarmerPolicyListFragment handler picked by the construction id,
 * casting the result to ActivityResult.
 */
package com.application.pmfby.farmer.customer_support;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class FarmerPolicyListResultCallback implements ActivityResultCallback {
  public final int id;

  public final FarmerPolicyListFragment mFragment;

  public FarmerPolicyListResultCallback(FarmerPolicyListFragment mFragment, int id) {
    this.mFragment = mFragment;
    this.id = id;
  }

  @Override
  public final void onActivityResult(Object arg0) {
    // Id 0 goes to the application filter handler; every other id goes to the general
    // activity-result handler.
    switch(id) {
      default: {
        FarmerPolicyListFragment.handleActivityResult(mFragment, (ActivityResult) arg0);
        return;
      }
      case 0: {
        FarmerPolicyListFragment.handleApplicationFilterResult(mFragment, (ActivityResult) arg0);
        return;
      }
    }
  }
}
