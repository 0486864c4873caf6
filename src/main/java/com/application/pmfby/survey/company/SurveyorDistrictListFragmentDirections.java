/*
 * Builds the navigation action from the surveyor district list to the block-level surveyor screen,
 * passing one nullable Bundle named "activityData". The factory creates the action and
 * setActivityData may replace the bundle. The navigation component then reads getActionId for the
 * graph action and getArguments for the bundle to hand to the destination.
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

public class SurveyorDistrictListFragmentDirections {
  private SurveyorDistrictListFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static ActionSurveyorDistrictListFragmentToBlockLevelSurveyorFragment actionSurveyorDistrictListFragmentToBlockLevelSurveyorFragment(
      @Nullable Bundle activityData) {
    // Passing null still records the key, so the destination receives an "activityData" entry
    // whose value is null.
    return new ActionSurveyorDistrictListFragmentToBlockLevelSurveyorFragment(activityData);
  }

  public static class ActionSurveyorDistrictListFragmentToBlockLevelSurveyorFragment implements NavDirections {
    /**
     * Maps argument names to values; the only key used is "activityData", and it is set in the
     * constructor, so it is present in every instance.
     */
    private final HashMap arguments = new HashMap();

    private ActionSurveyorDistrictListFragmentToBlockLevelSurveyorFragment(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionSurveyorDistrictListFragmentToBlockLevelSurveyorFragment setActivityData(
        @Nullable Bundle activityData) {
      // Replaces the earlier bundle and returns the same action so calls can be chained.
      this.arguments.put("activityData", activityData);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Since Bundle implements Parcelable, this branch handles every stored value, null
        // included, and a new Bundle is built on every call.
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
      return R.id.action_surveyorDistrictListFragment_to_blockLevelSurveyorFragment;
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
      ActionSurveyorDistrictListFragmentToBlockLevelSurveyorFragment that = (ActionSurveyorDistrictListFragmentToBlockLevelSurveyorFragment) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Two null bundles match; otherwise the bundles are compared with their own equals method,
      // and the action IDs must also agree.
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
      // For a null bundle the hash works out to 31 * 31 + actionId, i.e. 961 plus the action ID.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSurveyorDistrictListFragmentToBlockLevelSurveyorFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
