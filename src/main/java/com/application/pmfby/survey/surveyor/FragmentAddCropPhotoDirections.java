/*
 * Builds the single navigation request from the crop photo screen to the witness screen, carrying
 * one optional Bundle named activityData. The factory creates the action, and its private map
 * stores the Bundle, which the setter can replace. Navigation asks the action for its id and for
 * an argument Bundle built from that map. Equality and hashing combine the stored Bundle with the
 * action id.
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

public class FragmentAddCropPhotoDirections {
  private FragmentAddCropPhotoDirections() {
  }

  /**
   * The result must be consumed; a null Bundle is stored as a null entry under "activityData".
   */
  @CheckResult
  @NonNull
  public static ActionFragmentAddCropPhotoToFragmentAddWitness actionFragmentAddCropPhotoToFragmentAddWitness(
      @Nullable Bundle activityData) {
    return new ActionFragmentAddCropPhotoToFragmentAddWitness(activityData);
  }

  public static class ActionFragmentAddCropPhotoToFragmentAddWitness implements NavDirections {
    /**
     * Keyed by argument name; the "activityData" key is put in by the constructor and is never
     * removed.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentAddCropPhotoToFragmentAddWitness(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    /**
     * Swaps in a new Bundle and returns this same action for chaining.
     */
    @NonNull
    public ActionFragmentAddCropPhotoToFragmentAddWitness setActivityData(@Nullable Bundle activityData) {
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
        // Bundle implements Parcelable, so every value, null included, is written with
        // putParcelable under "activityData".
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
      return R.id.action_fragmentAddCropPhoto_to_fragmentAddWitness;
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
      ActionFragmentAddCropPhotoToFragmentAddWitness that = (ActionFragmentAddCropPhotoToFragmentAddWitness) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Both null counts as equal, one null does not, otherwise Bundle's equals is used.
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
      // With a null Bundle: 31 * 1 + 0 = 31, then 31 * 31 + actionId = 961 + actionId.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentAddCropPhotoToFragmentAddWitness(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
