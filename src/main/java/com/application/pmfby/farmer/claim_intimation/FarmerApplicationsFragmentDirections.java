/*
 * Packages one optional Bundle, stored under "activityData", into the navigation action identified
 * by R.id.action_claimIntimationDetailsFragment_to_fragmentClaimIntimationEvent. Callers get the
 * action from the static factory, may swap the Bundle with setActivityData, and then hand it to
 * navigation, which asks for the id and the argument Bundle. All methods read the same arguments
 * map, so two actions holding the same Bundle compare equal and hash alike.
 */
package com.application.pmfby.farmer.claim_intimation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

import java.io.Serializable;
import java.util.HashMap;

public class FarmerApplicationsFragmentDirections {
  private FarmerApplicationsFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionClaimIntimationDetailsFragmentToFragmentClaimIntimationEvent actionClaimIntimationDetailsFragmentToFragmentClaimIntimationEvent(
      @Nullable Bundle activityData) {
    return new ActionClaimIntimationDetailsFragmentToFragmentClaimIntimationEvent(activityData);
  }

  public static class ActionClaimIntimationDetailsFragmentToFragmentClaimIntimationEvent implements NavDirections {
    /**
     * Holds the single argument; since both constructors write it, containsKey("activityData") is
     * true for every instance and getArguments never returns an empty Bundle.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Accepts and drops the int, then stores the Bundle as the factory does.
     */
    public ActionClaimIntimationDetailsFragmentToFragmentClaimIntimationEvent(int unused, Bundle activityData) {
      this(activityData);
    }

    private ActionClaimIntimationDetailsFragmentToFragmentClaimIntimationEvent(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionClaimIntimationDetailsFragmentToFragmentClaimIntimationEvent setActivityData(
        @Nullable Bundle activityData) {
      // Changes this action rather than building a new one, so any holder of this same object sees
      // the new Bundle too.
      this.arguments.put("activityData", activityData);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Builds a fresh Bundle on each call; the stored Bundle goes into it as a Parcelable value,
      // null included.
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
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
      return R.id.action_claimIntimationDetailsFragment_to_fragmentClaimIntimationEvent;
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
      ActionClaimIntimationDetailsFragmentToFragmentClaimIntimationEvent that = (ActionClaimIntimationDetailsFragmentToFragmentClaimIntimationEvent) object;
      // Key presence is compared first; because both constructors fill the key, this check passes
      // for any two instances.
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
      // Example: a Bundle whose hashCode is 5 and action id A give 31 * (31 + 5) + A = 1116 + A.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the numeric action id and the Bundle's own toString, or null.
      return "ActionClaimIntimationDetailsFragmentToFragmentClaimIntimationEvent(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
