/*
 * Models the navigation action
 * R.id.action_addonPolicyDetailFragment_to_addOnPaymentOptionListFragment with a single nullable
 * "activityData" Bundle argument. Instances come only from the static factory, and the setter can
 * change the Bundle later. getArguments turns the stored map into a new Bundle whenever navigation
 * asks for it. Equality, hash and text form are all computed from the map's Bundle and the
 * constant action id, so two instances with equal Bundles compare equal.
 */
package com.application.pmfby.dashboard.pos.addOn;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

import java.io.Serializable;
import java.util.HashMap;

public class AddonPolicyDetailFragmentDirections {
  private AddonPolicyDetailFragmentDirections() {
  }

  /**
   * Static factory wrapping the private constructor. The Bundle may be null and is stored without
   * checks.
   */
  @CheckResult
  @NonNull
  public static ActionAddonPolicyDetailFragmentToAddOnPaymentOptionListFragment actionAddonPolicyDetailFragmentToAddOnPaymentOptionListFragment(
      @Nullable Bundle activityData) {
    return new ActionAddonPolicyDetailFragmentToAddOnPaymentOptionListFragment(activityData);
  }

  public static class ActionAddonPolicyDetailFragmentToAddOnPaymentOptionListFragment implements NavDirections {
    /**
     * Maps argument names to values. "activityData" is inserted at construction, so the key exists
     * in every instance.
     */
    private final HashMap arguments = new HashMap();

    private ActionAddonPolicyDetailFragmentToAddOnPaymentOptionListFragment(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    /**
     * Overwrites the single entry and returns the same instance, so it can be chained after the
     * factory call.
     */
    @NonNull
    public ActionAddonPolicyDetailFragmentToAddOnPaymentOptionListFragment setActivityData(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A new result Bundle per call, so callers get a separate outer Bundle each time they ask.
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Bundle implements Parcelable, so every value, null included, goes through putParcelable.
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
      return R.id.action_addonPolicyDetailFragment_to_addOnPaymentOptionListFragment;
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
      ActionAddonPolicyDetailFragmentToAddOnPaymentOptionListFragment that = (ActionAddonPolicyDetailFragmentToAddOnPaymentOptionListFragment) object;
      // Always equal for constructor-built instances, since each has the key. The Bundle and
      // action-id checks decide the result.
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
      int __result = 1;
      // Trace for a null Bundle: 31 * 1 + 0 = 31, then 31 * 31 + actionId on the following line
      // gives 961 + actionId.
      __result = 31 * __result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      // Output has the form name(actionId=<id>){activityData=<bundle>}, using the Bundle's own
      // toString.
      return "ActionAddonPolicyDetailFragmentToAddOnPaymentOptionListFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
