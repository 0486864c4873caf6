/*
 * Supplies three navigation requests that lead from the POS applications info screen to the
 * assign-district, assign-to and POS insurance detail screens. Each request is its own action
 * class, which carries one optional Bundle under "activityData" in a private map. A caller gets an
 * action from the matching static factory, may replace the bundle with setActivityData, and passes
 * the action to a NavController, which calls getActionId to pick the transition and getArguments
 * to build the destination's arguments. Equality and hashing depend only on the stored bundle and
 * the fixed action id.
 */
package com.application.pmfby.dashboard.pos;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

import java.io.Serializable;
import java.util.HashMap;

public class PosApplicationsInfoFragmentDirections {
  /**
   * The class has only static factories and no instances.
   */
  private PosApplicationsInfoFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionPosApplicationsInfoFragmentToAssignDistrictFragment actionPosApplicationsInfoFragmentToAssignDistrictFragment(
      @Nullable Bundle activityData) {
    // A null bundle is allowed and still produces an "activityData" entry with a null value for
    // the destination.
    return new ActionPosApplicationsInfoFragmentToAssignDistrictFragment(activityData);
  }

  @CheckResult
  @NonNull
  public static ActionPosApplicationsInfoFragmentToAssignToFragment actionPosApplicationsInfoFragmentToAssignToFragment(
      @Nullable Bundle activityData) {
    // Each call makes a new action, so callers never share mutable argument state.
    return new ActionPosApplicationsInfoFragmentToAssignToFragment(activityData);
  }

  @CheckResult
  @NonNull
  public static ActionPosApplicationsInfoFragmentToPosInsuranceDetailFragment actionPosApplicationsInfoFragmentToPosInsuranceDetailFragment(
      @Nullable Bundle activityData) {
    // The caller's bundle is stored by reference, so changes made to it before navigation show up
    // in getArguments.
    return new ActionPosApplicationsInfoFragmentToPosInsuranceDetailFragment(activityData);
  }

  public static class ActionPosApplicationsInfoFragmentToAssignDistrictFragment implements NavDirections {
    /**
     * Holds only the "activityData" entry. Reads cast it back to Bundle, so putting any other type
     * under that key would throw ClassCastException on read.
     */
    private final HashMap arguments = new HashMap();

    // The int argument is ignored; only the bundle is stored.
    public ActionPosApplicationsInfoFragmentToAssignDistrictFragment(int unused,
        Bundle activityData) {
      this(activityData);
    }

    @SuppressWarnings("unchecked")
    private ActionPosApplicationsInfoFragmentToAssignDistrictFragment(
        @Nullable Bundle activityData) {
      // The key is recorded even for null, which makes containsKey true throughout this action's
      // life.
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPosApplicationsInfoFragmentToAssignDistrictFragment setActivityData(
        @Nullable Bundle activityData) {
      // Replaces the stored bundle and returns this, allowing chaining from the factory call.
      this.arguments.put("activityData", activityData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // This always holds, because the constructor stored the key.
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Bundle implements Parcelable, so this branch always runs and the bundle, null or not, is
        // written with putParcelable.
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
    @IdRes
    public int getActionId() {
      // This id names the transition to the assign-district screen; navigation fails if the
      // current destination has no such action.
      return R.id.action_pos_applications_info_fragment_to_assign_district_fragment;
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
      ActionPosApplicationsInfoFragmentToAssignDistrictFragment that = (ActionPosApplicationsInfoFragmentToAssignDistrictFragment) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Bundle equality is by reference, because Bundle does not override equals, so an
      // equal-looking copy of the bundle makes the actions unequal.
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
      // Example: a null bundle and action id A give 31 * 31 + A = 961 + A.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPosApplicationsInfoFragmentToAssignDistrictFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }

  public static class ActionPosApplicationsInfoFragmentToAssignToFragment implements NavDirections {
    /**
     * A per-instance map for the assign-to action, holding only "activityData".
     */
    private final HashMap arguments = new HashMap();

    // The int argument is ignored; only the bundle is stored.
    public ActionPosApplicationsInfoFragmentToAssignToFragment(int unused,
        Bundle activityData) {
      this(activityData);
    }

    @SuppressWarnings("unchecked")
    private ActionPosApplicationsInfoFragmentToAssignToFragment(@Nullable Bundle activityData) {
      // Putting the key here means the destination always gets an "activityData" entry, even when
      // the bundle is null.
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPosApplicationsInfoFragmentToAssignToFragment setActivityData(
        @Nullable Bundle activityData) {
      // A later bundle overwrites the earlier one; the old bundle is not merged in.
      this.arguments.put("activityData", activityData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        if (Parcelable.class.isAssignableFrom(Bundle.class) || activityData == null) {
          // Since Bundle is Parcelable, the stored bundle object goes into the result Bundle as a
          // parcelable value.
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
    @IdRes
    public int getActionId() {
      // This id selects the assign-to transition and also feeds equals and hashCode.
      return R.id.action_pos_applications_info_fragment_to_assign_to_fragment;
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
      ActionPosApplicationsInfoFragmentToAssignToFragment that = (ActionPosApplicationsInfoFragmentToAssignToFragment) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // A null bundle on one side and a non-null one on the other always compare unequal.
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
      // Bundle's identity hash is used, matching the reference comparison in equals.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPosApplicationsInfoFragmentToAssignToFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }

  public static class ActionPosApplicationsInfoFragmentToPosInsuranceDetailFragment implements NavDirections {
    /**
     * Stores the single "activityData" argument for the insurance detail action.
     */
    private final HashMap arguments = new HashMap();

    // The int argument is ignored; only the bundle is stored.
    public ActionPosApplicationsInfoFragmentToPosInsuranceDetailFragment(int unused,
        Bundle activityData) {
      this(activityData);
    }

    @SuppressWarnings("unchecked")
    private ActionPosApplicationsInfoFragmentToPosInsuranceDetailFragment(
        @Nullable Bundle activityData) {
      // The key is set even for null, so containsKey checks never differ between two instances.
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPosApplicationsInfoFragmentToPosInsuranceDetailFragment setActivityData(
        @Nullable Bundle activityData) {
      // Returns this, so the same object can be handed to navigation after the bundle is changed.
      this.arguments.put("activityData", activityData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        if (Parcelable.class.isAssignableFrom(Bundle.class) || activityData == null) {
          // Bundle is Parcelable, so this branch always runs and the result holds the stored
          // bundle, or null, under "activityData".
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
    @IdRes
    public int getActionId() {
      // This id picks the transition to the POS insurance detail screen.
      return R.id.action_pos_applications_info_fragment_to_pos_insurance_detail_fragment;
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
      ActionPosApplicationsInfoFragmentToPosInsuranceDetailFragment that = (ActionPosApplicationsInfoFragmentToPosInsuranceDetailFragment) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Equality needs the same bundle reference, or both null, plus the same action id.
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
      // With a null bundle the hash is 961 plus the action id, since 31 * (31 * 1 + 0) = 961.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text like the class name followed by (actionId=<id>){activityData=<bundle>},
      // where the bundle part comes from its own toString or reads "null".
      return "ActionPosApplicationsInfoFragmentToPosInsuranceDetailFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
