/*
 * Builds navigation directions for the action from the scheme screen to the farmer bank accounts
 * screen, carrying one optional Bundle under the key activityData. The nested action's constructor
 * is private, so callers get an instance through the static factory. setActivityData can replace
 * the value later. getArguments copies the value into a fresh Bundle that goes to the navigation
 * library together with the action id from R.id.
 */
package com.application.pmfby.farmer.pmfby_application;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

import java.io.Serializable;
import java.util.HashMap;

public class FarmerApplicationSchemeFragmentDirections {
  private FarmerApplicationSchemeFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static ActionFarmerApplicationSchemeFragmentToFragmentFarmerBankAccounts actionFarmerApplicationSchemeFragmentToFragmentFarmerBankAccounts(
      @Nullable Bundle activityData) {
    return new ActionFarmerApplicationSchemeFragmentToFragmentFarmerBankAccounts(activityData);
  }

  public static class ActionFarmerApplicationSchemeFragmentToFragmentFarmerBankAccounts implements NavDirections {
    /**
     * Arguments are kept by name. The constructor always stores activityData, even when it is
     * null, so containsKey is true for every instance made by the factory.
     */
    private final HashMap arguments = new HashMap();

    private ActionFarmerApplicationSchemeFragmentToFragmentFarmerBankAccounts(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    /**
     * Overwrites the stored Bundle and returns this same object, so a caller can chain it before
     * navigating.
     */
    @NonNull
    public ActionFarmerApplicationSchemeFragmentToFragmentFarmerBankAccounts setActivityData(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Bundle implements Parcelable, so this first branch is taken and the value, null
        // included, is written with putParcelable. The later branches apply only to argument types
        // that are neither.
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
      // equals and hashCode both include this id, so two actions with the same Bundle but
      // different ids never compare equal.
      return R.id.action_farmerApplicationSchemeFragment_to_fragmentFarmerBankAccounts;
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
      ActionFarmerApplicationSchemeFragmentToFragmentFarmerBankAccounts that = (ActionFarmerApplicationSchemeFragmentToFragmentFarmerBankAccounts) object;
      // Equality needs the same key presence, activityData values that match by equals or are both
      // null, and the same action id.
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

    /**
     * Folds the Bundle hash and the action id together with multiplier 31. With null activityData
     * the result is 31 * (31 * 1 + 0) + actionId, which is 961 plus the id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFarmerApplicationSchemeFragmentToFragmentFarmerBankAccounts(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
