/*
 * Holds two navigation actions from the active POS screen, each carrying one optional Bundle under
 * the key activityData. A caller gets an action from a static factory, may replace the Bundle with
 * setActivityData, and passes it to NavController.navigate. Navigation then reads getActionId and
 * getArguments. Each action keeps its argument in a private map and bases equality, hash and text
 * on that map plus its action id.
 */
package com.application.pmfby.dashboard.pos;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

import java.io.Serializable;
import java.util.HashMap;

public class PosFragmentDirections {
  /**
   * The private constructor leaves the two static factories as the only way in, so the holder is
   * never instantiated.
   */
  private PosFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionActivePosFragmentToAssignDistrictFragment actionActivePosFragmentToAssignDistrictFragment(
      @Nullable Bundle activityData) {
    // The constructor stores the key even for a null Bundle, so the argument is always present.
    return new ActionActivePosFragmentToAssignDistrictFragment(activityData);
  }

  @CheckResult
  @NonNull
  public static ActionActivePosFragmentToPosApplicationsInfoFragment actionActivePosFragmentToPosApplicationsInfoFragment(
      @Nullable Bundle activityData) {
    return new ActionActivePosFragmentToPosApplicationsInfoFragment(activityData);
  }

  /**
   * Action for R.id.action_active_pos_fragment_to_assign_district_fragment. Its whole state is the
   * single map entry plus the constant id.
   */
  public static class ActionActivePosFragmentToAssignDistrictFragment implements NavDirections {
    /**
     * Untyped map keyed by argument name. The unchecked suppressions exist because values are put
     * into this raw map.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionActivePosFragmentToAssignDistrictFragment(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    /**
     * Overwrites the stored Bundle and returns this, so the call can be chained straight after the
     * factory.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionActivePosFragmentToAssignDistrictFragment setActivityData(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A new result Bundle is built on every call. The key check always passes, because
      // construction already inserted activityData.
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Bundle implements Parcelable, so this first test is true and putParcelable is used. A
        // null activityData is also written, as a null entry, so the receiver still sees the key.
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
      // NavController resolves the destination from this id in the navigation graph, not from the
      // class.
      return R.id.action_active_pos_fragment_to_assign_district_fragment;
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
      ActionActivePosFragmentToAssignDistrictFragment that = (ActionActivePosFragmentToAssignDistrictFragment) object;
      // Key presence is compared before the values, so a map that lacks the key never equals one
      // that holds a null.
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Null-safe check of the stored Bundles: two nulls match, one null does not, and otherwise
      // the Bundle's equals decides.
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
      // Example: with a null activityData the result is 31 * (31 * 1 + 0) + actionId, which is 961
      // + actionId. A non-null Bundle adds 31 times its hashCode.
      int result = 1;
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Text form for logs, showing the numeric action id and the Bundle's own string form.
      return "ActionActivePosFragmentToAssignDistrictFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }

  /**
   * Same layout as the assign-district action. It differs only in returning
   * R.id.action_active_pos_fragment_to_pos_applications_info_fragment, so equality and hash never
   * match across the two classes.
   */
  public static class ActionActivePosFragmentToPosApplicationsInfoFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionActivePosFragmentToPosApplicationsInfoFragment(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionActivePosFragmentToPosApplicationsInfoFragment setActivityData(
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
        // As above, Bundle is Parcelable, so the value, or a null, is always written with
        // putParcelable.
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
      return R.id.action_active_pos_fragment_to_pos_applications_info_fragment;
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
      ActionActivePosFragmentToPosApplicationsInfoFragment that = (ActionActivePosFragmentToPosApplicationsInfoFragment) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Compares the stored Bundles with the same null rules as the other action.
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
      // Hash is 31 * (31 + bundleHash) + actionId, with bundleHash taken as 0 for null.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionActivePosFragmentToPosApplicationsInfoFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }

}
