/*
 * Forwards an AdapterView item click to one of thirteen fragment handlers picked by type, passing
 * the adapter view, clicked view, position and row id through unchanged. The one stored
 * BaseFragment is cast to the class each handler expects, so the type given at construction has to
 * agree with the fragment passed in, or the first click throws ClassCastException. Types 0 to 11
 * each name one handler, and every other value, negative ones included, reaches the village
 * handler in the default branch.
 */
package com.application.pmfby.dashboard.home;

import android.view.View;
import android.widget.AdapterView;

import com.application.pmfby.core.BaseFragment;
import com.application.pmfby.dashboard.pos.addOn.ApplicationCriteriaAddOnFragment;
import com.application.pmfby.farmer.customer_support.CallsFragment;
import com.application.pmfby.farmer.pmfby_application.FarmerApplicationSchemeFragment;
import com.application.pmfby.non_loanee_form.ChangeSchemeCriteriaFragment;
import com.application.pmfby.non_loanee_form.ChangeSchemeFragment;
import com.application.pmfby.non_loanee_form.FarmerHaryanaLandListFragment;
import com.application.pmfby.non_loanee_form.FarmerLandListFragment;
import com.application.pmfby.non_loanee_form.SchemeCriteriaFragment;
import com.application.pmfby.non_loanee_form.SelectSchemeFragment;
import com.application.pmfby.personal_accident.InsurancePlanFragment;
import com.application.pmfby.personal_accident.InsuredDetailFragment;

public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {
  // Selects the fragment callback this instance dispatches to.
  public final int type;

  /**
   * Typed as BaseFragment so one field can hold any of the thirteen screens; its concrete class is
   * only checked when onItemClick casts it.
   */
  public final BaseFragment fragment;

  public ItemClickDispatcher(BaseFragment baseFragment, int type) {
    this.type = type;
    this.fragment = baseFragment;
  }

  @Override
  public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
    switch (this.type) {
      case 0:
        FragmentExportFilter.onStateItemSelected((FragmentExportFilter) this.fragment, adapterView, view,
            position, id);
        return;
      case 1:
        InsuranceCompanyStateListFragment.onSpinnerItemClick(
            (InsuranceCompanyStateListFragment) this.fragment, adapterView, view, position, id);
        return;
      case 2:
        ApplicationCriteriaAddOnFragment.onStateItemSelected(
            (ApplicationCriteriaAddOnFragment) this.fragment, adapterView, view, position, id);
        return;
      case 3:
        CallsFragment.onInsuranceCompanyItemSelected((CallsFragment) this.fragment, adapterView, view, position,
            id);
        return;
      case 4:
        FarmerApplicationSchemeFragment.onStateItemSelected(
            (FarmerApplicationSchemeFragment) this.fragment, adapterView, view, position, id);
        return;
      case 5:
        ChangeSchemeCriteriaFragment.onStateItemSelected((ChangeSchemeCriteriaFragment) this.fragment,
            adapterView, view, position, id);
        return;
      case 6:
        ChangeSchemeFragment.onStateItemSelected((ChangeSchemeFragment) this.fragment, adapterView, view,
            position, id);
        return;
      case 7:
        FarmerHaryanaLandListFragment.onPlotItemSelected(
            (FarmerHaryanaLandListFragment) this.fragment, adapterView, view, position, id);
        return;
      case 8:
        FarmerLandListFragment.onPlotItemSelected((FarmerLandListFragment) this.fragment, adapterView,
            view, position, id);
        return;
      case 9:
        SchemeCriteriaFragment.onStateItemSelected((SchemeCriteriaFragment) this.fragment, adapterView,
            view, position, id);
        return;
      case 10:
        SelectSchemeFragment.onStateItemClick((SelectSchemeFragment) this.fragment, adapterView, view, position,
            id);
        return;
      case 11:
        InsurancePlanFragment.onFilterItemSelected((InsurancePlanFragment) this.fragment, adapterView,
            view, position, id);
        return;
      // Reached by type 12 and by every value not listed above.
      default:
        InsuredDetailFragment.onVillageItemSelected((InsuredDetailFragment) this.fragment, adapterView,
            view, position, id);
        return;
    }
  }
}
