/*
 * Supplies the navigation actions the splash screen can take, each as a NavDirections built from
 * an action id in R that carries no arguments, for passing to a NavController's navigate call.
 * Which destination each action reaches is set by the navigation graph, not here.
 */
package com.application.pmfby.dashboard.home;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

public class SplashFragmentDirections {
  /**
   * Private so that the class is used only through its static factories and is never instantiated.
   */
  private SplashFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static NavDirections actionSplashFragmentToOnboardingFragment2() {
    // Builds a new ActionOnlyNavDirections on every call; it holds only the action id and no
    // arguments.
    return new ActionOnlyNavDirections(R.id.action_splash_fragment_to_onboardingFragment2);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionNavSplashToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_nav_splash_to_login_fragment);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionSplashFragmentToNewLoginFragment2() {
    return new ActionOnlyNavDirections(R.id.action_splash_fragment_to_newLoginFragment2);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionSplashFragmentToIntermediaryDashboardFragment() {
    return new ActionOnlyNavDirections(R.id.action_splash_fragment_to_intermediaryDashboardFragment);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionSplashFragmentToPaDashboardFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_paDashboardFragment);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionSplashFragmentToHospiCashDashboardFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_hospiCashDashboardFragment);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionSplashFragmentToPosDashboardFragment() {
    return new ActionOnlyNavDirections(R.id.action_splash_fragment_to_posDashboardFragment);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionSplashFragmentToSurveySurveyorDashboard() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_surveySurveyorDashboard);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionSplashFragmentToSurveyDashboard() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_surveyDashboard);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionSplashFragmentToFragmentDashboardOptions() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_fragmentDashboardOptions);
  }
}
