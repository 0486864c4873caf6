/*
 * Offers two navigation requests without arguments. Each factory wraps only an action id in an
 * ActionOnlyNavDirections, whose getArguments yields an empty Bundle, so no data reaches the
 * destination.
 */
package com.application.pmfby.dashboard.home;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

public class ResetPasswordFragmentDirections {
  private ResetPasswordFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static NavDirections actionFragmentResetPasswordToNewLoginFragment2() {
    return new ActionOnlyNavDirections(R.id.action_fragment_reset_password_to_newLoginFragment2);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionFragmentResetPasswordToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_fragment_reset_password_to_login_fragment);
  }
}
