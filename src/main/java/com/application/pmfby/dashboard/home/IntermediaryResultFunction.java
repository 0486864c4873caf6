/*
 * Wraps two IntermediaryDashboardFragment response handlers as a Kotlin Function1, so they can be
 * passed wherever a one-argument function is expected. Type 0 picks the current-active-scheme
 * handler and any other type picks the account-summary handler.
 */
package com.application.pmfby.dashboard.home;

import com.application.pmfby.network.ApiResponseData;

import kotlin.jvm.functions.Function1;

public final class IntermediaryResultFunction implements Function1 {
  // Selects the fragment callback this instance dispatches to.
  public final int type;

  public final IntermediaryDashboardFragment fragment;

  public IntermediaryResultFunction(
      IntermediaryDashboardFragment intermediaryDashboardFragment, int type) {
    this.type = type;
    this.fragment = intermediaryDashboardFragment;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.type) {
      case 0:
        return IntermediaryDashboardFragment.handleCurrentActiveScheme(this.fragment,
            (ApiResponseData) obj);
      default:
        return IntermediaryDashboardFragment.handleAccountSummary(this.fragment,
            (ApiResponseData) obj);
    }
  }
}
