/*
 * Builds the navigation request that leads from the map screen to the crop location summary,
 * carrying one optional Bundle named activityData. The static factory creates an action object
 * whose private map holds that Bundle, and the setter may replace it. Navigation then reads
 * getActionId for the destination and getArguments for the Bundle to deliver. Equality and hashing
 * depend only on the stored Bundle and the action id.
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

public class EvtetroMapFragmentDirections {
  private EvtetroMapFragmentDirections() {
  }

  /**
   * The returned action must be used, normally by passing it to a NavController; a null
   * activityData is stored as a null entry, not left out.
   */
  @CheckResult
  @NonNull
  public static ActionGoogleMapsNativeFragmentToFragmentCropLocationSummary actionGoogleMapsNativeFragmentToFragmentCropLocationSummary(
      @Nullable Bundle activityData) {
    return new ActionGoogleMapsNativeFragmentToFragmentCropLocationSummary(activityData);
  }

  public static class ActionGoogleMapsNativeFragmentToFragmentCropLocationSummary implements NavDirections {
    /**
     * Raw map keyed by argument name; the constructor always puts "activityData", so the key is
     * present even when its value is null.
     */
    private final HashMap arguments = new HashMap();

    private ActionGoogleMapsNativeFragmentToFragmentCropLocationSummary(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    /**
     * Replaces the stored Bundle and returns this same object so calls can chain.
     */
    @NonNull
    public ActionGoogleMapsNativeFragmentToFragmentCropLocationSummary setActivityData(@Nullable Bundle activityData) {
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
        // Bundle implements Parcelable, so this test is true and the value, null included, is
        // written with putParcelable under "activityData".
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
      return R.id.action_googleMapsNativeFragment_to_fragmentCropLocationSummary;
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
      ActionGoogleMapsNativeFragmentToFragmentCropLocationSummary that = (ActionGoogleMapsNativeFragmentToFragmentCropLocationSummary) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Two null Bundles match; a null and a non-null one do not; otherwise Bundle's equals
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
      // For a null Bundle this gives 31 * 1 + 0 = 31, and the next line yields 31 * 31 + actionId
      // = 961 + actionId.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGoogleMapsNativeFragmentToFragmentCropLocationSummary(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
