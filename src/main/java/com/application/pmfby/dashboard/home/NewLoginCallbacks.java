/*
 * Acts as both an activity-result callback and a task failure listener, and forwards either
 * outcome to NewLoginFragment: a returned ActivityResult goes to the phone-hint result handler and
 * an Exception goes to the phone-hint failure handler.
 */
package com.application.pmfby.dashboard.home;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnFailureListener;

public final class NewLoginCallbacks implements OnFailureListener, ActivityResultCallback {
  public final NewLoginFragment fragment;

  public NewLoginCallbacks(NewLoginFragment newLoginFragment) {
    this.fragment = newLoginFragment;
  }

  @Override
  public void onActivityResult(Object obj) {
    NewLoginFragment.onPhoneHintResult(this.fragment, (ActivityResult) obj);
  }

  @Override
  public void onFailure(Exception exception) {
    NewLoginFragment.onPhoneHintFailed(this.fragment, exception);
  }
}
