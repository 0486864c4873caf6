/*
 * Builds the navigation request that leaves the claim intimation list for the farmer applications
 * screen, carrying one optional Bundle under the key "activityData". The static factory creates
 * the action, setActivityData can replace the Bundle, and a navigation controller reads
 * getActionId and getArguments to make the move. Every method works from the arguments map, so
 * equals, hashCode and getArguments agree on what the action holds.
 */
package com.application.pmfby.farmer.claim_intimation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

import java.io.Serializable;
import java.util.HashMap;

public class ClaimIntimationListFragmentDirections {
  private ClaimIntimationListFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionClaimIntimationListFragmentToFarmerApplicationsFragment actionClaimIntimationListFragmentToFarmerApplicationsFragment(
      @Nullable Bundle activityData) {
    return new ActionClaimIntimationListFragmentToFarmerApplicationsFragment(activityData);
  }

  public static class ActionClaimIntimationListFragmentToFarmerApplicationsFragment implements NavDirections {
    /**
     * Keyed by argument name; every constructor puts "activityData", so the key is present even
     * when its value is null.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The int is ignored; this public form only reaches the private constructor.
     */
    public ActionClaimIntimationListFragmentToFarmerApplicationsFragment(int unused, Bundle activityData) {
      this(activityData);
    }

    private ActionClaimIntimationListFragmentToFarmerApplicationsFragment(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionClaimIntimationListFragmentToFarmerApplicationsFragment setActivityData(
        @Nullable Bundle activityData) {
      // Replaces the stored Bundle in place and returns this same object so calls can be chained.
      this.arguments.put("activityData", activityData);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Bundle implements Parcelable, so the Bundle, or a null, is stored with putParcelable and
        // the receiving screen reads it back under the same key.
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
      return R.id.action_claimIntimationListFragment_to_farmerApplicationsFragment;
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
      ActionClaimIntimationListFragmentToFarmerApplicationsFragment that = (ActionClaimIntimationListFragmentToFarmerApplicationsFragment) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Bundles are compared with their own equals after a null check, so two actions with null
      // data match.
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
      // With no Bundle and action id A the hash is 31 * (31 * 1 + 0) + A, which is 961 + A.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionClaimIntimationListFragmentToFarmerApplicationsFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
