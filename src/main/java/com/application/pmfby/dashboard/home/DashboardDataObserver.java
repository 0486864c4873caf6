/*
 * Routes a LiveData emission to one of ten fragment handlers, picked by the integer type fixed at
 * construction, so one class can observe for several screens. Each handler gets the stored
 * fragment cast to its own class, the stored int value, and the emitted object cast to
 * ApiResponseData. The type must match the fragment's class, because a mismatched pair throws
 * ClassCastException on the first emission. Any type outside 0 to 8 goes to the two-wheeler
 * handler.
 */
package com.application.pmfby.dashboard.home;

import androidx.lifecycle.Observer;

import com.application.pmfby.core.BaseFragment;
import com.application.pmfby.dashboard.pos.PosFragment;
import com.application.pmfby.dashboard.pos.addOn.AddOnApplicationsListFragment;
import com.application.pmfby.dashboard.pos.addOn.PosAddonDashboardFragment;
import com.application.pmfby.dashboard.wallet.WalletTransactionHistoryFragment;
import com.application.pmfby.farmer.transactions.FarmerTransactionsFragment;
import com.application.pmfby.network.ApiResponseData;
import com.application.pmfby.personal_accident.FragmentTransactions;
import com.application.pmfby.survey.IntimationSearchResultFragment;
import com.application.pmfby.two_wheeler.TwoWheelerDashboardFragment;

public final class DashboardDataObserver implements Observer {
  // Selects the fragment callback this instance dispatches to.
  public final int type;

  /**
   * Passed unchanged as the int argument of every handler; what it means is decided by each
   * handler, not here.
   */
  public final int value;

  public final BaseFragment fragment;

  /**
   * Both constructors fill the same three fields and differ only in argument order, so (5, f, 2)
   * here builds the same observer as (f, 5, 2) below.
   */
  public DashboardDataObserver(int value, BaseFragment baseFragment,
      int type) {
    this.type = type;
    this.value = value;
    this.fragment = baseFragment;
  }

  public DashboardDataObserver(BaseFragment baseFragment, int value,
      int type) {
    this.type = type;
    this.fragment = baseFragment;
    this.value = value;
  }

  @Override
  public final void onChanged(Object obj) {
    switch (this.type) {
      case 0:
        IntermediaryDashboardFragment.handlePosList(this.value,
            (IntermediaryDashboardFragment) this.fragment, (ApiResponseData) obj);
        return;
      case 1:
        PosDashboardFragment.onApplicationsCountLoaded((PosDashboardFragment) this.fragment, this.value,
            (ApiResponseData) obj);
        return;
      case 2:
        PosFragment.handlePosListResponse((PosFragment) this.fragment, this.value,
            (ApiResponseData) obj);
        return;
      case 3:
        AddOnApplicationsListFragment.onDraftListResult((AddOnApplicationsListFragment) this.fragment,
            this.value, (ApiResponseData) obj);
        return;
      case 4:
        PosAddonDashboardFragment.onApplicationsCountResult(this.value,
            (PosAddonDashboardFragment) this.fragment, (ApiResponseData) obj);
        return;
      case 5:
        WalletTransactionHistoryFragment.onTransactionsReceived(
            (WalletTransactionHistoryFragment) this.fragment, this.value, (ApiResponseData) obj);
        return;
      case 6:
        FarmerTransactionsFragment.handleTransactionsResult(
            (FarmerTransactionsFragment) this.fragment, this.value, (ApiResponseData) obj);
        return;
      case 7:
        FragmentTransactions.onTransactionsResponse((FragmentTransactions) this.fragment, this.value,
            (ApiResponseData) obj);
        return;
      case 8:
        IntimationSearchResultFragment.handleSearchResponse(
            (IntimationSearchResultFragment) this.fragment, this.value, (ApiResponseData) obj);
        return;
      default:
        TwoWheelerDashboardFragment.onApplicationsCountResult(
            (TwoWheelerDashboardFragment) this.fragment, this.value, (ApiResponseData) obj);
        return;
    }
  }
}
