/*
 * Builds NavDirections objects for four navigation actions, each carrying one optional Bundle
 * stored under the key activityData. A static factory creates an action, and navigation code then
 * reads getActionId to pick the action and getArguments for the Bundle given to the destination.
 * Every action class keeps its argument in a private HashMap filled by its constructor or
 * setActivityData. Each derives equals, hashCode and toString from that argument plus the action
 * id.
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

public class FragmentMyClaimsDirections {
  /**
   * Private, so the class serves only as a holder for the static factories below.
   */
  private FragmentMyClaimsDirections() {
  }

  @NonNull
  @CheckResult
  public static ActionFragmentMyClaimsToFragmentClaimIntimationDetail actionFragmentMyClaimsToFragmentClaimIntimationDetail(
      @Nullable Bundle activityData) {
    return new ActionFragmentMyClaimsToFragmentClaimIntimationDetail(activityData);
  }

  @NonNull
  @CheckResult
  public static ActionFragmentMyClaimsToFragmentIntimationSurveyDetail actionFragmentMyClaimsToFragmentIntimationSurveyDetail(
      @Nullable Bundle activityData) {
    // Returns a new action object on each call, so two calls give distinct instances that still
    // compare equal when given the same Bundle.
    return new ActionFragmentMyClaimsToFragmentIntimationSurveyDetail(activityData);
  }

  @NonNull
  @CheckResult
  public static ActionFragmentMyClaimsToVerifyFarmerMobileFragment actionFragmentMyClaimsToVerifyFarmerMobileFragment(
      @Nullable Bundle activityData) {
    return new ActionFragmentMyClaimsToVerifyFarmerMobileFragment(activityData);
  }

  @NonNull
  @CheckResult
  public static ActionFragmentMyClaimsToClaimIntimationListFragment actionFragmentMyClaimsToClaimIntimationListFragment(
      @Nullable Bundle activityData) {
    return new ActionFragmentMyClaimsToClaimIntimationListFragment(activityData);
  }

  /**
   * Action whose id is the claim intimation detail resource action. Once constructed, its map
   * always holds the activityData key, even for a null value, so getArguments always writes that
   * key.
   */
  public static class ActionFragmentMyClaimsToFragmentClaimIntimationDetail implements NavDirections {
    /**
     * Raw map from argument name to value. Reads cast back to Bundle without checks, and every
     * writer in this class puts only a Bundle or null.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Delegates to the private constructor, which stores only the Bundle.
     */
    public ActionFragmentMyClaimsToFragmentClaimIntimationDetail(int i, Bundle activityData) {
      this(activityData);
    }

    @SuppressWarnings("unchecked")
    private ActionFragmentMyClaimsToFragmentClaimIntimationDetail(@Nullable Bundle activityData) {
      // HashMap accepts null values, so a null Bundle still creates the key that equals and
      // getArguments test with containsKey.
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFragmentMyClaimsToFragmentClaimIntimationDetail setActivityData(
        @Nullable Bundle activityData) {
      // Overwrites the earlier value and returns this, allowing chained calls before the action is
      // handed to navigation.
      this.arguments.put("activityData", activityData);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Built fresh on each call, so changes to the returned outer Bundle do not alter this
      // action's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Bundle implements Parcelable, so this test holds and the value goes in through
        // putParcelable. A null value is written as a null entry rather than left out.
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
      // Generated resource id; it decides which navigation action runs and also takes part in
      // equals and hashCode.
      return R.id.action_fragmentMyClaims_to_fragmentClaimIntimationDetail;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public Bundle getActivityData() {
      // Returns the stored Bundle itself, not a copy, or null when none was given.
      return (Bundle) arguments.get("activityData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Requires an exact class match, so an action of another class holding the same Bundle is
      // never equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentMyClaimsToFragmentClaimIntimationDetail that = (ActionFragmentMyClaimsToFragmentClaimIntimationDetail) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Null-safe comparison: two null Bundles match, otherwise the Bundle's own equals decides.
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
      // Worked example: with a null Bundle the first step gives 31*1+0 = 31, and the next gives
      // 31*31+id = 961+id; int overflow simply wraps.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // For a null Bundle this gives
      // ActionFragmentMyClaimsToFragmentClaimIntimationDetail(actionId=<resource
      // id>){activityData=null}.
      return "ActionFragmentMyClaimsToFragmentClaimIntimationDetail(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }

  /**
   * Action for the intimation survey detail resource action. It mirrors the claim intimation
   * detail action, so the same rules for null Bundles, chaining and equality hold here.
   */
  public static class ActionFragmentMyClaimsToFragmentIntimationSurveyDetail implements NavDirections {
    private final HashMap arguments = new HashMap();

    public ActionFragmentMyClaimsToFragmentIntimationSurveyDetail(int i, Bundle activityData) {
      this(activityData);
    }

    @SuppressWarnings("unchecked")
    private ActionFragmentMyClaimsToFragmentIntimationSurveyDetail(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFragmentMyClaimsToFragmentIntimationSurveyDetail setActivityData(
        @Nullable Bundle activityData) {
      // Later calls replace the earlier Bundle, and the key is kept.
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
        // A Bundle always takes the Parcelable branch, so a null argument still appears as
        // activityData mapped to null in the returned Bundle.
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
      // Only this id separates this action's behaviour from its sibling classes.
      return R.id.action_fragmentMyClaims_to_fragmentIntimationSurveyDetail;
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
      ActionFragmentMyClaimsToFragmentIntimationSurveyDetail that = (ActionFragmentMyClaimsToFragmentIntimationSurveyDetail) object;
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
      // Same 31-based combination: a Bundle with hash h and action id a gives 31*(31+h)+a.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentMyClaimsToFragmentIntimationSurveyDetail(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }

  /**
   * Action for the verify farmer mobile resource action, with the same single optional
   * activityData argument.
   */
  public static class ActionFragmentMyClaimsToVerifyFarmerMobileFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    public ActionFragmentMyClaimsToVerifyFarmerMobileFragment(int i, Bundle activityData) {
      this(activityData);
    }

    @SuppressWarnings("unchecked")
    private ActionFragmentMyClaimsToVerifyFarmerMobileFragment(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFragmentMyClaimsToVerifyFarmerMobileFragment setActivityData(
        @Nullable Bundle activityData) {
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
        if (Parcelable.class.isAssignableFrom(Bundle.class) || activityData == null) {
          // putParcelable keeps a reference to the caller's Bundle inside the new outer Bundle, so
          // edits made to it before the arguments are used are visible.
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
      // NavController.navigate throws IllegalArgumentException if this action is not reachable
      // from the current destination.
      return R.id.action_fragmentMyClaims_to_verifyFarmerMobileFragment;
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
      ActionFragmentMyClaimsToVerifyFarmerMobileFragment that = (ActionFragmentMyClaimsToVerifyFarmerMobileFragment) object;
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
      return "ActionFragmentMyClaimsToVerifyFarmerMobileFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }

  /**
   * Action for the claim intimation list resource action, with the same argument handling as its
   * three siblings.
   */
  public static class ActionFragmentMyClaimsToClaimIntimationListFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    public ActionFragmentMyClaimsToClaimIntimationListFragment(int i, Bundle activityData) {
      this(activityData);
    }

    @SuppressWarnings("unchecked")
    private ActionFragmentMyClaimsToClaimIntimationListFragment(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFragmentMyClaimsToClaimIntimationListFragment setActivityData(
        @Nullable Bundle activityData) {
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
      return R.id.action_fragmentMyClaims_to_claimIntimationListFragment;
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
      ActionFragmentMyClaimsToClaimIntimationListFragment that = (ActionFragmentMyClaimsToClaimIntimationListFragment) object;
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
      // A null Bundle adds 0, so with no Bundle the hash depends only on the action id.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and the Bundle's own string form.
      return "ActionFragmentMyClaimsToClaimIntimationListFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
