/*
 * Lets one click listener class serve seven dropdowns on FarmerBankDetailsFragment. An index fixed
 * at construction selects the handler, and each click passes the fragment with the unchanged
 * parent, view, position and id.
 */
package com.application.pmfby.farmer.no_policy_intimation;

import android.view.View;
import android.widget.AdapterView;

// Routes list item clicks to the fragment handler selected by index.
public final class FarmerBankItemClickHandler implements AdapterView.OnItemClickListener {
   public final int index;
   public final FarmerBankDetailsFragment fragment;

   public FarmerBankItemClickHandler(FarmerBankDetailsFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      // The order is 0 bank, 1 branch, 2 account type, 3 account holder, 4 account number and 5
      // state; 6 and any other value go to onDistrictSelected. Example: a listener built with
      // index 5 forwards a click at position 2 to onStateSelected with position 2.
      switch(this.index) {
      case 0:
         FarmerBankDetailsFragment.onBankSelected(this.fragment, parent, view, position, id);
         break;
      case 1:
         FarmerBankDetailsFragment.onBranchSelected(this.fragment, parent, view, position, id);
         break;
      case 2:
         FarmerBankDetailsFragment.onAccountTypeSelected(this.fragment, parent, view, position, id);
         break;
      case 3:
         FarmerBankDetailsFragment.onAccountHolderSelected(this.fragment, parent, view, position, id);
         break;
      case 4:
         FarmerBankDetailsFragment.onAccountNoSelected(this.fragment, parent, view, position, id);
         break;
      case 5:
         FarmerBankDetailsFragment.onStateSelected(this.fragment, parent, view, position, id);
         break;
      default:
         FarmerBankDetailsFragment.onDistrictSelected(this.fragment, parent, view, position, id);
      }

   }
}
