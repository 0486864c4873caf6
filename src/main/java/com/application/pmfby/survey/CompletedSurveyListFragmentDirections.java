/*
 * Builds the navigation action from the completed survey list to the survey detail destination,
 * carrying an optional Bundle under the key "activityData". The outer class only offers a static
 * factory, and the action's own constructor is private, so every action starts from that factory.
 * A caller may swap the Bundle with setActivityData before navigating. The navigation library then
 * reads getActionId and getArguments, and getArguments copies the stored Bundle into a fresh
 * Bundle on each call.
 */
package com.application.pmfby.survey;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

import java.io.Serializable;
import java.util.HashMap;

public class CompletedSurveyListFragmentDirections {
  /**
   * Private, so the class is never instantiated and only holds the factory method.
   */
  private CompletedSurveyListFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionSurveyListFragmentToFragmentSurveyDetail actionSurveyListFragmentToFragmentSurveyDetail(
      @Nullable Bundle activityData) {
    // The Bundle may be null; it is stored as given.
    return new ActionSurveyListFragmentToFragmentSurveyDetail(activityData);
  }

  public static class ActionSurveyListFragmentToFragmentSurveyDetail implements NavDirections {
    /**
     * Holds the single "activityData" entry; the constructor always puts it, even when it is null,
     * so containsKey is true for every instance.
     */
    private final HashMap arguments = new HashMap();

    private ActionSurveyListFragmentToFragmentSurveyDetail(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionSurveyListFragmentToFragmentSurveyDetail setActivityData(
        @Nullable Bundle activityData) {
      // Replaces the stored Bundle and returns this same action so calls can be chained.
      this.arguments.put("activityData", activityData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built each time, so changes made to the returned one do not reach the
      // stored arguments.
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Bundle implements Parcelable, so this test holds for every value, null included, and the
        // entry is always written with putParcelable.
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
      return R.id.action_survey_list_fragment_to_fragmentSurveyDetail;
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
      ActionSurveyListFragmentToFragmentSurveyDetail that = (ActionSurveyListFragmentToFragmentSurveyDetail) object;
      // Equality needs the same exact class, equal or both-null Bundles and the same action id.
      // The action of the same name nested in SurveyListFragmentDirections is a different class,
      // so it is never equal to this one.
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
      // With a null Bundle this step gives 31*1+0 = 31, and the next one gives 31*31 plus the
      // action id, that is 961 plus the id.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The text shows the numeric action id and the Bundle's own string form.
      return "ActionSurveyListFragmentToFragmentSurveyDetail(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
