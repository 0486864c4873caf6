/*
 * Builds the navigation request from the questionnaire screen to the plan options screen, with one
 * optional Bundle stored as activityData. A caller gets the action from the static factory, may
 * swap the bundle with setActivityData, and passes it to navigation, which then calls getActionId
 * and getArguments. The private constructor of the outer class leaves the factory as the only way
 * to obtain an action.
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

public class FragmentQuestionnaireDirections {
  private FragmentQuestionnaireDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionInsuranceQuestionnaireToFragmentPlanOptions actionInsuranceQuestionnaireToFragmentPlanOptions(
      @Nullable Bundle activityData) {
    return new ActionInsuranceQuestionnaireToFragmentPlanOptions(activityData);
  }

  public static class ActionInsuranceQuestionnaireToFragmentPlanOptions implements NavDirections {
    /**
     * Keyed store for the arguments. The constructor puts activityData even when it is null, so
     * every instance has the key and getArguments always writes it.
     */
    private final HashMap arguments = new HashMap();

    private ActionInsuranceQuestionnaireToFragmentPlanOptions(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionInsuranceQuestionnaireToFragmentPlanOptions setActivityData(
        @Nullable Bundle activityData) {
      // Replaces the bundle in place and returns this, letting a caller chain the setter onto the
      // factory call.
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
        // Because Bundle implements Parcelable, this branch is taken and putParcelable stores the
        // value. A null bundle still produces an entry under activityData with a null value.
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
      return R.id.action_insuranceQuestionnaire_to_fragmentPlanOptions;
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
      ActionInsuranceQuestionnaireToFragmentPlanOptions that = (ActionInsuranceQuestionnaireToFragmentPlanOptions) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Two actions match when both bundles are null or the first equals the second by Bundle's
      // equals, followed by a check that the action ids are the same.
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
      // Example: a null bundle gives 31 + 0 = 31 on this step, and the next step gives 31 * 31 +
      // actionId.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionInsuranceQuestionnaireToFragmentPlanOptions(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
