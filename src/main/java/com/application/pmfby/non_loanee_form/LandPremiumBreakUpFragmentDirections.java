/*
 * Offers one navigation action with no arguments, back to the form list screen.
 * ActionOnlyNavDirections carries the action id and an empty argument Bundle.
 */
package com.application.pmfby.non_loanee_form;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

public class LandPremiumBreakUpFragmentDirections {
  private LandPremiumBreakUpFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static NavDirections actionLandPremiumBreakUpFragmentToNonLoaneeFormListFragment() {
    return new ActionOnlyNavDirections(R.id.action_landPremiumBreakUpFragment_to_nonLoaneeFormListFragment);
  }
}
