/*
 * Describes one navigation action out of the two-wheeler dashboard screen, together with its
 * single optional Bundle argument, "activityData". The static factory builds the action object,
 * which keeps the argument in a private map, and setActivityData can replace it. The navigation
 * component reads getActionId and getArguments to perform the move. equals and hashCode cover both
 * the argument and the action id.
 */
package com.application.pmfby.two_wheeler;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

import java.io.Serializable;
import java.util.HashMap;

public class TwoWheelerDashboardFragmentDirections {
  /**
   * Private, so the class serves only as a holder for the static factory.
   */
  private TwoWheelerDashboardFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionTwoWheelerDashboardFragmentToFragmentDashboardOptions actionTwoWheelerDashboardFragmentToFragmentDashboardOptions(
      @Nullable Bundle activityData) {
    return new ActionTwoWheelerDashboardFragmentToFragmentDashboardOptions(activityData);
  }

  public static class ActionTwoWheelerDashboardFragmentToFragmentDashboardOptions implements NavDirections {
    /**
     * Both the constructor and the setter write the "activityData" key, so every instance holds
     * it, even when its value is null.
     */
    private final HashMap arguments = new HashMap();

    private ActionTwoWheelerDashboardFragmentToFragmentDashboardOptions(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionTwoWheelerDashboardFragmentToFragmentDashboardOptions setActivityData(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so changing the result does not touch the stored
      // argument map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Bundle implements Parcelable, so the first test holds and the value, null included, goes
        // in through putParcelable.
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
      return R.id.action_twoWheelerDashboardFragment_to_fragmentDashboardOptions;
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
      ActionTwoWheelerDashboardFragmentToFragmentDashboardOptions that = (ActionTwoWheelerDashboardFragmentToFragmentDashboardOptions) object;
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
      // With activityData null, the first step gives 31 * 1 + 0 = 31, and the next gives 31 * 31 +
      // actionId, that is 961 + actionId.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTwoWheelerDashboardFragmentToFragmentDashboardOptions(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
