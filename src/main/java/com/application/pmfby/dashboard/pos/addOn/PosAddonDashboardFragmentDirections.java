/*
 * Builds navigation directions from the POS add-on dashboard to three destinations: farm-crop
 * detail, dashboard options and policy detail. Each static factory wraps an optional Bundle in a
 * NavDirections object. That object's getArguments copies the stored value into a fresh Bundle
 * under the key activityData, and its getActionId names the navigation action. The three nested
 * classes behave alike and differ only in action id and class name.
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

public class PosAddonDashboardFragmentDirections {
  /**
   * The private constructor means the class only offers its static factories and is never
   * instantiated.
   */
  private PosAddonDashboardFragmentDirections() {
  }

  /**
   * Null is allowed here: the key is still stored, so getArguments emits an activityData entry
   * holding null.
   */
  @CheckResult
  @NonNull
  public static ActionPosDashboardFragmentToAddonFarmCropDetailFragment actionPosDashboardFragmentToAddonFarmCropDetailFragment(
      @Nullable Bundle activityData) {
    return new ActionPosDashboardFragmentToAddonFarmCropDetailFragment(activityData);
  }

  /**
   * Targets the dashboard options screen; like the other factories, it puts the given Bundle
   * reference into the map as is.
   */
  @CheckResult
  @NonNull
  public static ActionPosDashboardFragmentToFragmentDashboardOptions actionPosDashboardFragmentToFragmentDashboardOptions(
      @Nullable Bundle activityData) {
    return new ActionPosDashboardFragmentToFragmentDashboardOptions(activityData);
  }

  @CheckResult
  @NonNull
  public static ActionPosDashboardFragmentToAddonPolicyDetailFragment actionPosDashboardFragmentToAddonPolicyDetailFragment(
      @Nullable Bundle activityData) {
    return new ActionPosDashboardFragmentToAddonPolicyDetailFragment(activityData);
  }

  public static class ActionPosDashboardFragmentToAddonFarmCropDetailFragment implements NavDirections {
    /**
     * Holds the single argument by name. The key is present from construction on, even when its
     * value is null.
     */
    private final HashMap arguments = new HashMap();

    private ActionPosDashboardFragmentToAddonFarmCropDetailFragment(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    /**
     * Replaces the stored Bundle and returns this, so calls can be chained before navigating.
     */
    @NonNull
    public ActionPosDashboardFragmentToAddonFarmCropDetailFragment setActivityData(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A new outer Bundle is built on every call, so adding keys to the returned Bundle does not
      // alter this object's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Bundle implements Parcelable, so this first test is true and the value, null included,
        // goes through putParcelable; Parcelable.class.cast(null) yields null.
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
      // Resource id of the navigation action that a NavController follows when given these
      // directions.
      return R.id.action_posDashboardFragment_to_addonFarmCropDetailFragment;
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
      // Comparing getClass rather than using instanceof keeps the three direction classes from
      // ever comparing equal to one another.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPosDashboardFragmentToAddonFarmCropDetailFragment that = (ActionPosDashboardFragmentToAddonFarmCropDetailFragment) object;
      // Equality needs the key to be present in both or absent in both, equal Bundles, and
      // matching action ids.
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Bundle does not override equals, so this compares references. Two directions built from
      // separate Bundles with identical contents are not equal.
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
      // Uses the usual 31-multiplier hash over the Bundle and the action id. With null data,
      // result becomes 31 * 1 + 0 = 31 and then 31 * 31 + actionId, which is 961 + actionId.
      int result = 1;
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Debug text showing the action id and the Bundle's own string form.
      return "ActionPosDashboardFragmentToAddonFarmCropDetailFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }

  /**
   * Same shape as the farm-crop directions, but it targets the dashboard options screen through
   * its own action id.
   */
  public static class ActionPosDashboardFragmentToFragmentDashboardOptions implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionPosDashboardFragmentToFragmentDashboardOptions(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionPosDashboardFragmentToFragmentDashboardOptions setActivityData(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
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
      return R.id.action_posDashboardFragment_to_fragmentDashboardOptions;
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
      ActionPosDashboardFragmentToFragmentDashboardOptions that = (ActionPosDashboardFragmentToFragmentDashboardOptions) object;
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
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPosDashboardFragmentToFragmentDashboardOptions(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }

  /**
   * Same shape again, for the policy detail screen. Its equals and hashCode follow the same rules,
   * so the Bundle is compared by reference here too.
   */
  public static class ActionPosDashboardFragmentToAddonPolicyDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionPosDashboardFragmentToAddonPolicyDetailFragment(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionPosDashboardFragmentToAddonPolicyDetailFragment setActivityData(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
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
      return R.id.action_posDashboardFragment_to_addonPolicyDetailFragment;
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
      ActionPosDashboardFragmentToAddonPolicyDetailFragment that = (ActionPosDashboardFragmentToAddonPolicyDetailFragment) object;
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
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPosDashboardFragmentToAddonPolicyDetailFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
