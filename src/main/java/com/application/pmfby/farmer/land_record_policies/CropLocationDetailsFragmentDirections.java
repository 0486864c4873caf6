/*
 * Builds the navigation action from the crop location details screen to the policy list, with one
 * optional Bundle stored under the key "activityData". The static factory creates the action and
 * setActivityData can replace the Bundle afterwards. The Navigation library then reads getActionId
 * to choose the route and getArguments to build the destination's argument Bundle. equals and
 * hashCode use the same two values, the stored Bundle and the action id, so they stay consistent
 * with each other.
 */
package com.application.pmfby.farmer.land_record_policies;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

import java.io.Serializable;
import java.util.HashMap;

public class CropLocationDetailsFragmentDirections {
  /**
   * Private so the class cannot be instantiated; it only hosts the static factory.
   */
  private CropLocationDetailsFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static ActionCropLocationDetailsFragmentToPolicyListOnLandRecord actionCropLocationDetailsFragmentToPolicyListOnLandRecord(
      @Nullable Bundle activityData) {
    // The constructor always puts the key, even when activityData is null, so getArguments always
    // emits an "activityData" entry.
    return new ActionCropLocationDetailsFragmentToPolicyListOnLandRecord(activityData);
  }

  public static class ActionCropLocationDetailsFragmentToPolicyListOnLandRecord implements NavDirections {
    /**
     * Raw map from argument name to value. Both getArguments and equals check whether the key is
     * present, not only its value, so a null Bundle still counts as a supplied argument.
     */
    private final HashMap arguments = new HashMap();

    private ActionCropLocationDetailsFragmentToPolicyListOnLandRecord(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionCropLocationDetailsFragmentToPolicyListOnLandRecord setActivityData(
        @Nullable Bundle activityData) {
      // Overwrites the earlier value under the same key and returns this, so calls can be chained
      // after the factory.
      this.arguments.put("activityData", activityData);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Bundle implements Parcelable, so this test holds and the value is written with
        // putParcelable; a null value takes this path too and is stored as an explicit null entry.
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
      // The destination is taken from this generated resource id, not from anything in the
      // arguments map.
      return R.id.action_cropLocationDetailsFragment_to_policyListOnLandRecord;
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
      ActionCropLocationDetailsFragmentToPolicyListOnLandRecord that = (ActionCropLocationDetailsFragmentToPolicyListOnLandRecord) object;
      // Key presence is compared first, so a copy that never received the key differs from one
      // that holds a null Bundle.
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Null-safe comparison: two null Bundles match, and a null never matches a non-null one.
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
      // The result folds in the Bundle's hash, then the action id. Worked example: with a null
      // Bundle and action id A the result is 31 * (31 * 1 + 0) + A = 961 + A.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCropLocationDetailsFragmentToPolicyListOnLandRecord(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
