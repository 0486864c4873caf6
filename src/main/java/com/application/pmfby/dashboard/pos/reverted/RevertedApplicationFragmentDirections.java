/*
 * Describes one navigation action from the reverted-application screen to its detail screen,
 * carrying a single optional Bundle under the key "activityData". The static factory builds the
 * action, and setActivityData can replace the value. The navigation framework reads getActionId
 * and getArguments to perform the move. Arguments live in a private map, so equals, hashCode and
 * toString all read through getActivityData rather than a field.
 */
package com.application.pmfby.dashboard.pos.reverted;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

import java.io.Serializable;
import java.util.HashMap;

public class RevertedApplicationFragmentDirections {
  /**
   * The private constructor means this class only holds the static factory and the nested action
   * type.
   */
  private RevertedApplicationFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionRevertedApplicationFragmentToRevertedApplicationDetailfragment actionRevertedApplicationFragmentToRevertedApplicationDetailfragment(
      @Nullable Bundle activityData) {
    // The leading 0 is accepted and dropped by the public constructor; only activityData reaches
    // the map.
    return new ActionRevertedApplicationFragmentToRevertedApplicationDetailfragment(0, activityData);
  }

  public static class ActionRevertedApplicationFragmentToRevertedApplicationDetailfragment implements NavDirections {
    /**
     * The map is keyed by argument name. Every constructor stores "activityData", so the key is
     * present from construction on, even when its value is null.
     */
    private final HashMap arguments = new HashMap();

    public ActionRevertedApplicationFragmentToRevertedApplicationDetailfragment(int i, Bundle activityData) {
      this(activityData);
    }

    private ActionRevertedApplicationFragmentToRevertedApplicationDetailfragment(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionRevertedApplicationFragmentToRevertedApplicationDetailfragment setActivityData(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Bundle implements Parcelable, so this first branch is the one taken. A null value also
        // lands here and is put as a null parcelable entry.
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
      return R.id.action_reverted_application_fragment_to_reverted_application_detailfragment;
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
      ActionRevertedApplicationFragmentToRevertedApplicationDetailfragment that = (ActionRevertedApplicationFragmentToRevertedApplicationDetailfragment) object;
      // Presence is compared before value, so an absent key and a key mapped to null are told
      // apart.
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
      // Example: with activityData null and action id A, result is 31*1+0 = 31, then 31*31+A =
      // 961+A.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRevertedApplicationFragmentToRevertedApplicationDetailfragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
