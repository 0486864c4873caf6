/*
 * Bridges Kotlin Function1 callbacks to nine handlers on FarmerBankDetailsFragment. The index
 * fixed at construction picks the handler, the incoming argument is cast to the type that handler
 * takes, and the handler's return value becomes the function's result. One class thus covers state
 * and district lists, bank, branch and account lookups, a bottom-sheet choice and two permission
 * outcomes.
 */
package com.application.pmfby.farmer.no_policy_intimation;

import com.application.pmfby.network.ApiResponseData;
import com.application.pmfby.non_loanee_form.model.StateListResponse;
import com.mitador.kotlin.permission.AssentResult;

import kotlin.jvm.functions.Function1;

// Routes callback values to the fragment handler selected by index.
public final class FarmerBankDataFunction implements Function1 {
   /**
    * Meaningful values run from 0 to 8; anything outside that range maps to the same handler as 8.
    */
   public final int index;
   public final FarmerBankDetailsFragment fragment;

   public FarmerBankDataFunction(FarmerBankDetailsFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object argument) {
      // Each case casts to its own type: index 0 expects a StateListResponse, 4 an Integer, 7 and
      // above an AssentResult, and the rest ApiResponseData. Passing another type throws
      // ClassCastException.
      switch(this.index) {
      case 0:
         argument = FarmerBankDetailsFragment.onStateDistrictListResult(this.fragment, (StateListResponse)argument);
         break;
      case 1:
         argument = FarmerBankDetailsFragment.onStateListResult(this.fragment, (ApiResponseData)argument);
         break;
      case 2:
         argument = FarmerBankDetailsFragment.onPersonInfoByAccountNumberResult(this.fragment, (ApiResponseData)argument);
         break;
      case 3:
         argument = FarmerBankDetailsFragment.onBankBranchListResult(this.fragment, (ApiResponseData)argument);
         break;
      case 4:
         argument = FarmerBankDetailsFragment.onBottomSheetOptionClicked(this.fragment, (Integer)argument);
         break;
      case 5:
         argument = FarmerBankDetailsFragment.onBankDataResult(this.fragment, (ApiResponseData)argument);
         break;
      case 6:
         argument = FarmerBankDetailsFragment.onDistrictWiseBankResult(this.fragment, (ApiResponseData)argument);
         break;
      case 7:
         argument = FarmerBankDetailsFragment.onPermissionResult(this.fragment, (AssentResult)argument);
         break;
      default:
         argument = FarmerBankDetailsFragment.onPermissionResultAlt(this.fragment, (AssentResult)argument);
      }

      // argument is reused to hold the handler's return value, so the caller receives that value
      // rather than the original input.
      return argument;
   }
}
