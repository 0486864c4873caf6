/*
 * Builds the navigation request that moves from the location-based complaint screen to application
 * selection, carrying one optional Bundle under the key "activityData". The static factory creates
 * the action object, and setActivityData can replace the stored bundle before use. A navigation
 * controller then reads getActionId and getArguments to perform the move. The bundle lives in a
 * private map that getArguments, getActivityData, equals, hashCode and toString all read, so each
 * sees the latest value set.
 */
package com.application.pmfby.farmer.customer_support.location;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

import java.io.Serializable;
import java.util.HashMap;

public class LocationBasedComplaintFragmentDirections {
  /**
   * The private constructor keeps this holder static-only; callers go through the factory method
   * below.
   */
  private LocationBasedComplaintFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionFragmentLocationBasedComplainFragmentToApplicationSelection actionFragmentLocationBasedComplainFragmentToApplicationSelection(
      @Nullable Bundle activityData) {
    return new ActionFragmentLocationBasedComplainFragmentToApplicationSelection(activityData);
  }

  public static class ActionFragmentLocationBasedComplainFragmentToApplicationSelection implements NavDirections {
    /**
     * Raw map from argument name to value. The constructor always puts "activityData", so the key
     * exists even when its value is null.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentLocationBasedComplainFragmentToApplicationSelection(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFragmentLocationBasedComplainFragmentToApplicationSelection setActivityData(
        @Nullable Bundle activityData) {
      // Overwrites the stored value in place and returns this same instance, so calls can be
      // chained before the action is handed to navigation.
      this.arguments.put("activityData", activityData);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so later changes to the returned outer bundle do not
      // touch this action's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Bundle implements Parcelable, so this test passes and the value, null included, is
        // stored with putParcelable under the same key.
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
      // The id points to the navigation action declared in the app's resources, and equals and
      // hashCode both use it.
      return R.id.action_fragmentLocationBasedComplainFragment_to_applicationSelection;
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
      ActionFragmentLocationBasedComplainFragmentToApplicationSelection that = (ActionFragmentLocationBasedComplainFragmentToApplicationSelection) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Null-safe comparison: two null bundles match, a null and a non-null bundle never match,
      // and otherwise Bundle.equals decides.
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
      // With a null bundle this gives 31 * 1 + 0 = 31, and the next line yields 31 * 31 + actionId
      // = 961 + actionId. Equal actions hold equal bundles and the same id, so their hashes match.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id and the stored bundle's own string form, or "null" when no bundle is
      // set.
      return "ActionFragmentLocationBasedComplainFragmentToApplicationSelection(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
