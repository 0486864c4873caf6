/*
 * Builds the single navigation request from the farmer policy list to the application selection
 * screen. The static factory wraps an optional Bundle in an action object that returns the action
 * resource ID and, on demand, a new argument Bundle carrying the payload under "activityData".
 * setActivityData can swap the payload before navigation, and equals and hashCode combine payload
 * and action ID.
 */
package com.application.pmfby.farmer.customer_support;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

import java.io.Serializable;
import java.util.HashMap;

public class FarmerPolicyListFragmentDirections {
  private FarmerPolicyListFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionFarmerPolicyListFragmentToApplicationSelection actionFarmerPolicyListFragmentToApplicationSelection(
      @Nullable Bundle activityData) {
    // Accepts a null bundle; the resulting action then carries a null "activityData" entry.
    return new ActionFarmerPolicyListFragmentToApplicationSelection(0, activityData);
  }

  public static class ActionFarmerPolicyListFragmentToApplicationSelection implements NavDirections {
    /**
     * Single-entry map; the constructor always puts "activityData", so the key exists even when
     * its value is null.
     */
    private final HashMap arguments = new HashMap();

    public ActionFarmerPolicyListFragmentToApplicationSelection(int i, Bundle activityData) {
      this(activityData);
    }

    private ActionFarmerPolicyListFragmentToApplicationSelection(@Nullable Bundle activityData) {
      arguments.put("activityData", activityData);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Bundle implements Parcelable, so this branch is the one taken: the payload or null is
        // written with putParcelable into the fresh result Bundle.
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
      // Resource ID the navigation controller uses to find the application selection destination.
      return R.id.action_farmerPolicyListFragment_to_applicationSelection;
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
      ActionFarmerPolicyListFragmentToApplicationSelection that = (ActionFarmerPolicyListFragmentToApplicationSelection) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Bundle's equals is reference identity, so two actions match only when they share the same
      // Bundle instance or both hold null.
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
      // With a null payload the fold gives 31*1+0 = 31, then 31*31 + actionId = 961 + actionId.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    @SuppressWarnings("MissingPermission")
    public ActionFarmerPolicyListFragmentToApplicationSelection setActivityData(
        @Nullable Bundle activityData) {
      // Replaces the payload and returns this, so it can be chained onto the factory call.
      this.arguments.put("activityData", activityData);
      return this;
    }

    @Override
    public String toString() {
      return "ActionFarmerPolicyListFragmentToApplicationSelection(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
