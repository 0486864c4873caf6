/*
 * Builds the two navigation actions that leave the password-verification screen, one toward farmer
 * registration and one toward Aadhaar KYC. Each factory wraps an optional activityData Bundle in a
 * NavDirections object. getActionId supplies the route, and getArguments supplies the bundle
 * handed to the destination. Both nested classes follow the same pattern as the OTP screen's
 * directions and differ only in their action ids.
 */
package com.application.pmfby.farmer.login;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class VerifyPasswordFragmentDirections {
  /**
   * The private constructor leaves the static factories as the only entry points.
   */
  private VerifyPasswordFragmentDirections() {
  }

  /**
   * Accepts a bundle or null; the argument is stored by reference in the action's map.
   */
  @CheckResult
  @NonNull
  public static ActionVerifyPasswordFragmentToFragmentFarmerRegistration actionVerifyPasswordFragmentToFragmentFarmerRegistration(
      @Nullable Bundle activityData) {
    return new ActionVerifyPasswordFragmentToFragmentFarmerRegistration(activityData);
  }

  @CheckResult
  @NonNull
  public static ActionVerifyPasswordFragmentToFragmentFarmerAadhaarKYC actionVerifyPasswordFragmentToFragmentFarmerAadhaarKYC(
      @Nullable Bundle activityData) {
    return new ActionVerifyPasswordFragmentToFragmentFarmerAadhaarKYC(activityData);
  }

  public static class ActionVerifyPasswordFragmentToFragmentFarmerRegistration implements NavDirections {
    /**
     * Holds the single argument by name; the key activityData is written at construction and stays
     * present even when its value is null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionVerifyPasswordFragmentToFragmentFarmerRegistration(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Passes for every instance, since the constructor always stores the key.
      if (arguments.containsKey("activityData")) {
        Bundle object = (Bundle) arguments.get("activityData");
        // Bundle is itself Parcelable, so this branch runs for both a real bundle and null, and
        // the value goes in with putParcelable.
        if (Parcelable.class.isAssignableFrom(Bundle.class) || object == null) {
          __result.putParcelable("activityData", Parcelable.class.cast(object));
        } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
          __result.putSerializable("activityData", Serializable.class.cast(object));
        } else {
          throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionVerifyPasswordFragmentToFragmentFarmerRegistration setActivityData(
        @Nullable Bundle activityData) {
      // Overwrites the stored bundle and returns this for chaining; since equals and hashCode read
      // this value, changing it alters both.
      this.arguments.put("activityData", activityData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Bundle getActivityData() {
      return (Bundle) arguments.get("activityData");
    }

    @Override
    public int getActionId() {
      // Must name an action available from the password screen's destination;
      // NavController.navigate rejects an id it cannot resolve from the current destination.
      return R.id.action_verifyPasswordFragment_to_fragmentFarmerRegistration;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionVerifyPasswordFragmentToFragmentFarmerRegistration that = (ActionVerifyPasswordFragmentToFragmentFarmerRegistration) object;
      // Two instances are equal only when both hold the key, the same Bundle by Bundle.equals
      // (which is identity, as Bundle does not override it) and the same action id.
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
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
      // With no bundle the hash is 31 * 31 + actionId, that is 961 plus the action id; a bundle
      // adds 31 times its hash code.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Output shows the class name, the numeric action id and the bundle's toString, such as a
      // trailing {activityData=null} for a null bundle.
      return "ActionVerifyPasswordFragmentToFragmentFarmerRegistration(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }

  /**
   * Mirrors the registration action above; only the class name and the action id differ.
   */
  public static class ActionVerifyPasswordFragmentToFragmentFarmerAadhaarKYC implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionVerifyPasswordFragmentToFragmentFarmerAadhaarKYC(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle object = (Bundle) arguments.get("activityData");
        if (Parcelable.class.isAssignableFrom(Bundle.class) || object == null) {
          __result.putParcelable("activityData", Parcelable.class.cast(object));
        } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
          __result.putSerializable("activityData", Serializable.class.cast(object));
        } else {
          throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionVerifyPasswordFragmentToFragmentFarmerAadhaarKYC setActivityData(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Bundle getActivityData() {
      return (Bundle) arguments.get("activityData");
    }

    @Override
    public int getActionId() {
      // Changing the id returned here changes where navigate sends the user, and also the object's
      // hash code and equality.
      return R.id.action_verifyPasswordFragment_to_fragmentFarmerAadhaarKYC;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionVerifyPasswordFragmentToFragmentFarmerAadhaarKYC that = (ActionVerifyPasswordFragmentToFragmentFarmerAadhaarKYC) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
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
      return "ActionVerifyPasswordFragmentToFragmentFarmerAadhaarKYC(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
