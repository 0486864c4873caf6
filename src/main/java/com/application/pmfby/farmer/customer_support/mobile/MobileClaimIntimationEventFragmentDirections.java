/*
 * Builds the navigation request from the mobile claim intimation event screen to the complaint
 * report status screen, carrying one optional Bundle as "activityData". The factory returns an
 * action object whose bundle can be replaced with setActivityData before use. Navigation reads
 * getActionId and getArguments to move on. The bundle is stored in a private map that the getters,
 * equals, hashCode and toString share, so all of them reflect the latest value.
 */
package com.application.pmfby.farmer.customer_support.mobile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

import java.io.Serializable;
import java.util.HashMap;

public class MobileClaimIntimationEventFragmentDirections {
  /**
   * Blocks creation of the outer holder, which only exposes the static factory.
   */
  private MobileClaimIntimationEventFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionMobileClaimIntimationEventToComplainReportStatus actionMobileClaimIntimationEventToComplainReportStatus(
      @Nullable Bundle activityData) {
    return new ActionMobileClaimIntimationEventToComplainReportStatus(activityData);
  }

  public static class ActionMobileClaimIntimationEventToComplainReportStatus implements NavDirections {
    /**
     * Maps argument names to values. The constructor puts "activityData" every time, so the key is
     * present even for a null bundle.
     */
    private final HashMap arguments = new HashMap();

    private ActionMobileClaimIntimationEventToComplainReportStatus(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMobileClaimIntimationEventToComplainReportStatus setActivityData(
        @Nullable Bundle activityData) {
      // Updates the stored bundle on this instance and returns it, allowing a chained call.
      this.arguments.put("activityData", activityData);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A fresh outer Bundle is built per call, so editing it does not alter this action's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Bundle implements Parcelable, so this branch is taken and putParcelable stores the
        // value, including a null one.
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
      // Resource id of the action to the complaint status screen; it is also part of equality and
      // the hash.
      return R.id.action_mobileClaimIntimationEvent_to_complainReportStatus;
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
      ActionMobileClaimIntimationEventToComplainReportStatus that = (ActionMobileClaimIntimationEventToComplainReportStatus) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Matches when both bundles are null or Bundle.equals reports them equal; a null against a
      // non-null bundle fails.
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
      // Worked case: no bundle gives 31 * 1 + 0 = 31, and the next line gives 31 * 31 + actionId =
      // 961 + actionId.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Renders the action id and the bundle's own text, or "null" when it is unset.
      return "ActionMobileClaimIntimationEventToComplainReportStatus(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
