/*
 * Supplies four navigation requests that lead from the application scheme screen to the draft,
 * paid, rejected and reverted application screens. The draft, paid and reverted routes each have
 * their own action class, which carries one optional Bundle under "activityData". The rejected
 * route has no arguments and uses the library's ActionOnlyNavDirections with just an action id. A
 * caller takes a factory's result, may call setActivityData, and passes it to a NavController,
 * which reads getActionId and getArguments. Each action object keeps its bundle in its own map, so
 * instances share no state.
 */
package com.application.pmfby.dashboard.pos;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

import java.io.Serializable;
import java.util.HashMap;

public class ApplicationSchemeFragmentDirections {
  /**
   * The class holds only static factories and has no instances.
   */
  private ApplicationSchemeFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionApplicationSchemeFragmentToDraftApplicationFragment actionApplicationSchemeFragmentToDraftApplicationFragment(
      @Nullable Bundle activityData) {
    // The bundle may be null; the key is still recorded, so the draft screen gets an
    // "activityData" entry whose value is null.
    return new ActionApplicationSchemeFragmentToDraftApplicationFragment(activityData);
  }

  @CheckResult
  @NonNull
  public static ActionApplicationSchemeFragmentToPaidApplicationFragment actionApplicationSchemeFragmentToPaidApplicationFragment(
      @Nullable Bundle activityData) {
    return new ActionApplicationSchemeFragmentToPaidApplicationFragment(activityData);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionApplicationSchemeFragmentToRejectedApplicationFragment() {
    // This route has only an action id, so it cannot carry an activityData argument.
    return new ActionOnlyNavDirections(R.id.action_applicationSchemeFragment_to_rejected_application_fragment);
  }

  @CheckResult
  @NonNull
  public static ActionApplicationSchemeFragmentToRevertedApplicationFragment actionApplicationSchemeFragmentToRevertedApplicationFragment(
      @Nullable Bundle activityData) {
    // The factory returns a new object on each call, so a bundle set on one returned action never
    // leaks into another.
    return new ActionApplicationSchemeFragmentToRevertedApplicationFragment(activityData);
  }

  public static class ActionApplicationSchemeFragmentToDraftApplicationFragment implements NavDirections {
    /**
     * Maps argument name to value. Only "activityData" is ever stored, and the unchecked casts on
     * read rely on it holding a Bundle or null.
     */
    private final HashMap arguments = new HashMap();

    // The int argument is ignored; only the bundle is stored.
    public ActionApplicationSchemeFragmentToDraftApplicationFragment(int unused,
        Bundle activityData) {
      this(activityData);
    }

    @SuppressWarnings("unchecked")
    private ActionApplicationSchemeFragmentToDraftApplicationFragment(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionApplicationSchemeFragmentToDraftApplicationFragment setActivityData(
        @Nullable Bundle activityData) {
      // Overwrites the value given to the constructor and returns this, so the call can be chained
      // before navigation.
      this.arguments.put("activityData", activityData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // This is always true, because the constructor puts the key even when the bundle is null.
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Bundle implements Parcelable, so this branch is taken every time and a null bundle is
        // written as a null parcelable.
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
      // A NavController looks this id up among the current destination's actions; equals and
      // hashCode both include it.
      return R.id.action_applicationSchemeFragment_to_draft_application_fragment;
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
      ActionApplicationSchemeFragmentToDraftApplicationFragment that = (ActionApplicationSchemeFragmentToDraftApplicationFragment) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Bundle does not override equals, so this compares references: two separate bundles with
      // identical contents make the actions unequal, while two nulls match.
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
      // Example: a null bundle and action id A give 31 * (31 * 1 + 0) + A = 961 + A.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text like the class name followed by (actionId=<id>){activityData=<bundle>},
      // showing "null" when no bundle is set.
      return "ActionApplicationSchemeFragmentToDraftApplicationFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }

  public static class ActionApplicationSchemeFragmentToPaidApplicationFragment implements NavDirections {
    /**
     * This map belongs to the paid-screen action alone and holds at most the one "activityData"
     * entry.
     */
    private final HashMap arguments = new HashMap();

    // The int argument is ignored; only the bundle is stored.
    public ActionApplicationSchemeFragmentToPaidApplicationFragment(int unused,
        Bundle activityData) {
      this(activityData);
    }

    @SuppressWarnings("unchecked")
    private ActionApplicationSchemeFragmentToPaidApplicationFragment(@Nullable Bundle activityData) {
      // Storing the key unconditionally means getArguments always emits "activityData" for this
      // route.
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionApplicationSchemeFragmentToPaidApplicationFragment setActivityData(
        @Nullable Bundle activityData) {
      // A later call replaces the earlier bundle rather than merging with it.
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
        if (Parcelable.class.isAssignableFrom(Bundle.class) || activityData == null) {
          // Because Bundle is Parcelable, the bundle object itself is placed into the result under
          // "activityData".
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
      // This id differs from the draft and reverted ids, which keeps the three action classes
      // distinct even where their equals logic matches.
      return R.id.action_applicationSchemeFragment_to_paid_application_fragment;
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
      ActionApplicationSchemeFragmentToPaidApplicationFragment that = (ActionApplicationSchemeFragmentToPaidApplicationFragment) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // A null bundle on one side and a non-null bundle on the other always compares unequal.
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
      // Bundle does not override hashCode, so the hash depends on which bundle object is held,
      // matching the reference comparison in equals.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionApplicationSchemeFragmentToPaidApplicationFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }

  public static class ActionApplicationSchemeFragmentToRevertedApplicationFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    // The int argument is ignored; only the bundle is stored.
    public ActionApplicationSchemeFragmentToRevertedApplicationFragment(int unused,
        Bundle activityData) {
      this(activityData);
    }

    @SuppressWarnings("unchecked")
    private ActionApplicationSchemeFragmentToRevertedApplicationFragment(
        @Nullable Bundle activityData) {
      // The reverted-screen action starts with its key present, so equals never fails on the
      // containsKey check for two instances built here.
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionApplicationSchemeFragmentToRevertedApplicationFragment setActivityData(
        @Nullable Bundle activityData) {
      // Returns the same instance, so the caller's reference stays valid for navigation.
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
        if (Parcelable.class.isAssignableFrom(Bundle.class) || activityData == null) {
          // The value is placed into a new Bundle on each call, so repeated calls each build a
          // fresh outer container.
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
      // Navigation uses this id to select the transition to the reverted application screen.
      return R.id.action_applicationSchemeFragment_to_reverted_application_fragment;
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
      ActionApplicationSchemeFragmentToRevertedApplicationFragment that = (ActionApplicationSchemeFragmentToRevertedApplicationFragment) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Equality needs the same bundle reference, or both null, and the same action id.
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
      // Example: a null bundle and action id A give 961 + A, the same as for any other null-bundle
      // action with that id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The bundle is rendered through its own toString, so the text shows its contents or "null".
      return "ActionApplicationSchemeFragmentToRevertedApplicationFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
