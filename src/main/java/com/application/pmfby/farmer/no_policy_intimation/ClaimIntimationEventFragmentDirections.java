/*
 * Builds the navigation action from ClaimIntimationEventFragment to the complain report status
 * destination, carrying one optional Bundle under the key "activityData". Callers get an action
 * from the static factory, may replace the Bundle through the chained setter, and pass it to the
 * navigation controller, which reads getActionId and getArguments. Equality and hashing combine
 * the stored Bundle with the action id.
 */
package com.application.pmfby.farmer.no_policy_intimation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

import java.io.Serializable;
import java.util.HashMap;

public class ClaimIntimationEventFragmentDirections {
  /**
   * The private constructor leaves the class usable only as a holder for the static factory.
   */
  private ClaimIntimationEventFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionClaimIntimationEventFragmentToComplainReportStatus actionClaimIntimationEventFragmentToComplainReportStatus(
      @Nullable Bundle activityData) {
    return new ActionClaimIntimationEventFragmentToComplainReportStatus(activityData);
  }

  public static class ActionClaimIntimationEventFragmentToComplainReportStatus implements NavDirections {
    /**
     * Once constructed, the map always holds the "activityData" key, because the constructor
     * stores it even when the Bundle is null. The same key string appears in the setter, getter
     * and getArguments, so renaming it means changing all four.
     */
    private final HashMap arguments = new HashMap();

    private ActionClaimIntimationEventFragmentToComplainReportStatus(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionClaimIntimationEventFragmentToComplainReportStatus setActivityData(
        @Nullable Bundle activityData) {
      // A null argument keeps the key present with a null value. Returning this lets calls be
      // chained.
      this.arguments.put("activityData", activityData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so changes to the returned one leave the stored
      // arguments untouched.
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Bundle implements Parcelable, so the stored value goes through putParcelable. A null
        // value also takes this branch and becomes a null entry under the key.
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
      return R.id.action_claimIntimationEventFragment_to_complainReportStatus;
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
      ActionClaimIntimationEventFragmentToComplainReportStatus that = (ActionClaimIntimationEventFragmentToComplainReportStatus) object;
      // Key presence is compared first, so an action holding a null Bundle under the key differs
      // from one lacking the key.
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
      // Example: with a null Bundle, result becomes 31 here and 961 plus the action id after the
      // next line.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionClaimIntimationEventFragmentToComplainReportStatus(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
