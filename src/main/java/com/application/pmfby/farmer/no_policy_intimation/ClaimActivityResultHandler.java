/*
 * Adapts an ActivityResultCallback to fixed handlers on a ClaimIntimationEventFragment. The
 * creator picks the handler once through index, and each delivered result is cast and passed on
 * with the fragment as the first argument.
 */
package com.application.pmfby.farmer.no_policy_intimation;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

// Routes activity results to the fragment handler selected by index.
public final class ClaimActivityResultHandler implements ActivityResultCallback {
   public final int index;
   public final ClaimIntimationEventFragment fragment;

   public ClaimActivityResultHandler(ClaimIntimationEventFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final void onActivityResult(Object result) {
      // Indices 0 and 1 expect an ActivityResult. Every other index, not only 2, reaches the
      // photo-picker branch and must receive a Uri, or the cast throws ClassCastException.
      switch(this.index) {
      case 0:
         ClaimIntimationEventFragment.onCaptureResult(this.fragment, (ActivityResult)result);
         break;
      case 1:
         ClaimIntimationEventFragment.onGalleryResult(this.fragment, (ActivityResult)result);
         break;
      default:
         ClaimIntimationEventFragment.onPhotoPickerResult(this.fragment, (Uri)result);
      }

   }
}
