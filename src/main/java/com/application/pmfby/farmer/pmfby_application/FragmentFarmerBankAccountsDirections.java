/*
 * Describes the navigation action from the farmer bank accounts screen to the add-bank-account
 * screen, carrying one nullable Bundle named activityData. The static factory builds the action,
 * and setActivityData may swap the Bundle afterwards. When navigating, getArguments packs the
 * Bundle into a new Bundle under the same key, and getActionId names the graph action to follow.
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

public class FragmentFarmerBankAccountsDirections {
  private FragmentFarmerBankAccountsDirections() {
  }

  @NonNull
  @CheckResult
  public static ActionFragmentFarmerBankAccountsToFragmentAddFarmerBankAccount actionFragmentFarmerBankAccountsToFragmentAddFarmerBankAccount(
      @Nullable Bundle activityData) {
    return new ActionFragmentFarmerBankAccountsToFragmentAddFarmerBankAccount(activityData);
  }

  public static class ActionFragmentFarmerBankAccountsToFragmentAddFarmerBankAccount implements NavDirections {
    /**
     * Holds the argument under the key activityData. The value is put in the constructor even when
     * null, so the key is present from the start.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentFarmerBankAccountsToFragmentAddFarmerBankAccount(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    /**
     * Replaces the held Bundle and returns the same action, so a setter call can sit inline with
     * the factory call.
     */
    @NonNull
    public ActionFragmentFarmerBankAccountsToFragmentAddFarmerBankAccount setActivityData(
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
        // Since Bundle is Parcelable, putParcelable stores the value here, including a null value.
        // The Serializable branch and the exception are reached only for other argument types.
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
      // Resource id of the graph action. It also takes part in equals, hashCode and toString.
      return R.id.action_fragmentFarmerBankAccounts_to_fragmentAddFarmerBankAccount;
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
      ActionFragmentFarmerBankAccountsToFragmentAddFarmerBankAccount that = (ActionFragmentFarmerBankAccountsToFragmentAddFarmerBankAccount) object;
      // Actions match only if both hold the key, their Bundles are equal or both null, and their
      // action ids agree.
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
     * Hash is 31 * (31 + bundleHash) + actionId, with bundleHash 0 for a null Bundle. For example,
     * a null Bundle and action id 5 give 961 + 5 = 966.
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
      return "ActionFragmentFarmerBankAccountsToFragmentAddFarmerBankAccount(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
