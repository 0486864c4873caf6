/*
 * Offers the two navigation actions out of the insured detail screen: one toward the insurance
 * plan screen and one toward the insurance questionnaire, each built by its own static factory.
 * Both nested classes follow the same pattern. A HashMap holds one nullable Bundle under
 * "activityData", getArguments copies it into a new Bundle, and getActionId returns the matching
 * R.id constant. The two classes share no state, and because equals checks getClass first, an
 * instance of one never equals an instance of the other even when both hold the same Bundle.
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

public class InsuredDetailFragmentDirections {
  /**
   * Only the static factories are meant for use; nothing creates an instance of the outer class.
   */
  private InsuredDetailFragmentDirections() {
  }

  /**
   * Factory for the plan-screen action. The Bundle may be null, in which case it is stored as an
   * explicit null entry.
   */
  @CheckResult
  @NonNull
  public static ActionInsuredDetailFragmentToInsurancePlanFragment actionInsuredDetailFragmentToInsurancePlanFragment(
      @Nullable Bundle activityData) {
    return new ActionInsuredDetailFragmentToInsurancePlanFragment(activityData);
  }

  /**
   * Factory for the questionnaire action, following the same argument rule as the plan factory
   * above.
   */
  @CheckResult
  @NonNull
  public static ActionInsuredDetailFragmentToInsuranceQuestionnaire actionInsuredDetailFragmentToInsuranceQuestionnaire(
      @Nullable Bundle activityData) {
    return new ActionInsuredDetailFragmentToInsuranceQuestionnaire(activityData);
  }

  public static class ActionInsuredDetailFragmentToInsurancePlanFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionInsuredDetailFragmentToInsurancePlanFragment(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionInsuredDetailFragmentToInsurancePlanFragment setActivityData(
        @Nullable Bundle activityData) {
      // put overwrites the previous entry, so the last Bundle set wins. Returning this allows
      // chaining.
      this.arguments.put("activityData", activityData);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Always true for instances from the factory, because the constructor puts the key even for
      // a null Bundle. A null is then written to the output Bundle as a null parcelable.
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
      return R.id.action_insuredDetailFragment_to_insurancePlanFragment;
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
      ActionInsuredDetailFragmentToInsurancePlanFragment that = (ActionInsuredDetailFragmentToInsurancePlanFragment) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Null-aware comparison: two null Bundles match, a null and a non-null do not, and otherwise
      // Bundle.equals decides, which for Bundle is reference identity.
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
      // For a Bundle whose hash is h, the result is 31 * (31 + h) + actionId.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionInsuredDetailFragmentToInsurancePlanFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }

  /**
   * Same shape as the plan action, differing only in the action id and class name. An instance of
   * this class never equals an instance of the plan action.
   */
  public static class ActionInsuredDetailFragmentToInsuranceQuestionnaire implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionInsuredDetailFragmentToInsuranceQuestionnaire(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionInsuredDetailFragmentToInsuranceQuestionnaire setActivityData(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Because Bundle is Parcelable, this branch handles every value, null included.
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
      // Resource id from R that Navigation looks up in the navigation graph to find this action's
      // destination.
      return R.id.action_insuredDetailFragment_to_insuranceQuestionnaire;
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
      ActionInsuredDetailFragmentToInsuranceQuestionnaire that = (ActionInsuredDetailFragmentToInsuranceQuestionnaire) object;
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
      // Uses the same 31-based fold as the plan action, so equal Bundles and ids give equal
      // hashes, as equals requires.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The debug text shows the numeric action id and the Bundle's own toString output.
      return "ActionInsuredDetailFragmentToInsuranceQuestionnaire(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
