/*
 * Offers two navigation requests from the hospital cash dashboard: one to the dashboard options
 * screen carrying an optional Bundle named activityData, and one to the insured detail screen with
 * no arguments. Callers obtain either one from a static factory and hand it to navigation, which
 * reads the action id and, for the first, the bundle that getArguments builds. The outer class
 * cannot be instantiated, so only the factories produce these objects.
 */
package com.application.pmfby.hospi_cash;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

import java.io.Serializable;
import java.util.HashMap;

public class HospiCashDashboardFragmentDirections {
  private HospiCashDashboardFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionHospiCashDashboardFragmentToFragmentDashboardOptions actionHospiCashDashboardFragmentToFragmentDashboardOptions(
      @Nullable Bundle activityData) {
    return new ActionHospiCashDashboardFragmentToFragmentDashboardOptions(activityData);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionHospiCashDashboardFragmentToInsuredDetailFragment() {
    // Uses the library's action-only directions, which carry just this action id and an empty
    // argument set, so no argument class is needed for this route.
    return new ActionOnlyNavDirections(R.id.action_hospiCashDashboardFragment_to_insuredDetailFragment);
  }

  public static class ActionHospiCashDashboardFragmentToFragmentDashboardOptions implements NavDirections {
    /**
     * Maps argument names to values. The constructor always inserts activityData, even as null, so
     * the key is present in every instance.
     */
    private final HashMap arguments = new HashMap();

    private ActionHospiCashDashboardFragmentToFragmentDashboardOptions(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionHospiCashDashboardFragmentToFragmentDashboardOptions setActivityData(
        @Nullable Bundle activityData) {
      // Overwrites any earlier bundle and returns the same action for chaining.
      this.arguments.put("activityData", activityData);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Bundle implements Parcelable, so execution goes through putParcelable. A null
        // activityData is still stored under its key, so the receiving screen sees the key with a
        // null value.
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
      return R.id.action_hospiCashDashboardFragment_to_fragmentDashboardOptions;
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
      ActionHospiCashDashboardFragmentToFragmentDashboardOptions that = (ActionHospiCashDashboardFragmentToFragmentDashboardOptions) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Requires both bundles to be null or equal under Bundle's own equals, and then requires
      // matching action ids.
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
      // With a null bundle the two steps give 31 and then 31 * 31 + actionId, that is, 961 plus
      // the resource id. Equal actions therefore hash alike.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHospiCashDashboardFragmentToFragmentDashboardOptions(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
