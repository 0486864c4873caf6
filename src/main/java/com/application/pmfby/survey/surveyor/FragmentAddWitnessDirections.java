/*
 * Builds the navigation request from the witness screen to the survey-added success screen,
 * carrying one optional Bundle named activityData. The static factory wraps the Bundle in an
 * action whose private map holds it, and the setter can replace it before use. Navigation reads
 * getActionId to choose the destination and getArguments to obtain the Bundle to deliver. Equality
 * and hashing use the stored Bundle together with the action id.
 */
package com.application.pmfby.survey.surveyor;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

import java.io.Serializable;
import java.util.HashMap;

public class FragmentAddWitnessDirections {
  private FragmentAddWitnessDirections() {
  }

  /**
   * The returned action must be used; passing null still stores an "activityData" entry with a
   * null value.
   */
  @CheckResult
  @NonNull
  public static ActionFragmentAddWitnessToFragmentSurveyAddedSuccess actionFragmentAddWitnessToFragmentSurveyAddedSuccess(
      @Nullable Bundle activityData) {
    return new ActionFragmentAddWitnessToFragmentSurveyAddedSuccess(activityData);
  }

  public static class ActionFragmentAddWitnessToFragmentSurveyAddedSuccess implements NavDirections {
    /**
     * Map keyed by argument name; construction always puts "activityData", so the key exists even
     * for a null value.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentAddWitnessToFragmentSurveyAddedSuccess(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    /**
     * Replaces the carried Bundle and returns this so calls can chain.
     */
    @NonNull
    public ActionFragmentAddWitnessToFragmentSurveyAddedSuccess setActivityData(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Bundle implements Parcelable, so this branch runs for any value, null included, storing
        // it under "activityData".
        if (Parcelable.class.isAssignableFrom(Bundle.class) || activityData == null) {
          __result.putParcelable("activityData", Bundle.class.cast(activityData));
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
      return R.id.action_fragmentAddWitness_to_fragmentSurveyAddedSuccess;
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
      ActionFragmentAddWitnessToFragmentSurveyAddedSuccess that = (ActionFragmentAddWitnessToFragmentSurveyAddedSuccess) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Treats two null Bundles as equal and a null versus non-null pair as different; otherwise
      // Bundle's equals decides.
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
      // A null Bundle gives 31 * 1 + 0 = 31 here, and the following line makes it 961 + actionId.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentAddWitnessToFragmentSurveyAddedSuccess(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
