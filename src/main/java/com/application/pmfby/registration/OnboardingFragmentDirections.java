/*
 * Builds the two navigation requests available from the onboarding screen: one leads to the new
 * login screen and one to the POS registration form, and each carries an optional Bundle named
 * activityData. A caller picks a static factory, may swap the Bundle with setActivityData, and
 * passes the object to the navigation library. The library reads getActionId for the route and
 * getArguments for the Bundle delivered to the destination. The two action classes hold their
 * argument the same way and differ only in action id and class identity.
 */
package com.application.pmfby.registration;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

import java.io.Serializable;
import java.util.HashMap;

public class OnboardingFragmentDirections {
  /**
   * Private so only the static factories are used.
   */
  private OnboardingFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionOnboardingFragment2ToNewLoginFragment2 actionOnboardingFragment2ToNewLoginFragment2(
      @Nullable Bundle activityData) {
    // Returns a new object on each call; the CheckResult annotation flags callers that drop it
    // instead of navigating with it.
    return new ActionOnboardingFragment2ToNewLoginFragment2(activityData);
  }

  @CheckResult
  @NonNull
  public static ActionOnboardingFragment2ToPosRegistrationFormFragment actionOnboardingFragment2ToPosRegistrationFormFragment(
      @Nullable Bundle activityData) {
    return new ActionOnboardingFragment2ToPosRegistrationFormFragment(activityData);
  }

  public static class ActionOnboardingFragment2ToNewLoginFragment2 implements NavDirections {
    /**
     * Holds activityData by name; it is filled in the constructor, so the key exists even when the
     * Bundle is null.
     */
    private final HashMap arguments = new HashMap();

    private ActionOnboardingFragment2ToNewLoginFragment2(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionOnboardingFragment2ToNewLoginFragment2 setActivityData(@Nullable Bundle activityData) {
      // Overwrites the stored Bundle and returns this, so the call can be chained before
      // navigating.
      this.arguments.put("activityData", activityData);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Since Bundle implements Parcelable, this branch always runs, so a null Bundle is also
        // written with putParcelable rather than left out of the result.
        if (Parcelable.class.isAssignableFrom(Bundle.class) || activityData == null) {
          __result.putParcelable("activityData", Parcelable.class.cast(activityData));
        } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
          __result.putSerializable("activityData", Serializable.class.cast(activityData));
        } else {
          throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_onboardingFragment2_to_newLoginFragment2;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Bundle getActivityData() {
      return (Bundle) arguments.get("activityData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // getClass is compared rather than instanceof, so an action to the registration form never
      // equals an action to the login screen, even when both hold the same Bundle.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOnboardingFragment2ToNewLoginFragment2 that = (ActionOnboardingFragment2ToNewLoginFragment2) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Bundle keeps Object.equals, so two separate Bundles with equal contents still make this
      // return false.
      if (getActivityData() != null ? !getActivityData().equals(that.getActivityData()) : that.getActivityData() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: a null Bundle gives 31, then 961 plus the action id; a non-null Bundle
      // contributes its own hash code instead of 0.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id as an integer resource id and the Bundle through its own toString.
      return "ActionOnboardingFragment2ToNewLoginFragment2(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }

  public static class ActionOnboardingFragment2ToPosRegistrationFormFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * As with the login action, the key is stored here at construction, so getArguments always
     * emits activityData.
     */
    private ActionOnboardingFragment2ToPosRegistrationFormFragment(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionOnboardingFragment2ToPosRegistrationFormFragment setActivityData(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Same path as the login action: the Parcelable branch handles every value, null included.
        if (Parcelable.class.isAssignableFrom(Bundle.class) || activityData == null) {
          __result.putParcelable("activityData", Parcelable.class.cast(activityData));
        } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
          __result.putSerializable("activityData", Serializable.class.cast(activityData));
        } else {
          throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_onboardingFragment2_to_posRegistrationFormFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Bundle getActivityData() {
      return (Bundle) arguments.get("activityData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOnboardingFragment2ToPosRegistrationFormFragment that = (ActionOnboardingFragment2ToPosRegistrationFormFragment) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Null-safe: two null Bundles count as equal, while a null Bundle against a non-null one
      // does not.
      if (getActivityData() != null ? !getActivityData().equals(that.getActivityData()) : that.getActivityData() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOnboardingFragment2ToPosRegistrationFormFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
