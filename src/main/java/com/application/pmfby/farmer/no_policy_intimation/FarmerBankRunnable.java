/*
 * Wraps one of two FarmerBankDetailsFragment tasks in a Runnable so it can be posted or scheduled,
 * with the index chosen at construction deciding which one runs.
 */
package com.application.pmfby.farmer.no_policy_intimation;

// Runs the fragment task selected by index.
public final class FarmerBankRunnable implements Runnable {
   public final int index;
   public final FarmerBankDetailsFragment fragment;

   public FarmerBankRunnable(FarmerBankDetailsFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      // Only 0 scrolls to the bottom; every other index runs onBindReset.
      switch(this.index) {
      case 0:
         FarmerBankDetailsFragment.scrollToBottom(this.fragment);
         break;
      default:
         FarmerBankDetailsFragment.onBindReset(this.fragment);
      }

   }
}
