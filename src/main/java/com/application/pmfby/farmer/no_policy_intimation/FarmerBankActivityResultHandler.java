/*
 * Adapts an ActivityResultCallback to fixed media handlers on a FarmerBankDetailsFragment. The
 * index chosen at construction selects the handler, and each delivered result is cast and passed
 * on with the fragment as the first argument.
 */
package com.application.pmfby.farmer.no_policy_intimation;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

// Routes activity results to the fragment handler selected by index.
public final class FarmerBankActivityResultHandler implements ActivityResultCallback {
   public final int index;
   public final FarmerBankDetailsFragment fragment;

   public FarmerBankActivityResultHandler(FarmerBankDetailsFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final void onActivityResult(Object result) {
      // Indices 0 and 1 expect an ActivityResult from the camera or gallery. Any other index goes
      // to the visual-media picker branch and must receive a Uri, or the cast throws
      // ClassCastException.
      switch(this.index) {
      case 0:
         FarmerBankDetailsFragment.onCameraResult(this.fragment, (ActivityResult)result);
         break;
      case 1:
         FarmerBankDetailsFragment.onGalleryResult(this.fragment, (ActivityResult)result);
         break;
      default:
         FarmerBankDetailsFragment.onPickVisualMediaResult(this.fragment, (Uri)result);
      }

   }
}
