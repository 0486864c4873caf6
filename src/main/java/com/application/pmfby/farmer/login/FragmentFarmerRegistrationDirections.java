/*
 * Packages the move from the farmer registration screen to the bank-details screen as a navigation
 * request with a single optional Bundle argument. The factory creates it, the setter can replace
 * the Bundle and returns the same object for chaining, and the navigation library then calls
 * getActionId and getArguments. The per-instance map holds the argument that the accessor and the
 * equality, hash and text methods read.
 */
package com.application.pmfby.farmer.login;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

import java.io.Serializable;
import java.util.HashMap;

public class FragmentFarmerRegistrationDirections {
  /**
   * No instances are made of the outer class; it only groups the factory.
   */
  private FragmentFarmerRegistrationDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionFragmentFarmerRegistrationToAddFarmerBankDetailsFragment actionFragmentFarmerRegistrationToAddFarmerBankDetailsFragment(
      @Nullable Bundle activityData) {
    // @CheckResult marks a call whose result is dropped, since building the request alone does not
    // navigate.
    return new ActionFragmentFarmerRegistrationToAddFarmerBankDetailsFragment(activityData);
  }

  public static class ActionFragmentFarmerRegistrationToAddFarmerBankDetailsFragment implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    private ActionFragmentFarmerRegistrationToAddFarmerBankDetailsFragment(
        @Nullable Bundle activityData) {
      // Putting the key even for null keeps it present, so getArguments always writes an
      // "activityData" entry.
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionFragmentFarmerRegistrationToAddFarmerBankDetailsFragment setActivityData(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // A null Bundle passes this check through the second condition and ends up as a null entry
        // in the output Bundle.
        if (Parcelable.class.isAssignableFrom(Bundle.class) || activityData == null) {
          __outArguments.putParcelable("activityData", (Parcelable) Parcelable.class.cast(activityData));
        } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
          __outArguments.putSerializable("activityData", (Serializable) Serializable.class.cast(activityData));
        } else {
          throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_fragmentFarmerRegistration_to_addFarmerBankDetailsFragment;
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
      ActionFragmentFarmerRegistrationToAddFarmerBankDetailsFragment that = (ActionFragmentFarmerRegistrationToAddFarmerBankDetailsFragment) object;
      // Both constructors add the key, so this check passes for any two instances and the Bundle
      // comparison below decides.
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
      // The Bundle's hash goes first and the action id last, so two requests with the same data
      // still differ by their action id.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentFarmerRegistrationToAddFarmerBankDetailsFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
