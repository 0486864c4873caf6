/*
 * Builds the single navigation request that leaves this screen. Its static factory wraps an
 * optional activityData Bundle in a NavDirections object, and a NavController reads that object's
 * action id and arguments when navigating. The direction class stores its argument in a map and
 * copies it into a fresh Bundle on request. It bases equality on that argument and the action id,
 * the same way as the login directions in this package.
 */
package com.application.pmfby.dashboard.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

import java.io.Serializable;
import java.util.HashMap;

public class PosDashboardFragmentDirections {
  /**
   * The constructor is private, so the class only namespaces its factory.
   */
  private PosDashboardFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionPosDashboardFragmentToFragmentDashboardOptions actionPosDashboardFragmentToFragmentDashboardOptions(
      @Nullable Bundle activityData) {
    return new ActionPosDashboardFragmentToFragmentDashboardOptions(activityData);
  }

  public static class ActionPosDashboardFragmentToFragmentDashboardOptions implements NavDirections {
    /**
     * Always holds the "activityData" key from construction onward. Only its value changes,
     * through setActivityData.
     */
    private final HashMap arguments = new HashMap();

    private ActionPosDashboardFragmentToFragmentDashboardOptions(@Nullable Bundle activityData) {
        this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionPosDashboardFragmentToFragmentDashboardOptions setActivityData(
        @Nullable Bundle activityData) {
        this.arguments.put("activityData", activityData);
        return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("activityData")) {
            Bundle activityData = (Bundle) arguments.get("activityData");
            // Bundle is Parcelable, so both a real Bundle and null go through putParcelable here.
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

    @Nullable
    @SuppressWarnings("unchecked")
    public Bundle getActivityData() {
        return (Bundle) arguments.get("activityData");
    }

    @Override
    public int getActionId() {
      // The id of the action to fragmentDashboardOptions defined for this screen in the navigation
      // graph.
      return R.id.action_posDashboardFragment_to_fragmentDashboardOptions;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPosDashboardFragmentToFragmentDashboardOptions that = (ActionPosDashboardFragmentToFragmentDashboardOptions) object;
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
      // Example with null activityData and action id A: the result is 31*(31*1 + 0) + A = 961 + A,
      // matching the login directions' scheme.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPosDashboardFragmentToFragmentDashboardOptions(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
