/*
 * Builds the navigation action from LocationAndCropDetailFragment to FarmerBankDetailsFragment,
 * carrying one optional Bundle under the key "activityData". The static factory creates it, the
 * chained setter can swap the Bundle, and the navigation controller reads getActionId to pick the
 * route and getArguments to fill the destination's arguments. Equality and hashing are derived
 * from the stored Bundle and the action id.
 */
package com.application.pmfby.farmer.no_policy_intimation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

import java.io.Serializable;
import java.util.HashMap;

public class LocationAndCropDetailFragmentDirections {
  /**
   * The private constructor blocks instances, leaving only the static factory in use.
   */
  private LocationAndCropDetailFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionLocationAndCropDetailFragmentToFarmerBankDetailsFragment actionLocationAndCropDetailFragmentToFarmerBankDetailsFragment(
      @Nullable Bundle activityData) {
    return new ActionLocationAndCropDetailFragmentToFarmerBankDetailsFragment(activityData);
  }

  public static class ActionLocationAndCropDetailFragmentToFarmerBankDetailsFragment implements NavDirections {
    /**
     * The "activityData" key is present from construction onward, even when the Bundle is null.
     * The constructor, setter, getter and getArguments all spell the key the same way and must be
     * kept in step.
     */
    private final HashMap arguments = new HashMap();

    private ActionLocationAndCropDetailFragmentToFarmerBankDetailsFragment(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionLocationAndCropDetailFragmentToFarmerBankDetailsFragment setActivityData(
        @Nullable Bundle activityData) {
      // Setting null keeps the key with a null value rather than dropping it. The method returns
      // this so it can be chained after the factory.
      this.arguments.put("activityData", activityData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // The result is a new Bundle on each call, independent of the action's stored map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Bundle is a Parcelable, so this branch stores the value with putParcelable. A null value
        // also lands here and is written as a null entry.
        if (Parcelable.class.isAssignableFrom(Bundle.class) || activityData == null) {
          __result.putParcelable("activityData", (Parcelable) Parcelable.class.cast(activityData));
        } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
          __result.putSerializable("activityData", (Serializable) Serializable.class.cast(activityData));
        } else {
          throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_locationAndCropDetailFragment_to_farmerBankDetailsFragment;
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
      ActionLocationAndCropDetailFragmentToFarmerBankDetailsFragment that = (ActionLocationAndCropDetailFragmentToFarmerBankDetailsFragment) object;
      // Key presence is checked before the values, so a null Bundle stored under the key does not
      // equal an absent key.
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
      // Example: a null Bundle yields 31 at this step and 961 plus the action id after the next.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLocationAndCropDetailFragmentToFarmerBankDetailsFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
