/*
 * Builds the navigation action that takes the draft application list to the draft application
 * detail screen, carrying one optional Bundle named activityData. The static factory creates the
 * action object, which keeps the argument in a map. The navigation library then reads getActionId
 * for the destination and getArguments for the Bundle to hand over. setActivityData and
 * getActivityData work on the same map, and equals and hashCode compare the stored argument
 * together with the action id.
 */
package com.application.pmfby.application;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

import java.io.Serializable;
import java.util.HashMap;

public class ApplicationListFragmentDirections {
  private ApplicationListFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionDraftApplicationFragmentToDraftApplicationDetailFragment actionDraftApplicationFragmentToDraftApplicationDetailFragment(
      @Nullable Bundle activityData) {
    return new ActionDraftApplicationFragmentToDraftApplicationDetailFragment(activityData);
  }

  public static class ActionDraftApplicationFragmentToDraftApplicationDetailFragment implements NavDirections {
    /**
     * Raw map from argument name to value. The constructor always puts the activityData key, so
     * the key is present even when the value is null.
     */
    private final HashMap arguments = new HashMap();

    private ActionDraftApplicationFragmentToDraftApplicationDetailFragment(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionDraftApplicationFragmentToDraftApplicationDetailFragment setActivityData(
        @Nullable Bundle activityData) {
      // Overwrites the value under the same key and returns this, so calls can be chained before
      // navigating.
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
        // Bundle implements Parcelable, so this branch takes both a real Bundle and null. For
        // null, putParcelable stores the key with a null value.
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
      return R.id.action_draft_application_fragment_to_draft_application_detail_fragment;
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
      ActionDraftApplicationFragmentToDraftApplicationDetailFragment that = (ActionDraftApplicationFragmentToDraftApplicationDetailFragment) object;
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
      // Example: with null activityData the first step gives 31*1+0 = 31, and the next gives 31*31
      // + actionId = 961 + actionId.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDraftApplicationFragmentToDraftApplicationDetailFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
