/*
 * Builds the navigation actions that lead from MobileDetailComplaintSeasonSelection to five
 * destinations, each a NavDirections object carrying one nullable Bundle argument named
 * activityData. A caller gets an action from one of the static factories, may replace the Bundle
 * with setActivityData, and passes the action to navigation code. That code reads getActionId to
 * pick the graph action and getArguments for the Bundle to deliver. The five nested classes share
 * one pattern and differ only in class name and action id. Equality and hashing use the action id
 * and the stored Bundle.
 */
package com.application.pmfby.farmer.customer_support.mobile;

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
 * Holds only static factories; the private constructor keeps the class from being instantiated.
 */
public class MobileDetailComplaintSeasonSelectionDirections {
  private MobileDetailComplaintSeasonSelectionDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionMobileDetailComplaintSeasonSelectionToAadharBasedComplaintFragment actionMobileDetailComplaintSeasonSelectionToAadharBasedComplaintFragment(
      @Nullable Bundle activityData) {
    return new ActionMobileDetailComplaintSeasonSelectionToAadharBasedComplaintFragment(activityData);
  }

  /**
   * Same contract for the ApplicationSelection2 action: the argument goes straight to the private
   * constructor.
   */
  @CheckResult
  @NonNull
  public static ActionMobileDetailComplaintSeasonSelectionToApplicationSelection2 actionMobileDetailComplaintSeasonSelectionToApplicationSelection2(
      @Nullable Bundle activityData) {
    return new ActionMobileDetailComplaintSeasonSelectionToApplicationSelection2(activityData);
  }

  /**
   * Action toward FragmentLocationBasedComplainFragment; null activityData is allowed.
   */
  @CheckResult
  @NonNull
  public static ActionMobileDetailComplaintSeasonSelectionToFragmentLocationBasedComplainFragment actionMobileDetailComplaintSeasonSelectionToFragmentLocationBasedComplainFragment(
      @Nullable Bundle activityData) {
    return new ActionMobileDetailComplaintSeasonSelectionToFragmentLocationBasedComplainFragment(activityData);
  }

  /**
   * Action toward FragmentSearchByBankAccount; null activityData is allowed.
   */
  @CheckResult
  @NonNull
  public static ActionMobileDetailComplaintSeasonSelectionToFragmentSearchByBankAccount actionMobileDetailComplaintSeasonSelectionToFragmentSearchByBankAccount(
      @Nullable Bundle activityData) {
    return new ActionMobileDetailComplaintSeasonSelectionToFragmentSearchByBankAccount(activityData);
  }

  /**
   * Action toward MobileDetailComplain; null activityData is allowed.
   */
  @CheckResult
  @NonNull
  public static ActionMobileDetailComplaintSeasonSelectionToMobileDetailComplain actionMobileDetailComplaintSeasonSelectionToMobileDetailComplain(
      @Nullable Bundle activityData) {
    return new ActionMobileDetailComplaintSeasonSelectionToMobileDetailComplain(activityData);
  }

  /**
   * Action toward ApplicationSelection2 holding one nullable Bundle. The other four nested classes
   * repeat its members line for line, changing only the name and action id.
   */
  public static class ActionMobileDetailComplaintSeasonSelectionToApplicationSelection2 implements NavDirections {
    /**
     * Raw map from argument name to value. The constructor puts the activityData key, so the map
     * then holds exactly that one key, and a stored null still counts as present.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the outer class's factory method.
     */
    private ActionMobileDetailComplaintSeasonSelectionToApplicationSelection2(@Nullable
                                                                              Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    /**
     * Replaces the stored Bundle, null included, and returns this so the call can be chained onto
     * the factory result.
     */
    @NonNull
    public ActionMobileDetailComplaintSeasonSelectionToApplicationSelection2 setActivityData(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
      return this;
    }

    /**
     * Builds a new Bundle on each call, so the caller may change the result without touching this
     * action's map.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // True for every instance, since the constructor stores the key; the result therefore always
      // has an activityData entry, possibly null.
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Bundle implements Parcelable, so this test holds for any value. The Bundle, or null, is
        // written with putParcelable under activityData.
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

    /**
     * The R.id of this action in the navigation resources; it is constant per class and is folded
     * into both equals and hashCode.
     */
    @Override
    public int getActionId() {
      return R.id.action_mobileDetailComplaintSeasonSelection_to_applicationSelection2;
    }

    /**
     * Reads the map directly, so it returns null both when null was passed to the factory and when
     * setActivityData(null) was called.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public Bundle getActivityData() {
      return (Bundle) arguments.get("activityData");
    }

    /**
     * Value equality checks, in order, same class, same key presence, equal Bundles and same
     * action id, returning false at the first mismatch.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMobileDetailComplaintSeasonSelectionToApplicationSelection2 that = (ActionMobileDetailComplaintSeasonSelectionToApplicationSelection2) object;
      // Key presence is compared apart from the value so that a stored null differs from a missing
      // key; every instance here carries the key.
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Two null Bundles match; otherwise Bundle.equals decides. Bundle keeps Object's identity
      // equals, so distinct Bundles with the same contents do not match.
      if (getActivityData() != null ? !getActivityData().equals(that.getActivityData()) : that.getActivityData() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines the same two fields that equals compares, so equal actions hash alike. With a null
     * Bundle: 31 * 1 + 0 = 31, then 31 * 31 + actionId = 961 + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Yields text like
     * ActionMobileDetailComplaintSeasonSelectionToApplicationSelection2(actionId=<id>){activityData=null},
     * with the Bundle part coming from its own toString.
     */
    @Override
    public String toString() {
      return "ActionMobileDetailComplaintSeasonSelectionToApplicationSelection2(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }

  /**
   * Action toward AadharBasedComplaintFragment, built by the first factory above and following the
   * ApplicationSelection2 pattern.
   */
  public static class ActionMobileDetailComplaintSeasonSelectionToAadharBasedComplaintFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMobileDetailComplaintSeasonSelectionToAadharBasedComplaintFragment(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    /**
     * HashMap.put overwrites the single entry, so repeated calls never add keys and the last value
     * set wins.
     */
    @NonNull
    public ActionMobileDetailComplaintSeasonSelectionToAadharBasedComplaintFragment setActivityData(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // A null activityData also takes this branch and is written as a null Parcelable, so the
        // output holds the key with a null value.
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
      // Separates this action from its siblings in the navigation graph. equals already rejects
      // other classes through getClass before this id is compared.
      return R.id.action_mobileDetailComplaintSeasonSelection_to_aadharBasedComplaintFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Bundle getActivityData() {
      // This cast cannot fail, because only the constructor and setActivityData write this key and
      // both take a Bundle parameter.
      return (Bundle) arguments.get("activityData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Uses getClass rather than instanceof, so an instance of another class is never equal even
      // if it holds the same Bundle.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMobileDetailComplaintSeasonSelectionToAadharBasedComplaintFragment that = (ActionMobileDetailComplaintSeasonSelectionToAadharBasedComplaintFragment) object;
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
      return "ActionMobileDetailComplaintSeasonSelectionToAadharBasedComplaintFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }

  /**
   * Action toward FragmentSearchByBankAccount with the shared nullable activityData argument and
   * the same argument-building, equality and hashing rules.
   */
  public static class ActionMobileDetailComplaintSeasonSelectionToFragmentSearchByBankAccount implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMobileDetailComplaintSeasonSelectionToFragmentSearchByBankAccount(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    /**
     * Mutates this action instead of returning a copy, so any other holder of the same object sees
     * the new Bundle.
     */
    @NonNull
    public ActionMobileDetailComplaintSeasonSelectionToFragmentSearchByBankAccount setActivityData(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Only the activityData entry is carried over; nothing else ever reaches the output Bundle.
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

    @Override
    public int getActionId() {
      // This resource id must exist in the app's navigation resources for R.id to resolve.
      return R.id.action_mobileDetailComplaintSeasonSelection_to_fragmentSearchByBankAccount;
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
      ActionMobileDetailComplaintSeasonSelectionToFragmentSearchByBankAccount that = (ActionMobileDetailComplaintSeasonSelectionToFragmentSearchByBankAccount) object;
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
      // With a non-null Bundle of hash h: 31 * 1 + h, then 31 * (31 + h) + actionId. int overflow
      // simply wraps.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMobileDetailComplaintSeasonSelectionToFragmentSearchByBankAccount(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }

  /**
   * Action toward FragmentLocationBasedComplainFragment; it carries a nullable activityData and
   * follows the same rules as the other nested actions.
   */
  public static class ActionMobileDetailComplaintSeasonSelectionToFragmentLocationBasedComplainFragment implements NavDirections {
    /**
     * Each instance has its own map, so two actions from separate factory calls never share
     * argument state.
     */
    private final HashMap arguments = new HashMap();

    private ActionMobileDetailComplaintSeasonSelectionToFragmentLocationBasedComplainFragment(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    /**
     * Passing null keeps the key but clears the Bundle; getArguments still emits activityData, now
     * null.
     */
    @NonNull
    public ActionMobileDetailComplaintSeasonSelectionToFragmentLocationBasedComplainFragment setActivityData(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
      return this;
    }

    @Override
    @NonNull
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

    @Override
    public int getActionId() {
      return R.id.action_mobileDetailComplaintSeasonSelection_to_fragmentLocationBasedComplainFragment;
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
      ActionMobileDetailComplaintSeasonSelectionToFragmentLocationBasedComplainFragment that = (ActionMobileDetailComplaintSeasonSelectionToFragmentLocationBasedComplainFragment) object;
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

    /**
     * Two actions of different classes that both hold a null Bundle hash to 961 plus their own
     * ids, so the action id is the only term that separates them.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMobileDetailComplaintSeasonSelectionToFragmentLocationBasedComplainFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }

  /**
   * Action toward MobileDetailComplain, built by the last factory. It carries the same nullable
   * activityData under the same getArguments, equals and hashCode contract.
   */
  public static class ActionMobileDetailComplaintSeasonSelectionToMobileDetailComplain implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMobileDetailComplaintSeasonSelectionToMobileDetailComplain(@Nullable
                                                                             Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    /**
     * Chaining form: the factory result can be adjusted and used in one expression.
     */
    @NonNull
    public ActionMobileDetailComplaintSeasonSelectionToMobileDetailComplain setActivityData(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // The map is only read here, so calling getArguments repeatedly gives Bundles with the same
      // content.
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

    @Override
    public int getActionId() {
      return R.id.action_mobileDetailComplaintSeasonSelection_to_mobileDetailComplain;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Bundle getActivityData() {
      // May return null; callers must handle a missing Bundle.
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
      ActionMobileDetailComplaintSeasonSelectionToMobileDetailComplain that = (ActionMobileDetailComplaintSeasonSelectionToMobileDetailComplain) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Bundles are compared by reference, so an action built with a different Bundle instance is
      // unequal even if both hold the same keys and values.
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
      // Prints the class name and action id first, then the Bundle's own toString, or null, in
      // braces.
      return "ActionMobileDetailComplaintSeasonSelectionToMobileDetailComplain(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
