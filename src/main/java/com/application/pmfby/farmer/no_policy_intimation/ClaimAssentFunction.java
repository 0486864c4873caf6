/*
 * Bridges a Kotlin Function1 permission callback to one of two camera-permission handlers on
 * ClaimIntimationEventFragment. It carries a float captured at creation into the call and returns
 * the handler's result as the function's own result.
 */
package com.application.pmfby.farmer.no_policy_intimation;

import com.mitador.kotlin.permission.AssentResult;

import kotlin.jvm.functions.Function1;

// Routes permission results to the fragment handler selected by index.
public final class ClaimAssentFunction implements Function1 {
   public final int index;
   public final ClaimIntimationEventFragment fragment;
   public final float value;

   /**
    * value is a final primitive set here, so the handler sees the number given when the callback
    * was built.
    */
   public ClaimAssentFunction(ClaimIntimationEventFragment fragment, float value, int index) {
      this.index = index;
      this.fragment = fragment;
      this.value = value;
   }

   @Override
   public final Object invoke(Object argument) {
      // Only 0 picks the alternate handler; any other index reaches onCameraAssentResult.
      switch(this.index) {
      case 0:
         argument = ClaimIntimationEventFragment.onCameraAssentResultAlt(this.fragment, this.value, (AssentResult)argument);
         break;
      default:
         argument = ClaimIntimationEventFragment.onCameraAssentResult(this.fragment, this.value, (AssentResult)argument);
      }

      return argument;
   }
}
