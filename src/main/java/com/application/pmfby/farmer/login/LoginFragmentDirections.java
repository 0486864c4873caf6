/*
 * Describes the two navigation requests leaving the farmer login screen: one to the farmer
 * dashboard and one to mobile verification. Each has a static factory that takes an optional
 * Bundle stored under "activityData", and each request class keeps that value in its own map. The
 * navigation library takes the request, resolves the destination from getActionId and passes along
 * the Bundle that getArguments builds. The two classes share the same logic and differ only in
 * their action id and name, so equality never holds between a dashboard request and a verification
 * request.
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

public class LoginFragmentDirections {
  /**
   * Private constructor; the class only serves as a home for the two factories.
   */
  private LoginFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionFarmerLoginFragmentToFarmerDashboardFragment actionFarmerLoginFragmentToFarmerDashboardFragment(
      @Nullable Bundle activityData) {
    // Each call returns a new request object, so setting data on one never affects another.
    return new ActionFarmerLoginFragmentToFarmerDashboardFragment(activityData);
  }

  @CheckResult
  @NonNull
  public static ActionFarmerLoginFragmentToVerifyMobileFragment actionFarmerLoginFragmentToVerifyMobileFragment(
      @Nullable Bundle activityData) {
    return new ActionFarmerLoginFragmentToVerifyMobileFragment(activityData);
  }

  public static class ActionFarmerLoginFragmentToFarmerDashboardFragment implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    private ActionFarmerLoginFragmentToFarmerDashboardFragment(@Nullable Bundle activityData) {
      // The key is added even when the argument is null, so the map always holds exactly this one
      // entry.
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionFarmerLoginFragmentToFarmerDashboardFragment setActivityData(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
      // Returns this rather than a copy, so a chained call changes the object already held by the
      // caller.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Since Bundle is Parcelable, the stored value is written back with putParcelable and the
        // destination receives the same Bundle under "activityData".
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
      // This id must match an action in the navigation graph; the library uses it to find the
      // dashboard destination.
      return R.id.action_farmerLoginFragment_to_farmerDashboardFragment;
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
      ActionFarmerLoginFragmentToFarmerDashboardFragment that = (ActionFarmerLoginFragmentToFarmerDashboardFragment) object;
      // Always equal for two instances of this class, because the constructor adds the key in
      // both.
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Bundle does not override equals, so two requests carrying separate Bundles with identical
      // contents still compare unequal.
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
      // For a null Bundle this adds 0, so the hash depends only on the action id.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFarmerLoginFragmentToFarmerDashboardFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }

  public static class ActionFarmerLoginFragmentToVerifyMobileFragment implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    private ActionFarmerLoginFragmentToVerifyMobileFragment(@Nullable Bundle activityData) {
      // Same storage rule as the dashboard request: the key is set even for null.
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionFarmerLoginFragmentToVerifyMobileFragment setActivityData(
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
        // The null case is routed here on purpose, so a missing Bundle is written as an explicit
        // null entry rather than left out.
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
      // Names the graph action that leads to the mobile verification screen; a request with the
      // wrong id would move to another destination.
      return R.id.action_farmerLoginFragment_to_verifyMobileFragment;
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
      ActionFarmerLoginFragmentToVerifyMobileFragment that = (ActionFarmerLoginFragmentToVerifyMobileFragment) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // A null on one side and a Bundle on the other makes the requests unequal; two nulls count
      // as equal.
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
      // Uses the same formula as the dashboard request, so with equal data the two hashes differ
      // only by their action ids.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFarmerLoginFragmentToVerifyMobileFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
