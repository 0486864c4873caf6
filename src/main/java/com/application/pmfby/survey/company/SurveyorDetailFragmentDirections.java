/*
 * Builds the navigation action from the surveyor detail screen to the assign-district screen,
 * carrying one nullable Bundle under the key "activityData". The static factory creates the
 * action, and setActivityData can swap the bundle before use. A NavController reads getActionId
 * and getArguments to perform the move.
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

public class SurveyorDetailFragmentDirections {
  private SurveyorDetailFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static ActionSurveyorDetailFragmentToAssignDistrictFragment actionSurveyorDetailFragmentToAssignDistrictFragment(
      @Nullable Bundle activityData) {
    // A null bundle is still stored, so the key is present and getArguments emits it with a null
    // value.
    return new ActionSurveyorDetailFragmentToAssignDistrictFragment(activityData);
  }

  public static class ActionSurveyorDetailFragmentToAssignDistrictFragment implements NavDirections {
    /**
     * The constructor always puts "activityData", so every instance has the key even when its
     * value is null.
     */
    private final HashMap arguments = new HashMap();

    private ActionSurveyorDetailFragmentToAssignDistrictFragment(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionSurveyorDetailFragmentToAssignDistrictFragment setActivityData(
        @Nullable Bundle activityData) {
      // Overwrites the stored bundle and returns this same object so calls can be chained before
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
        // Bundle implements Parcelable, so the bundle, or null, is written with putParcelable into
        // a fresh Bundle on each call.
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
      return R.id.action_surveyorDetailFragment_to_assign_district_fragment;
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
      ActionSurveyorDetailFragmentToAssignDistrictFragment that = (ActionSurveyorDetailFragmentToAssignDistrictFragment) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Null on both sides counts as equal; otherwise the bundles are compared with their own
      // equals method.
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
      // With a null bundle the result is 31 * (31 * 1 + 0) + actionId, that is 961 plus the action
      // ID.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSurveyorDetailFragmentToAssignDistrictFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
