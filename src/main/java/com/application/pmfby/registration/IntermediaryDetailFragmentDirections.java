/*
 * Builds the navigation request that moves from the intermediary detail screen to the POS personal
 * detail screen, carrying one optional Bundle named activityData. A caller gets an action object
 * from the static factory and may replace the Bundle with setActivityData. It then hands the
 * object to the navigation library, which reads getActionId for the route and getArguments for the
 * Bundle passed to the destination.
 */
package com.application.pmfby.registration;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

import java.io.Serializable;
import java.util.HashMap;

public class IntermediaryDetailFragmentDirections {
  /**
   * Private so the class serves only as a holder for the static factory.
   */
  private IntermediaryDetailFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionFragmentIntermediaryDetailToPosPersonalDetailFragment actionFragmentIntermediaryDetailToPosPersonalDetailFragment(
      @Nullable Bundle activityData) {
    return new ActionFragmentIntermediaryDetailToPosPersonalDetailFragment(activityData);
  }

  public static class ActionFragmentIntermediaryDetailToPosPersonalDetailFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; the constructor always puts the activityData key, so the key
     * is present even when the value is null.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentIntermediaryDetailToPosPersonalDetailFragment(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionFragmentIntermediaryDetailToPosPersonalDetailFragment setActivityData(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Bundle implements Parcelable, so this branch is taken for both null and non-null values,
        // and the Bundle is stored under activityData with putParcelable.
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
      return R.id.action_fragment_intermediary_detail_to_pos_personal_detail_fragment;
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
      ActionFragmentIntermediaryDetailToPosPersonalDetailFragment that = (ActionFragmentIntermediaryDetailToPosPersonalDetailFragment) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Bundle inherits Object.equals, so two actions match here only when they hold the same
      // Bundle instance or both hold null.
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
      // Worked example: with a null Bundle the result is 31*1+0 = 31, then 31*31 + actionId = 961
      // + actionId.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentIntermediaryDetailToPosPersonalDetailFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
