/*
 * Creates the navigation action from the survey detail destination to the surveyor list, with one
 * optional Bundle argument named "activityData". The static factory creates the action through its
 * private constructor, setActivityData may replace the Bundle, and the navigation library reads
 * the action id and a copied argument Bundle.
 */
package com.application.pmfby.survey;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

import java.io.Serializable;
import java.util.HashMap;

public class FragmentSurveyDetailDirections {
  /**
   * No instances are made; only the static factory is used.
   */
  private FragmentSurveyDetailDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionFragmentSurveyDetailToSurveyorListFragment actionFragmentSurveyDetailToSurveyorListFragment(
      @Nullable Bundle activityData) {
    // A null Bundle is accepted and kept as the argument value.
    return new ActionFragmentSurveyDetailToSurveyorListFragment(activityData);
  }

  public static class ActionFragmentSurveyDetailToSurveyorListFragment implements NavDirections {
    /**
     * Always contains the "activityData" key from construction onward, whether or not its value is
     * null.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentSurveyDetailToSurveyorListFragment(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionFragmentSurveyDetailToSurveyorListFragment setActivityData(
        @Nullable Bundle activityData) {
      // Overwrites the current Bundle, null allowed, and returns this action for chaining.
      this.arguments.put("activityData", activityData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Filled fresh on every call from the map, so the caller gets a separate Bundle each time.
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Since Bundle implements Parcelable, this branch is taken for every value, including
        // null, and the Bundle is stored with putParcelable.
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
      return R.id.action_fragmentSurveyDetail_to_surveyor_list_fragment;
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
      ActionFragmentSurveyDetailToSurveyorListFragment that = (ActionFragmentSurveyDetailToSurveyorListFragment) object;
      // Both sides always hold the key, so in practice the decision rests on the null-safe Bundle
      // comparison below and on the action id.
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // A null Bundle matches only another null Bundle; otherwise the stored Bundle's equals
      // decides.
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
      // Worked value: a null Bundle gives 31 here, and the next step gives 961 plus the action id.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentSurveyDetailToSurveyorListFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
