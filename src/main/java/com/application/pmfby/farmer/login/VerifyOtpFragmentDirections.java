/*
 * Builds the navigation actions that lead from the OTP-verification screen to farmer registration,
 * Aadhaar KYC or the farmer dashboard. Each static factory returns a NavDirections object holding
 * one optional Bundle named activityData and a fixed action id from R.id. Navigation reads
 * getActionId() to pick the route and getArguments() for the bundle delivered to the destination.
 * The three nested classes share the same layout and differ only in name and action id, so a
 * change made to one applies to the others only if repeated in each.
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
public class VerifyOtpFragmentDirections {
  /**
   * Private, leaving the static factories as the only way to obtain directions.
   */
  private VerifyOtpFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionVerifyOtpFragmentToFragmentFarmerRegistration actionVerifyOtpFragmentToFragmentFarmerRegistration(
      @Nullable Bundle activityData) {
    return new ActionVerifyOtpFragmentToFragmentFarmerRegistration(activityData);
  }

  @CheckResult
  @NonNull
  public static ActionVerifyOtpFragmentToFragmentFarmerAadhaarKYC actionVerifyOtpFragmentToFragmentFarmerAadhaarKYC(
      @Nullable Bundle activityData) {
    return new ActionVerifyOtpFragmentToFragmentFarmerAadhaarKYC(activityData);
  }

  @CheckResult
  @NonNull
  public static ActionVerifyOtpFragmentToFarmerDashboardFragment actionVerifyOtpFragmentToFarmerDashboardFragment(
      @Nullable Bundle activityData) {
    return new ActionVerifyOtpFragmentToFarmerDashboardFragment(activityData);
  }

  public static class ActionVerifyOtpFragmentToFragmentFarmerRegistration implements NavDirections {
    /**
     * Raw map keyed by argument name; the constructor always puts activityData, so the key stays
     * present for the object's whole life, even when its value is null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionVerifyOtpFragmentToFragmentFarmerRegistration(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true after construction, so the returned bundle always carries the activityData
      // key, with a null value when no bundle was supplied.
      if (arguments.containsKey("activityData")) {
        Bundle object = (Bundle) arguments.get("activityData");
        // Bundle implements Parcelable, so the first test holds and the nested bundle is stored
        // with putParcelable; a null value also takes this branch and is stored as a null entry.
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
    public ActionVerifyOtpFragmentToFragmentFarmerRegistration setActivityData(
        @Nullable Bundle activityData) {
      // Replaces the value in place and returns this so calls can chain after the factory; because
      // equals and hashCode read this value, changing it after the object went into a hash-based
      // collection changes its hash code.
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
      // Resource id generated from the navigation graph; equals and hashCode both include it, so
      // actions with the same bundle but different ids never match.
      return R.id.action_verifyOtpFragment_to_fragmentFarmerRegistration;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionVerifyOtpFragmentToFragmentFarmerRegistration that = (ActionVerifyOtpFragmentToFragmentFarmerRegistration) object;
      // Key presence is compared before values so an instance holding a null entry still differs
      // from one lacking the key; here both constructor and setter always write it.
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Bundle does not override equals, so two directions whose bundles hold the same content but
      // are distinct objects compare unequal; only the same Bundle instance, or two nulls, match.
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
      // Starts at 1 and folds each field in with multiplier 31, giving 961 + 31 * bundleHash +
      // actionId; with no bundle that is 961 plus the action id.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the class name, the numeric action id and the bundle's own toString, ending in
      // {activityData=null} when no bundle was set.
      return "ActionVerifyOtpFragmentToFragmentFarmerRegistration(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }

  /**
   * Same structure as the registration action; only the class name and the action id returned by
   * getActionId differ.
   */
  public static class ActionVerifyOtpFragmentToFragmentFarmerAadhaarKYC implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionVerifyOtpFragmentToFragmentFarmerAadhaarKYC(@Nullable Bundle activityData) {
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
    public ActionVerifyOtpFragmentToFragmentFarmerAadhaarKYC setActivityData(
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
      // Must name an action available from the current destination; NavController.navigate throws
      // IllegalArgumentException when it cannot resolve the id there.
      return R.id.action_verifyOtpFragment_to_fragmentFarmerAadhaarKYC;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionVerifyOtpFragmentToFragmentFarmerAadhaarKYC that = (ActionVerifyOtpFragmentToFragmentFarmerAadhaarKYC) object;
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
      return "ActionVerifyOtpFragmentToFragmentFarmerAadhaarKYC(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }

  /**
   * Identical in shape to the two classes above; its action id leads to the farmer dashboard.
   */
  public static class ActionVerifyOtpFragmentToFarmerDashboardFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionVerifyOtpFragmentToFarmerDashboardFragment(@Nullable Bundle activityData) {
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
    public ActionVerifyOtpFragmentToFarmerDashboardFragment setActivityData(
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
      return R.id.action_verifyOtpFragment_to_farmerDashboardFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionVerifyOtpFragmentToFarmerDashboardFragment that = (ActionVerifyOtpFragmentToFarmerDashboardFragment) object;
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
      return "ActionVerifyOtpFragmentToFarmerDashboardFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
