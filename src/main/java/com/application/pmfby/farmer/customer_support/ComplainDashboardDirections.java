/*
 * Builds the navigation requests that leave the complaint dashboard, one toward the mobile-detail
 * season selection screen and one toward the policy-based complaint screen. Each static factory
 * wraps the caller's optional Bundle in an action object. A navigation controller then reads
 * getActionId for the destination and getArguments for the payload, which is stored under the key
 * "activityData". setActivityData may replace the payload before navigating, and equality and
 * hashing combine the payload with the action ID.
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

public class ComplainDashboardDirections {
  private ComplainDashboardDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionComplainDashboardToMobileDetailComplaintSeasonSelection actionComplainDashboardToMobileDetailComplaintSeasonSelection(
      @Nullable Bundle activityData) {
    // Passes 0 with the bundle; the two-argument constructor forwards only the bundle, so a null
    // bundle still yields a usable action whose arguments carry a null entry.
    return new ActionComplainDashboardToMobileDetailComplaintSeasonSelection(0, activityData);
  }

  @CheckResult
  @NonNull
  public static ActionComplainDashboardToPolicyBasedComplainFragment actionComplainDashboardToPolicyBasedComplainFragment(
      @Nullable Bundle activityData) {
    return new ActionComplainDashboardToPolicyBasedComplainFragment(0, activityData);
  }

  public static class ActionComplainDashboardToMobileDetailComplaintSeasonSelection implements NavDirections {
    /**
     * Raw map keyed by argument name; every constructor stores "activityData", so the key is
     * present for the object's whole life even when its value is null.
     */
    private final HashMap arguments = new HashMap();

    public ActionComplainDashboardToMobileDetailComplaintSeasonSelection(int i, Bundle activityData) {
      this(activityData);
    }

    private ActionComplainDashboardToMobileDetailComplaintSeasonSelection(
        @Nullable Bundle activityData) {
      arguments.put("activityData", activityData);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so keys added to the result leave this object's map
      // untouched.
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Bundle implements Parcelable, so this first test passes and the payload, or null when
        // none was given, goes in through putParcelable; the Serializable and exception branches
        // only matter for types that are not parcelable.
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
      // The navigation controller resolves this action resource ID against the graph to pick the
      // destination.
      return R.id.action_complainDashboard_to_mobileDetailComplaintSeasonSelection;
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
      ActionComplainDashboardToMobileDetailComplaintSeasonSelection that = (ActionComplainDashboardToMobileDetailComplaintSeasonSelection) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Null-safe payload check: two nulls match; otherwise Bundle's equals decides, which is
      // reference identity, so separately built bundles with equal contents make the actions
      // unequal.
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
      // 31-multiplier fold: with a null payload this step gives 31*1+0 = 31, and the next line
      // gives 31*31 + actionId = 961 + actionId.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    @SuppressWarnings("MissingPermission")
    public ActionComplainDashboardToMobileDetailComplaintSeasonSelection setActivityData(
        @Nullable Bundle activityData) {
      // Replaces the payload in place and returns this, so the call can be chained onto the
      // factory result before navigating.
      this.arguments.put("activityData", activityData);
      return this;
    }

    @Override
    public String toString() {
      return "ActionComplainDashboardToMobileDetailComplaintSeasonSelection(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }

  /**
   * Same structure as the season-selection action; only the class name and the returned action ID
   * differ.
   */
  public static class ActionComplainDashboardToPolicyBasedComplainFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    public ActionComplainDashboardToPolicyBasedComplainFragment(int i, Bundle activityData) {
      this(activityData);
    }

    private ActionComplainDashboardToPolicyBasedComplainFragment(@Nullable Bundle activityData) {
      arguments.put("activityData", activityData);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // As in the other action, the payload or null is stored with putParcelable.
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
      return R.id.action_complainDashboard_to_policyBasedComplainFragment;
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
      ActionComplainDashboardToPolicyBasedComplainFragment that = (ActionComplainDashboardToPolicyBasedComplainFragment) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Payloads match only when both are null or are the same Bundle instance.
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
      // Yields 961 + actionId when no payload is set.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    @SuppressWarnings("MissingPermission")
    public ActionComplainDashboardToPolicyBasedComplainFragment setActivityData(
        @Nullable Bundle activityData) {
      // Chainable setter that overwrites the single stored argument.
      this.arguments.put("activityData", activityData);
      return this;
    }

    @Override
    public String toString() {
      return "ActionComplainDashboardToPolicyBasedComplainFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
