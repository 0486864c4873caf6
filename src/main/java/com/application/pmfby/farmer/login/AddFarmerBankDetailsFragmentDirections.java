/*
 * Builds the navigation request that moves from the bank-details screen to the OTP verification
 * screen, carrying one optional Bundle under the key "activityData". A caller gets an instance
 * from the static factory, may swap the Bundle with the chained setter, and passes it to the
 * navigation library. That library reads getActionId to pick the action in the graph and
 * getArguments to fill the destination's arguments. The value lives in a private map that the
 * getter, equality, hashing and string form all read.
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

public class AddFarmerBankDetailsFragmentDirections {
  /**
   * Private so that instances come only from the static factory below.
   */
  private AddFarmerBankDetailsFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionAddFarmerBankDetailsFragmentToVerifyOtpFragment actionAddFarmerBankDetailsFragmentToVerifyOtpFragment(
      @Nullable Bundle activityData) {
    // The Bundle is stored as given, null included, so the "activityData" key is present from
    // construction on.
    return new ActionAddFarmerBankDetailsFragmentToVerifyOtpFragment(activityData);
  }

  public static class ActionAddFarmerBankDetailsFragmentToVerifyOtpFragment implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    private ActionAddFarmerBankDetailsFragmentToVerifyOtpFragment(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionAddFarmerBankDetailsFragmentToVerifyOtpFragment setActivityData(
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
        // Bundle implements Parcelable, so the first branch is the one taken; a null value also
        // lands here and is written as a null Parcelable under the key.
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
      return R.id.action_addFarmerBankDetailsFragment_to_verifyOtpFragment;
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
      ActionAddFarmerBankDetailsFragmentToVerifyOtpFragment that = (ActionAddFarmerBankDetailsFragmentToVerifyOtpFragment) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Bundle keeps Object.equals, so two directions match here only when they hold the same
      // Bundle instance or both hold null.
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
      // With null data and action id A, the result is 31 * (31 * 1 + 0) + A, which is 961 + A.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddFarmerBankDetailsFragmentToVerifyOtpFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
