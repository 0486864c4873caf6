/*
 * Offers two navigation actions out of the survey list: one to the surveyor list and one to the
 * survey detail destination, each carrying an optional Bundle named "activityData". Each action is
 * built only through its static factory, since its constructor is private. Its Bundle can then be
 * swapped with setActivityData. The navigation library asks it for getActionId and for
 * getArguments, which wraps the Bundle in a new Bundle. The two action classes share the same
 * layout and differ only in name and in the action id they return.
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

public class SurveyListFragmentDirections {
  /**
   * Private constructor; the class exists only for its two static factories.
   */
  private SurveyListFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionSurveyListFragmentToSurveyorListFragment actionSurveyListFragmentToSurveyorListFragment(
      @Nullable Bundle activityData) {
    // The result must be used, because @CheckResult makes lint warn when it is discarded; the
    // Bundle may be null.
    return new ActionSurveyListFragmentToSurveyorListFragment(activityData);
  }

  @CheckResult
  @NonNull
  public static ActionSurveyListFragmentToFragmentSurveyDetail actionSurveyListFragmentToFragmentSurveyDetail(
      @Nullable Bundle activityData) {
    // Uses the same action id constant as the factory in CompletedSurveyListFragmentDirections,
    // but returns this file's own nested class.
    return new ActionSurveyListFragmentToFragmentSurveyDetail(activityData);
  }

  public static class ActionSurveyListFragmentToSurveyorListFragment implements NavDirections {
    /**
     * Single-entry map keyed "activityData"; the entry exists from construction, even with a null
     * value.
     */
    private final HashMap arguments = new HashMap();

    private ActionSurveyListFragmentToSurveyorListFragment(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionSurveyListFragmentToSurveyorListFragment setActivityData(
        @Nullable Bundle activityData) {
      // Replaces the Bundle given to the factory; returning this lets the call be chained before
      // navigating.
      this.arguments.put("activityData", activityData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle per call; an instance whose stored value is null yields a Bundle holding a
      // null under "activityData", not an empty Bundle.
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Bundle is itself Parcelable, so this condition is true for every stored value, and
        // putParcelable is the path taken.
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
      return R.id.action_survey_list_fragment_to_surveyor_list_fragment;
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
      ActionSurveyListFragmentToSurveyorListFragment that = (ActionSurveyListFragmentToSurveyorListFragment) object;
      // Both instances come from the private constructor and always carry the key, so this check
      // only guards against maps that differ in that respect.
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Null-safe comparison: null equals only null, otherwise the stored Bundle's equals method
      // decides.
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
      // Starting from 1, a null Bundle gives 31*1+0 = 31; the next line makes 31*31 + actionId =
      // 961 + actionId.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the numeric action id and the Bundle's string form, or "null" when no Bundle is set.
      return "ActionSurveyListFragmentToSurveyorListFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }

  public static class ActionSurveyListFragmentToFragmentSurveyDetail implements NavDirections {
    /**
     * Same single-entry argument map as the other action, holding the optional "activityData"
     * Bundle.
     */
    private final HashMap arguments = new HashMap();

    private ActionSurveyListFragmentToFragmentSurveyDetail(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionSurveyListFragmentToFragmentSurveyDetail setActivityData(
        @Nullable Bundle activityData) {
      // Overwrites the Bundle in the map, null allowed, and returns this action.
      this.arguments.put("activityData", activityData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Built anew on each call, so the stored map is never exposed to the caller.
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Holds for every value because Bundle implements Parcelable, so the entry is written with
        // putParcelable.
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
      // getClass is used, so an action of the same name from CompletedSurveyListFragmentDirections
      // is never equal to this one, even with the same id and Bundle.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSurveyListFragmentToFragmentSurveyDetail that = (ActionSurveyListFragmentToFragmentSurveyDetail) object;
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
      // For a null Bundle: 31 after this line, then 961 plus the action id.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSurveyListFragmentToFragmentSurveyDetail(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
