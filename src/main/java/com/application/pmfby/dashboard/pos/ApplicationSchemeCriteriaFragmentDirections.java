/*
 * Builds the navigation request that leads from the application scheme criteria screen to the POS
 * dashboard. The request carries one optional Bundle under the key "activityData". The static
 * factory creates the action, setActivityData may replace the bundle, and a NavController given
 * this object reads getActionId and getArguments when it navigates. The bundle sits in a
 * per-instance map and is placed in a fresh Bundle only when getArguments runs, so the last value
 * set before navigation is the one delivered.
 */
package com.application.pmfby.dashboard.pos;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

import java.io.Serializable;
import java.util.HashMap;

public class ApplicationSchemeCriteriaFragmentDirections {
  /**
   * The class only offers a static factory and is never instantiated.
   */
  private ApplicationSchemeCriteriaFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionApplicationSchemeCriteriaFragmentToPosDashboardFragment actionApplicationSchemeCriteriaFragmentToPosDashboardFragment(
      @Nullable Bundle activityData) {
    // Null is accepted: the action still records the key, and the destination then receives an
    // "activityData" entry that is null.
    return new ActionApplicationSchemeCriteriaFragmentToPosDashboardFragment(activityData);
  }

  public static class ActionApplicationSchemeCriteriaFragmentToPosDashboardFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    // The int argument is ignored; only the bundle is stored.
    public ActionApplicationSchemeCriteriaFragmentToPosDashboardFragment(int unused,
        Bundle activityData) {
      this(activityData);
    }

    @SuppressWarnings("unchecked")
    private ActionApplicationSchemeCriteriaFragmentToPosDashboardFragment(
        @Nullable Bundle activityData) {
      // The key is put even for null, so containsKey in getArguments and in equals is true for
      // every instance.
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionApplicationSchemeCriteriaFragmentToPosDashboardFragment setActivityData(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Bundle implements Parcelable, so this first test always holds and the value, null
        // included, is written with putParcelable.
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
    @IdRes
    public int getActionId() {
      return R.id.action_applicationSchemeCriteriaFragment_to_posDashboardFragment;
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
      ActionApplicationSchemeCriteriaFragmentToPosDashboardFragment that = (ActionApplicationSchemeCriteriaFragmentToPosDashboardFragment) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Bundles are compared with Bundle.equals, which Bundle does not override, so two distinct
      // bundles with the same contents make the actions unequal; two nulls match.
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
      // With no bundle this gives 31 * 1 + 0 = 31 and then 31 * 31 + action id = 961 + action id.
      // It uses the same two fields as equals, so equal actions hash alike.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionApplicationSchemeCriteriaFragmentToPosDashboardFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
