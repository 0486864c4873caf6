/*
 * Builds the navigation request that moves from the agent business detail screen to the insurance
 * detail screen, carrying one nullable Bundle under the key "activityData". A caller gets an
 * action object from the static factory, may replace the Bundle with setActivityData, and passes
 * it to a navigation controller, which reads getActionId and getArguments. Equality and hashing
 * depend on the stored Bundle and the action id.
 */
package com.application.pmfby.dashboard.business;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

import java.io.Serializable;
import java.util.HashMap;

public class AgentBusinessDetailFragmentDirections {
  /**
   * Private constructor, so the class is only reached through its static factory.
   */
  private AgentBusinessDetailFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionAgentDetailFragmentToInsuranceDetailFragment actionAgentDetailFragmentToInsuranceDetailFragment(
      @Nullable Bundle activityData) {
    return new ActionAgentDetailFragmentToInsuranceDetailFragment(activityData);
  }

  public static class ActionAgentDetailFragmentToInsuranceDetailFragment implements NavDirections {
    /**
     * Raw map from argument name to value; the constructor always stores the "activityData" key,
     * even when the value is null.
     */
    private final HashMap arguments = new HashMap();

    private ActionAgentDetailFragmentToInsuranceDetailFragment(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAgentDetailFragmentToInsuranceDetailFragment setActivityData(
        @Nullable Bundle activityData) {
      // Overwrites the same key and returns this, so calls can be chained before navigating.
      this.arguments.put("activityData", activityData);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so a later setActivityData shows up in the next
      // result.
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Bundle implements Parcelable, so this test holds and the value, null included, is
        // written with putParcelable under the same key.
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
      return R.id.action_agent_detail_fragment_to_insurance_detail_fragment;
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

      ActionAgentDetailFragmentToInsuranceDetailFragment that = (ActionAgentDetailFragmentToInsuranceDetailFragment) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Bundles are compared with equals; two null values count as equal.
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
      // Example: with no Bundle the result becomes 31*1+0 = 31, and the next line gives 31*31 +
      // actionId = 961 + actionId.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Gives a log-friendly form such as "(actionId=<id>){activityData=null}" after the class
      // name.
      return "ActionAgentDetailFragmentToInsuranceDetailFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
