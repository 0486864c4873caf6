/*
 * Describes one navigation action, identified by
 * R.id.action_fragmentPolicyBasedComplainFragment_to_applicationSelection, that carries an
 * optional Bundle under the key "activityData". Both constructors are private, so the static
 * factory is the only way to get an instance, and callers may then replace the bundle through the
 * chained setter. The value waits in the arguments map until getArguments copies it into a fresh
 * Bundle. That Bundle and getActionId are what the NavDirections interface exposes to the
 * navigation library.
 */
package com.application.pmfby.farmer.customer_support.policy;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

import java.io.Serializable;
import java.util.HashMap;

public class PolicyBasedComplaintFragmentDirections {
  private PolicyBasedComplaintFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static ActionFragmentPolicyBasedComplainFragmentToApplicationSelection actionFragmentPolicyBasedComplainFragmentToApplicationSelection(
      @Nullable Bundle activityData) {
    return new ActionFragmentPolicyBasedComplainFragmentToApplicationSelection(activityData);
  }

  public static class ActionFragmentPolicyBasedComplainFragmentToApplicationSelection implements NavDirections {
    /**
     * Raw map from argument name to value; the constructor always fills "activityData", so the key
     * is present even when its value is null.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentPolicyBasedComplainFragmentToApplicationSelection(@Nullable
        Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionFragmentPolicyBasedComplainFragmentToApplicationSelection setActivityData(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
      // Returns this so the setter can be chained onto the factory call before navigating.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so a later setActivityData does not change a Bundle
      // already returned.
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Bundle implements Parcelable, so this branch takes the value, null included, and stores
        // it with putParcelable.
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
      return R.id.action_fragmentPolicyBasedComplainFragment_to_applicationSelection;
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
      ActionFragmentPolicyBasedComplainFragmentToApplicationSelection that = (ActionFragmentPolicyBasedComplainFragmentToApplicationSelection) object;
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
      // Hash over the bundle, then the action id; with a null bundle this gives 31 * 1 + 0 = 31,
      // then 31 * 31 + actionId = 961 + actionId.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentPolicyBasedComplainFragmentToApplicationSelection(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
