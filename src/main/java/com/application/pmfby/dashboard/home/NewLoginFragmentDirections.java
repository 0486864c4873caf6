/*
 * Builds the navigation requests for six actions that all start from the same screen. Each static
 * factory wraps an optional Bundle named activityData in a small NavDirections object. A caller
 * passes that object to a NavController, which reads getActionId to pick the graph action and
 * getArguments to get the data for the destination. Each direction keeps its single argument in a
 * private map that the setter may overwrite before navigation. Its equals, hashCode and toString
 * are all built from that argument and the action id.
 */
package com.application.pmfby.dashboard.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

import java.io.Serializable;
import java.util.HashMap;

public class NewLoginFragmentDirections {
  /**
   * The constructor is private, so the class is never instantiated and only groups the static
   * factories.
   */
  private NewLoginFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionNewLoginFragment2ToFragmentForgetPassword actionNewLoginFragment2ToFragmentForgetPassword(
      @Nullable Bundle activityData) {
    return new ActionNewLoginFragment2ToFragmentForgetPassword(activityData);
  }

  /**
   * Follows the same pattern as the factory above. Only the action id reported by the built object
   * differs.
   */
  @CheckResult
  @NonNull
  public static ActionNewLoginFragment2ToIntermediaryDashboardFragment actionNewLoginFragment2ToIntermediaryDashboardFragment(
      @Nullable Bundle activityData) {
    return new ActionNewLoginFragment2ToIntermediaryDashboardFragment(activityData);
  }

  /**
   * A Bundle passed here ends up nested under the activityData key of the arguments, not merged
   * into them.
   */
  @CheckResult
  @NonNull
  public static ActionNewLoginFragment2ToPosDashboardFragment actionNewLoginFragment2ToPosDashboardFragment(
      @Nullable Bundle activityData) {
    return new ActionNewLoginFragment2ToPosDashboardFragment(activityData);
  }

  /**
   * Returns a fresh object on every call, so two calls with the same Bundle give distinct but
   * equal directions.
   */
  @CheckResult
  @NonNull
  public static ActionNewLoginFragment2ToSurveySurveyorDashboard actionNewLoginFragment2ToSurveySurveyorDashboard(
      @Nullable Bundle activityData) {
    return new ActionNewLoginFragment2ToSurveySurveyorDashboard(activityData);
  }

  /**
   * The action id of this direction is action_newLoginFragment2_to_fragmentDashboardOptions.
   * PosDashboardFragmentDirections has a separate factory whose action also leads to
   * fragmentDashboardOptions.
   */
  @CheckResult
  @NonNull
  public static ActionNewLoginFragment2ToFragmentDashboardOptions actionNewLoginFragment2ToFragmentDashboardOptions(
      @Nullable Bundle activityData) {
    return new ActionNewLoginFragment2ToFragmentDashboardOptions(activityData);
  }

  /**
   * This is the last of the six factories and works the same way: it takes an optional Bundle and
   * returns a direction ready for navigate.
   */
  @CheckResult
  @NonNull
  public static ActionNewLoginFragment2ToApplicationSchemeCriteriaFragment actionNewLoginFragment2ToApplicationSchemeCriteriaFragment(
      @Nullable Bundle activityData) {
    return new ActionNewLoginFragment2ToApplicationSchemeCriteriaFragment(activityData);
  }

  /**
   * Pairs the fragment_forget_password action id with one optional Bundle argument. The
   * constructor is private, so instances come only from the outer factory.
   */
  public static class ActionNewLoginFragment2ToFragmentForgetPassword implements NavDirections {
    /**
     * A raw map from argument name to value, keyed by the literal "activityData". The constructor
     * always puts that key, so it stays present even when its value is null. The raw type is why
     * the getters cast and suppress unchecked warnings.
     */
    private final HashMap arguments = new HashMap();

    private ActionNewLoginFragment2ToFragmentForgetPassword(@Nullable Bundle activityData) {
        this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionNewLoginFragment2ToFragmentForgetPassword setActivityData(@Nullable Bundle activityData) {
        this.arguments.put("activityData", activityData);
        return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
        // A new outer Bundle is built on each call. Adding keys to the returned Bundle therefore
        // leaves the map untouched, though the nested activityData is the stored instance itself.
        Bundle __result = new Bundle();
        if (arguments.containsKey("activityData")) {
            Bundle activityData = (Bundle) arguments.get("activityData");
            // Bundle implements Parcelable, so the stored value is written with putParcelable; a
            // null value is written this way too. The later branches would apply only to an
            // argument type that is neither Parcelable nor Serializable.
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

    @Nullable
    @SuppressWarnings("unchecked")
    public Bundle getActivityData() {
        // The cast holds because the constructor and setter only ever put Bundle values under this
        // key. The method returns null when the argument was set to null.
        return (Bundle) arguments.get("activityData");
    }

    @Override
    public int getActionId() {
      // This is a resource id of an action in the navigation graph. NavController looks it up to
      // find the destination and any options defined on that action.
      return R.id.action_newLoginFragment2_to_fragment_forget_password;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNewLoginFragment2ToFragmentForgetPassword that = (ActionNewLoginFragment2ToFragmentForgetPassword) object;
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
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and the Bundle's own toString. With no data set, the text ends in
      // {activityData=null}.
      return "ActionNewLoginFragment2ToFragmentForgetPassword(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }

  /**
   * Uses the same layout as the forget-password direction. The only difference is the
   * intermediaryDashboardFragment action id returned by getActionId.
   */
  public static class ActionNewLoginFragment2ToIntermediaryDashboardFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNewLoginFragment2ToIntermediaryDashboardFragment(@Nullable Bundle activityData) {
        this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionNewLoginFragment2ToIntermediaryDashboardFragment setActivityData(@Nullable Bundle activityData) {
        this.arguments.put("activityData", activityData);
        return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
        // As in every direction here, the result holds one entry at most, named activityData. A
        // destination reads the Bundle back under that exact name.
        Bundle __result = new Bundle();
        if (arguments.containsKey("activityData")) {
            Bundle activityData = (Bundle) arguments.get("activityData");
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

    @Nullable
    @SuppressWarnings("unchecked")
    public Bundle getActivityData() {
        return (Bundle) arguments.get("activityData");
    }

    @Override
    public int getActionId() {
      // The destination is whatever the graph attaches to this action id. Nothing in this class
      // names the target screen directly.
      return R.id.action_newLoginFragment2_to_intermediaryDashboardFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNewLoginFragment2ToIntermediaryDashboardFragment that = (ActionNewLoginFragment2ToIntermediaryDashboardFragment) object;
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
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNewLoginFragment2ToIntermediaryDashboardFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }

  /**
   * Targets the posDashboardFragment action. It shares no code with the direction classes in
   * PosDashboardFragmentDirections, so changes must be made in each copy.
   */
  public static class ActionNewLoginFragment2ToPosDashboardFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNewLoginFragment2ToPosDashboardFragment(@Nullable Bundle activityData) {
        this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionNewLoginFragment2ToPosDashboardFragment setActivityData(@Nullable Bundle activityData) {
        // The last value set wins. A direction built with one Bundle and then set to another
        // carries only the second.
        this.arguments.put("activityData", activityData);
        return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("activityData")) {
            Bundle activityData = (Bundle) arguments.get("activityData");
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

    @Nullable
    @SuppressWarnings("unchecked")
    public Bundle getActivityData() {
        return (Bundle) arguments.get("activityData");
    }

    @Override
    public int getActionId() {
      return R.id.action_newLoginFragment2_to_posDashboardFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNewLoginFragment2ToPosDashboardFragment that = (ActionNewLoginFragment2ToPosDashboardFragment) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
          return false;
      }
      // A null activityData on both sides counts as equal here. So two directions built with null
      // for this same action are equal.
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
      // When activityData is not null, it adds its identity hash, because Bundle keeps Object's
      // hashCode. Equal directions therefore always share the same Bundle instance and the same
      // hash.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNewLoginFragment2ToPosDashboardFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }

  /**
   * Pairs the surveySurveyorDashboard action id with the optional activityData Bundle. Otherwise
   * it behaves exactly like the other direction classes in this file.
   */
  public static class ActionNewLoginFragment2ToSurveySurveyorDashboard implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNewLoginFragment2ToSurveySurveyorDashboard(@Nullable Bundle activityData) {
        this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionNewLoginFragment2ToSurveySurveyorDashboard setActivityData(@Nullable Bundle activityData) {
        this.arguments.put("activityData", activityData);
        return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("activityData")) {
            Bundle activityData = (Bundle) arguments.get("activityData");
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

    @Nullable
    @SuppressWarnings("unchecked")
    public Bundle getActivityData() {
        return (Bundle) arguments.get("activityData");
    }

    @Override
    public int getActionId() {
      // If this id is missing from the navigation graph of the current screen, NavController
      // rejects the navigation call, not this class.
      return R.id.action_newLoginFragment2_to_surveySurveyorDashboard;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNewLoginFragment2ToSurveySurveyorDashboard that = (ActionNewLoginFragment2ToSurveySurveyorDashboard) object;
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
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNewLoginFragment2ToSurveySurveyorDashboard(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }

  /**
   * This direction class is for the fragmentDashboardOptions action out of this screen.
   */
  public static class ActionNewLoginFragment2ToFragmentDashboardOptions implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNewLoginFragment2ToFragmentDashboardOptions(@Nullable Bundle activityData) {
        this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionNewLoginFragment2ToFragmentDashboardOptions setActivityData(@Nullable Bundle activityData) {
        this.arguments.put("activityData", activityData);
        return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("activityData")) {
            Bundle activityData = (Bundle) arguments.get("activityData");
            // Because the null check sits in the same condition as the Parcelable test, an unset
            // Bundle is still written. The key is then present with a null value rather than left
            // out.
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

    @Nullable
    @SuppressWarnings("unchecked")
    public Bundle getActivityData() {
        return (Bundle) arguments.get("activityData");
    }

    @Override
    public int getActionId() {
      return R.id.action_newLoginFragment2_to_fragmentDashboardOptions;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNewLoginFragment2ToFragmentDashboardOptions that = (ActionNewLoginFragment2ToFragmentDashboardOptions) object;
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
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNewLoginFragment2ToFragmentDashboardOptions(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }

  /**
   * This is the last direction class in the file. It carries the applicationSchemeCriteriaFragment
   * action id and the same single optional Bundle argument.
   */
  public static class ActionNewLoginFragment2ToApplicationSchemeCriteriaFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNewLoginFragment2ToApplicationSchemeCriteriaFragment(
        @Nullable Bundle activityData) {
        this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionNewLoginFragment2ToApplicationSchemeCriteriaFragment setActivityData(
        @Nullable Bundle activityData) {
        this.arguments.put("activityData", activityData);
        return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("activityData")) {
            Bundle activityData = (Bundle) arguments.get("activityData");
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

    @Nullable
    @SuppressWarnings("unchecked")
    public Bundle getActivityData() {
        return (Bundle) arguments.get("activityData");
    }

    @Override
    public int getActionId() {
      // The action id feeds equals, hashCode and toString as well as navigation. Two directions
      // from different classes never compare equal, because getClass is checked first.
      return R.id.action_newLoginFragment2_to_applicationSchemeCriteriaFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNewLoginFragment2ToApplicationSchemeCriteriaFragment that = (ActionNewLoginFragment2ToApplicationSchemeCriteriaFragment) object;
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
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The class name in this text is a literal string. It must be edited by hand if the class is
      // renamed.
      return "ActionNewLoginFragment2ToApplicationSchemeCriteriaFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
