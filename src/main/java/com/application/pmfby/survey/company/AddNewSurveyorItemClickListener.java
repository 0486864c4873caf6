/*
 * Dispatches list item clicks to one of five static handlers on AddNewSurveyorFragment. Each
 * handler gets the stored fragment along with the click's parent, view, position and id.
 */
package com.application.pmfby.survey.company;

import android.view.View;
import android.widget.AdapterView;

// Routes item clicks to the AddNewSurveyorFragment handler chosen by callbackId.
public final class AddNewSurveyorItemClickListener implements AdapterView.OnItemClickListener {
   public final int callbackId;
   public final AddNewSurveyorFragment fragment;

   public AddNewSurveyorItemClickListener(AddNewSurveyorFragment fragment, int callbackId) {
      this.callbackId = callbackId;
      this.fragment = fragment;
   }

   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      // Ids 0 to 3 pick the company state, insurance company, state and district handlers. Each
      // case ends after its single call, so no two handlers run for one click.
      switch(this.callbackId) {
      case 0:
         AddNewSurveyorFragment.onCompanyStateSelected(this.fragment, parent, view, position, id);
         return;
      case 1:
         AddNewSurveyorFragment.onInsuranceCompanySelected(this.fragment, parent, view, position, id);
         return;
      case 2:
         AddNewSurveyorFragment.onStateItemSelected(this.fragment, parent, view, position, id);
         return;
      case 3:
         AddNewSurveyorFragment.onDistrictSelected(this.fragment, parent, view, position, id);
         break;
      default:
         // Any other id, negative ones included, goes to the broker handler.
         AddNewSurveyorFragment.onBrokerSelected(this.fragment, parent, view, position, id);
      }

   }
}
