/*
 * Describes the navigation step from the agent business list to the agent detail screen, with a
 * single nullable Bundle argument keyed "activityData". The static factory creates the action,
 * setActivityData may swap the Bundle, and the navigation component consumes getActionId and
 * getArguments to perform the move. The nested action also defines equals, hashCode and toString
 * over the Bundle and the action id.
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

public class AgentBusinessFragmentDirections {
  private AgentBusinessFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionAgentFragmentToAgentDetailFragment actionAgentFragmentToAgentDetailFragment(
      @Nullable Bundle activityData) {
    return new ActionAgentFragmentToAgentDetailFragment(activityData);
  }

  public static class ActionAgentFragmentToAgentDetailFragment implements NavDirections {
    /**
     * Holds argument values by name; only "activityData" is ever stored.
     */
    private final HashMap arguments = new HashMap();

    private ActionAgentFragmentToAgentDetailFragment(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAgentFragmentToAgentDetailFragment setActivityData(@Nullable Bundle activityData) {
      // Replaces the earlier value, null allowed, and returns the same instance.
      this.arguments.put("activityData", activityData);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always puts this key, so this block runs on every call.
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // As a Bundle is Parcelable, the value is added with putParcelable whether or not it is
        // null.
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
      return R.id.action_agent_fragment_to_agent__detail_fragment;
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

      ActionAgentFragmentToAgentDetailFragment that = (ActionAgentFragmentToAgentDetailFragment) object;
      // Both instances hold the key from construction, so the Bundle and action id checks below
      // decide the result.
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
      // A null Bundle adds 0; for example 31*(31*1+0) + actionId = 961 + actionId.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Output looks like
      // "ActionAgentFragmentToAgentDetailFragment(actionId=<id>){activityData=<bundle>}".
      return "ActionAgentFragmentToAgentDetailFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
