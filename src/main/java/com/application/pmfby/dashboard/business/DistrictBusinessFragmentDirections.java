/*
 * Packages the move from the district business screen to the agent business screen as a navigation
 * action with one optional Bundle named "activityData". The static factory returns the action,
 * setActivityData can change the Bundle, and the navigation controller later asks it for
 * getActionId and getArguments. Two actions are equal when their Bundles are equal and their
 * action ids match.
 */
package com.application.pmfby.dashboard.business;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

import java.io.Serializable;
import java.util.HashMap;

public class DistrictBusinessFragmentDirections {
  /**
   * No instances: callers use the static factory only.
   */
  private DistrictBusinessFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionDistrictFragmentToAgentFragment actionDistrictFragmentToAgentFragment(
      @Nullable Bundle activityData) {
    // The Bundle may be null; it is stored as given.
    return new ActionDistrictFragmentToAgentFragment(activityData);
  }

  public static class ActionDistrictFragmentToAgentFragment implements NavDirections {
    /**
     * Name-to-value store for arguments; after construction it always contains "activityData".
     */
    private final HashMap arguments = new HashMap();

    private ActionDistrictFragmentToAgentFragment(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDistrictFragmentToAgentFragment setActivityData(@Nullable Bundle activityData) {
      // Chainable setter: replaces the stored Bundle and returns this action.
      this.arguments.put("activityData", activityData);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Built anew on each call from the current map contents.
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Bundle is Parcelable, so this branch is taken, and a null value is also stored with
        // putParcelable.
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
      // Navigation graph id of the district-to-agent action.
      return R.id.action_district_fragment_to_agent_fragment;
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

      ActionDistrictFragmentToAgentFragment that = (ActionDistrictFragmentToAgentFragment) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Null-safe Bundle comparison: both null is a match, one null is not.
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
      // Example: a null Bundle gives 31*1+0 = 31, then 31*31 + actionId = 961 + actionId.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDistrictFragmentToAgentFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
