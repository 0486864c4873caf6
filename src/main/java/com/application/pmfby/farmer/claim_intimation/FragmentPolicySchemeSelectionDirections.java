/*
 * Builds NavDirections objects for two navigation actions, each carrying an optional Bundle under
 * the key activityData. A static factory creates an action, and navigation code reads its id and
 * its argument Bundle. Each class bases equals, hashCode and toString on that Bundle and the id.
 */
package com.application.pmfby.farmer.claim_intimation;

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

public class FragmentPolicySchemeSelectionDirections {
  /**
   * Private, so only the static factories are used.
   */
  private FragmentPolicySchemeSelectionDirections() {
  }

  @NonNull
  @CheckResult
  public static ActionFragmentPolicySchemeSelectionToClaimIntimationListFragment actionFragmentPolicySchemeSelectionToClaimIntimationListFragment(
      @Nullable Bundle activityData) {
    return new ActionFragmentPolicySchemeSelectionToClaimIntimationListFragment(activityData);
  }

  /**
   * Each call yields a fresh action object; no instance is cached or shared.
   */
  @NonNull
  @CheckResult
  public static ActionFragmentPolicySchemeSelectionToFragmentMyClaims actionFragmentPolicySchemeSelectionToFragmentMyClaims(
      @Nullable Bundle activityData) {
    return new ActionFragmentPolicySchemeSelectionToFragmentMyClaims(activityData);
  }

  /**
   * Action whose id is the claim intimation list resource action. Its map gets the activityData
   * key at construction and never loses it.
   */
  public static class ActionFragmentPolicySchemeSelectionToClaimIntimationListFragment implements NavDirections {
    /**
     * Untyped map, so reads cast to Bundle unchecked; only this class writes to it.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Delegates to the private constructor, which stores only the Bundle.
     */
    public ActionFragmentPolicySchemeSelectionToClaimIntimationListFragment(int i, Bundle activityData) {
      this(activityData);
    }

    @SuppressWarnings("unchecked")
    private ActionFragmentPolicySchemeSelectionToClaimIntimationListFragment(
        @Nullable Bundle activityData) {
      // Storing null still adds the key, so getArguments always emits activityData.
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFragmentPolicySchemeSelectionToClaimIntimationListFragment setActivityData(
        @Nullable Bundle activityData) {
      // Replaces the stored Bundle and returns this for chaining.
      this.arguments.put("activityData", activityData);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new outer Bundle per call; the stored Bundle is placed inside it, not copied.
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Bundle is Parcelable, so this branch runs for every value, null included, and writes
        // activityData as a parcelable entry.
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
      // Resource id read by navigation to choose the action, and also compared in equals.
      return R.id.action_fragmentPolicySchemeSelection_to_claimIntimationListFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public Bundle getActivityData() {
      // Null when the action was created with no Bundle.
      return (Bundle) arguments.get("activityData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Requires the exact same class, so the sibling action with the same Bundle is never equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentPolicySchemeSelectionToClaimIntimationListFragment that = (ActionFragmentPolicySchemeSelectionToClaimIntimationListFragment) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Two null Bundles are equal; otherwise the Bundle's equals decides.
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
      // Worked example: a Bundle hash h and action id a give 31*(31*1+h)+a, so a null Bundle
      // yields 961+a; overflow wraps silently.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentPolicySchemeSelectionToClaimIntimationListFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }

  /**
   * Action whose id is the fragmentMyClaims resource action, with argument handling identical to
   * the list action above.
   */
  public static class ActionFragmentPolicySchemeSelectionToFragmentMyClaims implements NavDirections {
    private final HashMap arguments = new HashMap();

    public ActionFragmentPolicySchemeSelectionToFragmentMyClaims(int i, Bundle activityData) {
      this(activityData);
    }

    @SuppressWarnings("unchecked")
    private ActionFragmentPolicySchemeSelectionToFragmentMyClaims(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFragmentPolicySchemeSelectionToFragmentMyClaims setActivityData(
        @Nullable Bundle activityData) {
      // Overwrites an earlier Bundle rather than merging with it.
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
        // Same Parcelable branch as above, so a null Bundle still appears under activityData.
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
      // Only this id and the toString prefix distinguish this class from its sibling.
      return R.id.action_fragmentPolicySchemeSelection_to_fragmentMyClaims;
    }

    @Nullable
    @SuppressWarnings("unchecked")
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
      ActionFragmentPolicySchemeSelectionToFragmentMyClaims that = (ActionFragmentPolicySchemeSelectionToFragmentMyClaims) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Null-safe Bundle comparison, as in the sibling class.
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
      // For a null Bundle this prints
      // ActionFragmentPolicySchemeSelectionToFragmentMyClaims(actionId=<id>){activityData=null}.
      return "ActionFragmentPolicySchemeSelectionToFragmentMyClaims(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
