/*
 * Builds the navigation request that moves from the plan options screen to the insurance plan
 * screen, carrying one optional Bundle under the key activityData. The static factory creates the
 * action, setActivityData can replace the bundle afterwards, and the navigation component reads
 * getActionId and getArguments when the action is handed to it. The outer class has a private
 * constructor, so the factory is the only entry point.
 */
package com.application.pmfby.hospi_cash;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

import java.io.Serializable;
import java.util.HashMap;

public class FragmentPlanOptionsDirections {
  private FragmentPlanOptionsDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionFragmentPlanOptionsToInsurancePlanFragment actionFragmentPlanOptionsToInsurancePlanFragment(
      @Nullable Bundle activityData) {
    return new ActionFragmentPlanOptionsToInsurancePlanFragment(activityData);
  }

  public static class ActionFragmentPlanOptionsToInsurancePlanFragment implements NavDirections {
    /**
     * Holds argument values by name. The constructor always puts activityData, even when it is
     * null, so the key is present in every instance and the containsKey checks below always pass.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentPlanOptionsToInsurancePlanFragment(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionFragmentPlanOptionsToInsurancePlanFragment setActivityData(
        @Nullable Bundle activityData) {
      // Overwrites the stored bundle and returns the same object so calls can be chained before
      // navigating.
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
        // Bundle implements Parcelable, so the first branch is taken and the value goes in with
        // putParcelable. A null activityData is still written under its key rather than left out.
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
      return R.id.action_fragmentPlanOptions_to_insurancePlanFragment;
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
      ActionFragmentPlanOptionsToInsurancePlanFragment that = (ActionFragmentPlanOptionsToInsurancePlanFragment) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Null on both sides counts as a match; otherwise the bundles are compared with Bundle's own
      // equals, and the action ids must also agree.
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
      // With a null bundle the result is 31 * 31 + actionId, that is, 961 plus the resource id.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentPlanOptionsToInsurancePlanFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
