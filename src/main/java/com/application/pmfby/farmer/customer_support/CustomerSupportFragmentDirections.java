/*
 * Produces the navigation requests available from the customer support screen: one to the
 * complaint dashboard and one to the report screen. A static factory takes an optional Bundle and
 * returns an action object. That object gives the navigation controller an action resource ID and
 * a fresh argument Bundle with the payload under "activityData". The payload lives in a private
 * map that setActivityData can overwrite, and equals and hashCode depend on that payload plus the
 * action ID.
 */
package com.application.pmfby.farmer.customer_support;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

import java.io.Serializable;
import java.util.HashMap;

public class CustomerSupportFragmentDirections {
  private CustomerSupportFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionCustomerSupportFragmentToComplainDashboard actionCustomerSupportFragmentToComplainDashboard(
      @Nullable Bundle activityData) {
    // Hands 0 and the bundle to the public constructor, which delegates to the private one that
    // stores the bundle; null is accepted.
    return new ActionCustomerSupportFragmentToComplainDashboard(0, activityData);
  }

  @CheckResult
  @NonNull
  public static ActionCustomerSupportFragmentToReportFragment actionCustomerSupportFragmentToReportFragment(
      @Nullable Bundle activityData) {
    return new ActionCustomerSupportFragmentToReportFragment(0, activityData);
  }

  public static class ActionCustomerSupportFragmentToComplainDashboard implements NavDirections {
    /**
     * Holds the single argument under "activityData"; the key is always set at construction, so
     * later lookups never miss it.
     */
    private final HashMap arguments = new HashMap();

    public ActionCustomerSupportFragmentToComplainDashboard(int i, Bundle activityData) {
      this(activityData);
    }

    private ActionCustomerSupportFragmentToComplainDashboard(@Nullable Bundle activityData) {
      arguments.put("activityData", activityData);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // Each call copies the stored payload into a new Bundle, so the navigation layer receives
      // its own argument container.
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Because Bundle is Parcelable, this branch always runs, storing the payload or a null
        // value with putParcelable rather than reaching the Serializable or exception paths.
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
    public int getActionId() {
      // Resource ID of the navigation action leading to the complaint dashboard.
      return R.id.action_customerSupportFragment_to_complainDashboard;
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
      ActionCustomerSupportFragmentToComplainDashboard that = (ActionCustomerSupportFragmentToComplainDashboard) object;
      // The key is set by every constructor, so two instances of this class always agree here.
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Compares payloads with Bundle's equals, which is identity-based, so equal-looking bundles
      // built separately do not match.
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
      // Example: a null payload gives 31 here, then 961 + actionId after the next line.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    @SuppressWarnings("MissingPermission")
    public ActionCustomerSupportFragmentToComplainDashboard setActivityData(
        @Nullable Bundle activityData) {
      // Overwrites the payload and returns this for chaining.
      this.arguments.put("activityData", activityData);
      return this;
    }

    @Override
    public String toString() {
      return "ActionCustomerSupportFragmentToComplainDashboard(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }

  public static class ActionCustomerSupportFragmentToReportFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Delegates to the private constructor, which does the storing.
     */
    public ActionCustomerSupportFragmentToReportFragment(int i, Bundle activityData) {
      this(activityData);
    }

    private ActionCustomerSupportFragmentToReportFragment(@Nullable Bundle activityData) {
      arguments.put("activityData", activityData);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // The payload or null is stored via putParcelable, as in the dashboard action.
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
    public int getActionId() {
      // Resource ID of the navigation action leading to the report screen.
      return R.id.action_customerSupportFragment_to_reportFragment;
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
      ActionCustomerSupportFragmentToReportFragment that = (ActionCustomerSupportFragmentToReportFragment) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Payloads match only as the same instance or both null.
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
      // Same fold as the dashboard action; with no payload the result is 961 + actionId.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    @SuppressWarnings("MissingPermission")
    public ActionCustomerSupportFragmentToReportFragment setActivityData(
        @Nullable Bundle activityData) {
      // Chainable setter replacing the stored payload.
      this.arguments.put("activityData", activityData);
      return this;
    }

    @Override
    public String toString() {
      return "ActionCustomerSupportFragmentToReportFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
