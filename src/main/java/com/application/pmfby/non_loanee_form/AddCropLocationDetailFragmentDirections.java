/*
 * Builds the four navigation actions that lead away from the crop location screen, each a
 * NavDirections value carrying one optional Bundle under the key "activityData". A caller takes
 * one of the static factories, may replace the Bundle through the chained setter, and hands the
 * object to navigation code. That code reads the target through getActionId and the packed Bundle
 * through getArguments. Each action class keeps its argument in its own HashMap, and equals,
 * hashCode and toString read it back through getActivityData, so two actions match only when their
 * class, action id and stored Bundle all match.
 */
package com.application.pmfby.non_loanee_form;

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
 * Holds only static factories and nested action classes; the private constructor keeps it from
 * being instantiated.
 */
public class AddCropLocationDetailFragmentDirections {
  private AddCropLocationDetailFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static ActionAddCropLocationDetailFragmentToAddCropDetailFragment actionAddCropLocationDetailFragmentToAddCropDetailFragment(
      @Nullable Bundle activityData) {
    return new ActionAddCropLocationDetailFragmentToAddCropDetailFragment(0, activityData);
  }

  /**
   * Same pattern as the factory above, but the returned action targets
   * R.id.action_addCropLocationDetailFragment_to_selectSchemeFragment.
   */
  @NonNull
  @CheckResult
  public static ActionAddCropLocationDetailFragmentToSelectSchemeFragment actionAddCropLocationDetailFragmentToSelectSchemeFragment(
      @Nullable Bundle activityData) {
    return new ActionAddCropLocationDetailFragmentToSelectSchemeFragment(0, activityData);
  }

  /**
   * Returns a fresh action on every call, so setting a Bundle on one result never affects another.
   */
  @NonNull
  @CheckResult
  public static ActionAddCropLocationDetailFragmentToChangeSchemeFragment actionAddCropLocationDetailFragmentToChangeSchemeFragment(
      @Nullable Bundle activityData) {
    return new ActionAddCropLocationDetailFragmentToChangeSchemeFragment(0, activityData);
  }

  @NonNull
  @CheckResult
  public static ActionAddCropLocationDetailFragmentToChangeSchemeCriteriaFragment actionAddCropLocationDetailFragmentToChangeSchemeCriteriaFragment(
      @Nullable Bundle activityData) {
    return new ActionAddCropLocationDetailFragmentToChangeSchemeCriteriaFragment(0, activityData);
  }

  /**
   * Pairs a fixed action id with a mutable, raw-typed argument map keyed by argument name.
   */
  public static class ActionAddCropLocationDetailFragmentToAddCropDetailFragment implements NavDirections {
    /**
     * Holds the single "activityData" entry; both constructors and the setter write it, so
     * containsKey is true for every instance built here, even when the Bundle is null.
     */
    private final HashMap arguments = new HashMap();

    // The int parameter is ignored.
    public ActionAddCropLocationDetailFragmentToAddCropDetailFragment(int marker, Bundle activityData) {
      this(activityData);
    }

    /**
     * Stores the Bundle reference as given, so later changes made to that same Bundle show up in
     * getArguments and equals.
     */
    private ActionAddCropLocationDetailFragmentToAddCropDetailFragment(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    /**
     * Overwrites the entry and returns this so calls can be chained; equals and hashCode read this
     * entry, so changing it after the action is placed in a hash-based collection leaves it filed
     * under the old hash.
     */
    @NonNull
    public ActionAddCropLocationDetailFragmentToAddCropDetailFragment setActivityData(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on each call, so the caller may change the result without touching
      // this action's map.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Bundle implements Parcelable, so this branch is taken and putParcelable stores the data;
        // a null Bundle also lands here and is stored as a null entry under "activityData".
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
      // The target the navigation code resolves; it also feeds equals and hashCode.
      return R.id.action_addCropLocationDetailFragment_to_addCropDetailFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public Bundle getActivityData() {
      // Returns null both for a stored null Bundle and for an absent key, which the constructors
      // never leave absent.
      return (Bundle) arguments.get("activityData");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Compares exact classes, so actions of different nested classes never match even when their
      // Bundles are equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddCropLocationDetailFragmentToAddCropDetailFragment that = (ActionAddCropLocationDetailFragmentToAddCropDetailFragment) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Null-safe comparison: two null Bundles match, a null and a non-null never do, and
      // otherwise the Bundle's own equals decides.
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
      // Example: with a null Bundle the result goes 1, then 31 * 1 + 0 = 31, then 31 * 31 +
      // actionId = 961 + actionId; a non-null Bundle adds 31 times its hashCode to that.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text such as
      // "ActionAddCropLocationDetailFragmentToAddCropDetailFragment(actionId=<id>){activityData=null}",
      // with the id printed as a plain int.
      return "ActionAddCropLocationDetailFragmentToAddCropDetailFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }

  /**
   * Same structure as the action above, differing only in class name and target action id.
   */
  public static class ActionAddCropLocationDetailFragmentToSelectSchemeFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    // The int parameter is ignored.
    public ActionAddCropLocationDetailFragmentToSelectSchemeFragment(int marker, Bundle activityData) {
      this(activityData);
    }

    private ActionAddCropLocationDetailFragmentToSelectSchemeFragment(@Nullable Bundle activityData) {
      // Keeps the key present even for null, which the containsKey checks in getArguments and
      // equals rely on.
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionAddCropLocationDetailFragmentToSelectSchemeFragment setActivityData(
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
        // Taken for every Bundle, null or not, since Bundle is Parcelable.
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
      // Compared in equals and mixed into hashCode, so this id separates the action from the other
      // three.
      return R.id.action_addCropLocationDetailFragment_to_selectSchemeFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public Bundle getActivityData() {
      return (Bundle) arguments.get("activityData");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddCropLocationDetailFragmentToSelectSchemeFragment that = (ActionAddCropLocationDetailFragmentToSelectSchemeFragment) object;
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
      // Same formula as the other actions: 31 * (31 + Bundle hash, or 0 for null) + action id.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddCropLocationDetailFragmentToSelectSchemeFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }

  /**
   * Same structure again, aimed at
   * R.id.action_addCropLocationDetailFragment_to_changeSchemeFragment.
   */
  public static class ActionAddCropLocationDetailFragmentToChangeSchemeFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    // The int parameter is ignored.
    public ActionAddCropLocationDetailFragmentToChangeSchemeFragment(int marker, Bundle activityData) {
      this(activityData);
    }

    private ActionAddCropLocationDetailFragmentToChangeSchemeFragment(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionAddCropLocationDetailFragmentToChangeSchemeFragment setActivityData(
        @Nullable Bundle activityData) {
      // Replaces any earlier Bundle, including one passed to the factory; passing null keeps the
      // key with a null value.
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
        // A null Bundle still produces the "activityData" key in the packed arguments, holding
        // null.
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
      return R.id.action_addCropLocationDetailFragment_to_changeSchemeFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public Bundle getActivityData() {
      return (Bundle) arguments.get("activityData");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddCropLocationDetailFragmentToChangeSchemeFragment that = (ActionAddCropLocationDetailFragmentToChangeSchemeFragment) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      if (getActivityData() != null ? !getActivityData().equals(that.getActivityData()) : that.getActivityData() != null) {
        // Equal action ids are then checked too, though two instances of this class always share
        // one.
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
      return "ActionAddCropLocationDetailFragmentToChangeSchemeFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }

  /**
   * Last of the four actions, aimed at
   * R.id.action_addCropLocationDetailFragment_to_changeSchemeCriteriaFragment, and built the same
   * way.
   */
  public static class ActionAddCropLocationDetailFragmentToChangeSchemeCriteriaFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    // The int parameter is ignored.
    public ActionAddCropLocationDetailFragmentToChangeSchemeCriteriaFragment(int marker,
        Bundle activityData) {
      this(activityData);
    }

    private ActionAddCropLocationDetailFragmentToChangeSchemeCriteriaFragment(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionAddCropLocationDetailFragmentToChangeSchemeCriteriaFragment setActivityData(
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
        if (Parcelable.class.isAssignableFrom(Bundle.class) || activityData == null) {
          // Packs the stored Bundle into the output under the same key name it uses internally.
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
      return R.id.action_addCropLocationDetailFragment_to_changeSchemeCriteriaFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public Bundle getActivityData() {
      return (Bundle) arguments.get("activityData");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddCropLocationDetailFragmentToChangeSchemeCriteriaFragment that = (ActionAddCropLocationDetailFragmentToChangeSchemeCriteriaFragment) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Delegates to the stored Bundle's equals when it is non-null.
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
      // Uses the same 31-based formula as the other action classes.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The class name is written into the text, so log output shows which of the four actions was
      // built.
      return "ActionAddCropLocationDetailFragmentToChangeSchemeCriteriaFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
