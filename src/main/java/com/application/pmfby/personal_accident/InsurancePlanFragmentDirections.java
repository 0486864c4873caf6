/*
 * Creates the navigation action from the insurance plan screen to the bank detail screen, whose
 * only argument is a nullable Bundle. A private constructor leaves the outer class as a holder for
 * one static factory. The nested NavDirections keeps the Bundle under "activityData" in a HashMap
 * and rebuilds an output Bundle from it whenever getArguments is called. It also reports a fixed
 * action id from R.
 */
package com.application.pmfby.personal_accident;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

import java.io.Serializable;
import java.util.HashMap;

public class InsurancePlanFragmentDirections {
  private InsurancePlanFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionInsurancePlanFragmentToBankDetailFragment actionInsurancePlanFragmentToBankDetailFragment(
      @Nullable Bundle activityData) {
    return new ActionInsurancePlanFragmentToBankDetailFragment(activityData);
  }

  public static class ActionInsurancePlanFragmentToBankDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionInsurancePlanFragmentToBankDetailFragment(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionInsurancePlanFragmentToBankDetailFragment setActivityData(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      // A new outer Bundle is built on each call, so callers who edit the result do not change
      // this action's map.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        if (Parcelable.class.isAssignableFrom(Bundle.class) || activityData == null) {
          __outBundle.putParcelable("activityData", (Parcelable) Parcelable.class.cast(activityData));
        } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
          __outBundle.putSerializable("activityData", (Serializable) Serializable.class.cast(activityData));
        } else {
          throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_insurancePlanFragment_to_bankDetailFragment;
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
      ActionInsurancePlanFragmentToBankDetailFragment that = (ActionInsurancePlanFragmentToBankDetailFragment) object;
      // Key presence is compared first, then the Bundles through equals, then the action ids.
      // Bundle does not override equals, so two separately built Bundles with the same contents
      // compare unequal.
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
      // hashCode mirrors equals by folding the Bundle hash and the action id with multiplier 31,
      // starting from 1.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionInsurancePlanFragmentToBankDetailFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
