/*
 * Creates the navigation action that leads from the state business screen to the district business
 * screen, carrying one nullable Bundle keyed "activityData". Callers get the action from the
 * static factory, may change the Bundle through setActivityData, and pass the action to the
 * navigation controller, which reads getActionId and getArguments. Equality, hashing and text
 * output use the Bundle and the action id.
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

public class StateBusinessFragmentDirections {
  /**
   * Private so the class acts only as a home for the factory method.
   */
  private StateBusinessFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionBusinessFragmentToDistrictFragment actionBusinessFragmentToDistrictFragment(
      @Nullable Bundle activityData) {
    return new ActionBusinessFragmentToDistrictFragment(activityData);
  }

  public static class ActionBusinessFragmentToDistrictFragment implements NavDirections {
    /**
     * Maps argument names to values; the constructor always adds "activityData", even for null.
     */
    private final HashMap arguments = new HashMap();

    private ActionBusinessFragmentToDistrictFragment(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionBusinessFragmentToDistrictFragment setActivityData(@Nullable Bundle activityData) {
      // Overwrites the stored Bundle and returns this so calls can be chained.
      this.arguments.put("activityData", activityData);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle per call reflects the latest stored value.
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // The check passes because Bundle implements Parcelable, so the value, null included, is
        // written with putParcelable.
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
      // Id of the navigation graph action from the state screen to the district screen.
      return R.id.action_business_fragment_to_district_fragment;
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

      ActionBusinessFragmentToDistrictFragment that = (ActionBusinessFragmentToDistrictFragment) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Equal Bundles, or both null, pass; a null on one side only fails.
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
      // Worked case: a null Bundle gives 31*1+0 = 31, and the next line yields 961 + actionId.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBusinessFragmentToDistrictFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
