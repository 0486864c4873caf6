/*
 * Builds the navigation request from the report screen to the report confirmation screen. The
 * static factory wraps an optional Bundle in an action object that supplies the action resource ID
 * and a fresh argument Bundle holding the payload under "activityData". setActivityData can
 * replace the payload before navigating, and equality and hashing use the payload together with
 * the action ID.
 */
package com.application.pmfby.farmer.customer_support;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

import java.io.Serializable;
import java.util.HashMap;

public class ReportFragmentDirections {
  private ReportFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionReportFragmentToReportConfirmationFragment actionReportFragmentToReportConfirmationFragment(
      @Nullable Bundle activityData) {
    // Null is allowed; the action then navigates with a null "activityData" entry.
    return new ActionReportFragmentToReportConfirmationFragment(0, activityData);
  }

  public static class ActionReportFragmentToReportConfirmationFragment implements NavDirections {
    /**
     * Holds the one argument; the constructor always sets its key, so lookups never miss.
     */
    private final HashMap arguments = new HashMap();

    public ActionReportFragmentToReportConfirmationFragment(int i, Bundle activityData) {
      this(activityData);
    }

    private ActionReportFragmentToReportConfirmationFragment(@Nullable Bundle activityData) {
      arguments.put("activityData", activityData);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Bundle is Parcelable, so this branch runs and the payload or null is stored with
        // putParcelable in a new Bundle on each call.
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

    @Override
    public int getActionId() {
      // Resource ID resolved by the navigation controller to reach the confirmation destination.
      return R.id.action_reportFragment_to_reportConfirmationFragment;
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
      ActionReportFragmentToReportConfirmationFragment that = (ActionReportFragmentToReportConfirmationFragment) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Identity-based Bundle comparison: equal contents in different instances do not count as a
      // match.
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
      // No payload gives 31 here and 961 + actionId after the next step.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    @SuppressWarnings("MissingPermission")
    public ActionReportFragmentToReportConfirmationFragment setActivityData(
        @Nullable Bundle activityData) {
      // Overwrites the payload and returns this for chaining.
      this.arguments.put("activityData", activityData);
      return this;
    }

    @Override
    public String toString() {
      return "ActionReportFragmentToReportConfirmationFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
