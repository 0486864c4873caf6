/*
 * Builds the navigation action from FarmerBankDetailsFragment to ClaimIntimationEventFragment,
 * carrying one optional Bundle under the key "activityData". A caller gets an instance from the
 * static factory, may swap the Bundle with the chained setter, and hands it to the navigation
 * controller, which uses getActionId for the route and getArguments for the destination's
 * arguments. equals and hashCode both depend on the stored Bundle and the action id.
 */
package com.application.pmfby.farmer.no_policy_intimation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

import java.io.Serializable;
import java.util.HashMap;

public class FarmerBankDetailsFragmentDirections {
  /**
   * The constructor is private because the class exists only to hold the static factory.
   */
  private FarmerBankDetailsFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionFarmerBankDetailsFragmentToClaimIntimationEventFragment actionFarmerBankDetailsFragmentToClaimIntimationEventFragment(
      @Nullable Bundle activityData) {
    return new ActionFarmerBankDetailsFragmentToClaimIntimationEventFragment(activityData);
  }

  public static class ActionFarmerBankDetailsFragmentToClaimIntimationEventFragment implements NavDirections {
    /**
     * The constructor and the setter both store the "activityData" key, even for a null Bundle, so
     * the key is always present. The literal is repeated in four methods and must stay identical
     * in each.
     */
    private final HashMap arguments = new HashMap();

    private ActionFarmerBankDetailsFragmentToClaimIntimationEventFragment(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionFarmerBankDetailsFragmentToClaimIntimationEventFragment setActivityData(
        @Nullable Bundle activityData) {
      // Replacing the value never removes the key, so passing null leaves a null entry. The method
      // returns this for chaining.
      this.arguments.put("activityData", activityData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // Each call builds a new Bundle, so editing the result does not alter the action's stored
      // data.
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Because Bundle implements Parcelable, the value is written with putParcelable. A null
        // value also goes through this branch and is stored as a null entry.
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
      return R.id.action_farmerBankDetailsFragment_to_claimIntimationEventFragment;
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
      ActionFarmerBankDetailsFragmentToClaimIntimationEventFragment that = (ActionFarmerBankDetailsFragmentToClaimIntimationEventFragment) object;
      // Comparing key presence first separates an action holding a null Bundle under the key from
      // one without the key.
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
      // Worked example: a null Bundle gives 31 here, then 961 plus the action id after the next
      // line.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFarmerBankDetailsFragmentToClaimIntimationEventFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
