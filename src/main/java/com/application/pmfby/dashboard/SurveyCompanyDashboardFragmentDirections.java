/*
 * Builds the navigation action from the survey company dashboard to the insurance company options
 * screen, carrying an optional Bundle named activityData. The static factory creates the action,
 * and getArguments packs the stored Bundle into a fresh argument Bundle for the navigation
 * component. equals and hashCode compare the argument value and the action id, so equal actions
 * have equal hashes.
 */
package com.application.pmfby.dashboard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only the static factory, so it is never instantiated.
 */
public class SurveyCompanyDashboardFragmentDirections {
  private SurveyCompanyDashboardFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static ActionSurveyCompanyDashboardToFragmentInsuranceCompanyOptions actionSurveyCompanyDashboardToFragmentInsuranceCompanyOptions(
      @Nullable Bundle activityData) {
    return new ActionSurveyCompanyDashboardToFragmentInsuranceCompanyOptions(activityData);
  }

  public static class ActionSurveyCompanyDashboardToFragmentInsuranceCompanyOptions implements NavDirections {
    /**
     * Keyed by argument name; the constructor always puts activityData, even as null, so the key
     * is present on every instance.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Bundle implements Parcelable, so this first branch is taken for any stored value,
        // including null, which is stored as a null parcelable.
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
      // Links this action to its navigation graph entry; equals and hashCode include it.
      return R.id.action_surveyCompanyDashboard_to_fragmentInsuranceCompanyOptions;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Bundle getActivityData() {
      return (Bundle) arguments.get("activityData");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSurveyCompanyDashboardToFragmentInsuranceCompanyOptions that = (ActionSurveyCompanyDashboardToFragmentInsuranceCompanyOptions) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Null-safe comparison. Bundle does not override equals, so two actions match only when they
      // hold the same Bundle instance or both hold null.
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
      // Uses the same two fields as equals; a null Bundle contributes 0, giving 31 * 31 +
      // actionId.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSurveyCompanyDashboardToFragmentInsuranceCompanyOptions(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }

    /**
     * Replaces the stored Bundle and returns this so calls can be chained after the factory.
     */
    @NonNull
    public ActionSurveyCompanyDashboardToFragmentInsuranceCompanyOptions setActivityData(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
      return this;
    }

    /**
     * Private, so instances come only from the outer factory, which passes its nullable argument
     * straight through.
     */
    private ActionSurveyCompanyDashboardToFragmentInsuranceCompanyOptions(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }
  }
}
