/*
 * Builds the navigation action from the surveyor state list to the surveyor district list,
 * carrying one nullable Bundle under "activityData". After the factory creates the action,
 * setActivityData can change the bundle. The navigation component uses getActionId to pick the
 * graph action and getArguments to build the destination's arguments.
 */
package com.application.pmfby.survey.company;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

import java.io.Serializable;
import java.util.HashMap;

public class SurveyorStateListFragmentDirections {
  private SurveyorStateListFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static ActionSurveyorStateListFragmentToSurveyorDistrictListFragment actionSurveyorStateListFragmentToSurveyorDistrictListFragment(
      @Nullable Bundle activityData) {
    // Even a null bundle is stored under its key, so getArguments still includes "activityData"
    // with a null value.
    return new ActionSurveyorStateListFragmentToSurveyorDistrictListFragment(activityData);
  }

  public static class ActionSurveyorStateListFragmentToSurveyorDistrictListFragment implements NavDirections {
    /**
     * The constructor puts "activityData" into this map, so the key exists in every instance
     * regardless of whether the bundle is null.
     */
    private final HashMap arguments = new HashMap();

    private ActionSurveyorStateListFragmentToSurveyorDistrictListFragment(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionSurveyorStateListFragmentToSurveyorDistrictListFragment setActivityData(
        @Nullable Bundle activityData) {
      // Replaces the stored bundle and returns this action so calls can be chained before it is
      // handed to navigation.
      this.arguments.put("activityData", activityData);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Bundle is Parcelable, so the value, or null, goes in through putParcelable, and each
        // call returns a newly built Bundle.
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
      return R.id.action_surveyorStateListFragment_to_surveyorDistrictListFragment;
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
      ActionSurveyorStateListFragmentToSurveyorDistrictListFragment that = (ActionSurveyorStateListFragmentToSurveyorDistrictListFragment) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Both null counts as a match; otherwise the bundles' own equals method decides, and the
      // action IDs are checked next.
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
      // Starting from 1, a null bundle gives 31 here, and the next line yields 961 plus the action
      // ID.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSurveyorStateListFragmentToSurveyorDistrictListFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
