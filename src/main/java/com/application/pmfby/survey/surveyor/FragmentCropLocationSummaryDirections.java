/*
 * Builds the navigation request from the crop location summary to the witness screen, carrying one
 * optional Bundle named activityData. The factory creates the action and stores the Bundle in its
 * private map, and a caller may swap it through the setter. Navigation then uses getActionId to
 * pick the destination and getArguments to deliver the Bundle. Equality and hashing combine the
 * stored Bundle with the action id.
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

public class FragmentCropLocationSummaryDirections {
  private FragmentCropLocationSummaryDirections() {
  }

  /**
   * The returned action must be used; null is accepted and stored under "activityData" as a null
   * value.
   */
  @CheckResult
  @NonNull
  public static ActionFragmentCropLocationSummaryToFragmentAddWitness actionFragmentCropLocationSummaryToFragmentAddWitness(
      @Nullable Bundle activityData) {
    return new ActionFragmentCropLocationSummaryToFragmentAddWitness(activityData);
  }

  public static class ActionFragmentCropLocationSummaryToFragmentAddWitness implements NavDirections {
    /**
     * Holds the one argument under "activityData"; the constructor puts it, so the key is present
     * even for null.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentCropLocationSummaryToFragmentAddWitness(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    /**
     * Replaces the carried Bundle and returns this so the call can be chained before navigating.
     */
    @NonNull
    public ActionFragmentCropLocationSummaryToFragmentAddWitness setActivityData(@Nullable Bundle activityData) {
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
        // Bundle implements Parcelable, so every value, null included, is stored with
        // putParcelable under "activityData".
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
      return R.id.action_fragmentCropLocationSummary_to_fragmentAddWitness;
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
      ActionFragmentCropLocationSummaryToFragmentAddWitness that = (ActionFragmentCropLocationSummaryToFragmentAddWitness) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Two null Bundles are equal, a null and a non-null one are not, otherwise Bundle's equals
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
      // A null Bundle yields 31 * 1 + 0 = 31, which the next line turns into 961 + actionId.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentCropLocationSummaryToFragmentAddWitness(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
