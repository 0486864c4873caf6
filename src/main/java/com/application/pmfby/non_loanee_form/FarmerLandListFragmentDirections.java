/*
 * Builds the navigation requests for the three moves away from the farmer land list: to the
 * insured-land screen, to the plot selection screen and to the premium break-up screen. Each
 * static factory returns a small object implementing NavDirections. The object holds one nullable
 * Bundle under the key activityData in its own HashMap. NavController.navigate reads that object's
 * getActionId and getArguments, and getArguments copies the stored Bundle into a new Bundle under
 * the same key. Nothing is shared between instances, and the factories can be called in any order.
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

public class FarmerLandListFragmentDirections {
  /**
   * The private constructor stops instances of this holder class; callers use only its static
   * factories and nested action classes.
   */
  private FarmerLandListFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionFarmerLandListFragmentToInsuredLandFragment actionFarmerLandListFragmentToInsuredLandFragment(
      @Nullable Bundle activityData) {
    return new ActionFarmerLandListFragmentToInsuredLandFragment(0,activityData);
  }

  /**
   * Same pattern as the insured-land factory, but the result carries the plot selection action id.
   */
  @CheckResult
  @NonNull
  public static ActionFarmerLandListFragmentToSelectPlotFragment actionFarmerLandListFragmentToSelectPlotFragment(
      @Nullable Bundle activityData) {
    return new ActionFarmerLandListFragmentToSelectPlotFragment(0,activityData);
  }

  /**
   * Same pattern again; the result carries the premium break-up action id.
   */
  @CheckResult
  @NonNull
  public static ActionFarmerLandListFragmentToLandPremiumBreakUpFragment actionFarmerLandListFragmentToLandPremiumBreakUpFragment(
      @Nullable Bundle activityData) {
    return new ActionFarmerLandListFragmentToLandPremiumBreakUpFragment(0,activityData);
  }

  /**
   * Pairs one fixed action id with the activityData argument. Instances are mutable through
   * setActivityData, and equals and hashCode follow the current value.
   */
  public static class ActionFarmerLandListFragmentToInsuredLandFragment implements NavDirections {
    /**
     * A raw map from argument name to value; here it only ever holds the activityData key.
     */
    private final HashMap arguments = new HashMap();

    // The int argument is not used.
    public ActionFarmerLandListFragmentToInsuredLandFragment(int ignored, Bundle activityData) {
      this(activityData);
    }

    private ActionFarmerLandListFragmentToInsuredLandFragment(@Nullable Bundle activityData) {
      // The key is stored even when the value is null, because getArguments and equals test
      // containsKey rather than the value.
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionFarmerLandListFragmentToInsuredLandFragment setActivityData(
        @Nullable Bundle activityData) {
      // Overwrites the stored value in place and returns this, so it can be chained on the factory
      // result before navigate is called.
      this.arguments.put("activityData", activityData);
      return this;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // getClass is compared rather than instanceof, so the other action classes are never equal
      // to this one even with the same Bundle.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFarmerLandListFragmentToInsuredLandFragment that = (ActionFarmerLandListFragmentToInsuredLandFragment) object;
      // Every constructor puts the key, so both sides hold it and this check passes; the decision
      // falls to the value and the action id.
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // This is a null-safe comparison: two nulls count as equal, null against non-null does not,
      // and otherwise Bundle.equals decides.
      if (getActivityData() != null ? !getActivityData().equals(that.getActivityData()) : that.getActivityData() != null) {
        return false;
      }
      // getActionId returns a constant, so two objects of this class always pass this check.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // With a null Bundle, the first step gives 31*1+0 = 31 and the second gives 31*31+actionId =
      // 961+actionId. Equal objects get equal codes because both use the same two inputs as
      // equals.
      int result = 1;
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changes made by the receiver to the returned Bundle
      // do not reach the stored arguments.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("activityData")) {
        String key = "activityData";
        Bundle value = (Bundle) arguments.get(key);
        // Bundle implements Parcelable, so this test is true. The value, including null, is stored
        // with putParcelable under activityData, and the destination reads it back under that same
        // key.
        if (Parcelable.class.isAssignableFrom(Bundle.class) || value == null) {
          __outBundle.putParcelable(key, (Parcelable) Parcelable.class.cast(value));
        } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
          __outBundle.putSerializable(key, (Serializable) Serializable.class.cast(value));
        } else {
          throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // The constant id of the navigation action declared in the app's resources; NavController
      // uses it to find the destination.
      return R.id.action_farmerLandListFragment_to_insuredLandFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public Bundle getActivityData() {
      // Returns whatever was last stored, which may be null.
      return (Bundle) arguments.get("activityData");
    }

    @Override
    public String toString() {
      // For a null Bundle this gives the class name, then (actionId=<the numeric id>) and
      // {activityData=null}.
      return "ActionFarmerLandListFragmentToInsuredLandFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }

  /**
   * It has the same fields, rules and hash arithmetic as the insured-land action; only the action
   * id and the class differ.
   */
  public static class ActionFarmerLandListFragmentToSelectPlotFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    // The int argument is not used.
    public ActionFarmerLandListFragmentToSelectPlotFragment(int ignored, Bundle activityData) {
      this(activityData);
    }

    private ActionFarmerLandListFragmentToSelectPlotFragment(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionFarmerLandListFragmentToSelectPlotFragment setActivityData(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
      return this;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFarmerLandListFragmentToSelectPlotFragment that = (ActionFarmerLandListFragmentToSelectPlotFragment) object;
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

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("activityData")) {
        String key = "activityData";
        Bundle value = (Bundle) arguments.get(key);
        if (Parcelable.class.isAssignableFrom(Bundle.class) || value == null) {
          __outBundle.putParcelable(key, (Parcelable) Parcelable.class.cast(value));
        } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
          __outBundle.putSerializable(key, (Serializable) Serializable.class.cast(value));
        } else {
          throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // This is the plot selection action id; it is the only input besides activityData that
      // affects equals and hashCode.
      return R.id.action_farmerLandListFragment_to_selectPlotFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public Bundle getActivityData() {
      return (Bundle) arguments.get("activityData");
    }

    @Override
    public String toString() {
      return "ActionFarmerLandListFragmentToSelectPlotFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }

  /**
   * It follows the same structure as the two actions above, and carries the premium break-up
   * action id.
   */
  public static class ActionFarmerLandListFragmentToLandPremiumBreakUpFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    // The int argument is not used.
    public ActionFarmerLandListFragmentToLandPremiumBreakUpFragment(int ignored, Bundle activityData) {
      this(activityData);
    }

    private ActionFarmerLandListFragmentToLandPremiumBreakUpFragment(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionFarmerLandListFragmentToLandPremiumBreakUpFragment setActivityData(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
      return this;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFarmerLandListFragmentToLandPremiumBreakUpFragment that = (ActionFarmerLandListFragmentToLandPremiumBreakUpFragment) object;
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

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("activityData")) {
        String key = "activityData";
        Bundle value = (Bundle) arguments.get(key);
        if (Parcelable.class.isAssignableFrom(Bundle.class) || value == null) {
          // The branch is the same as in the other classes: the Bundle, null or not, goes in with
          // putParcelable.
          __outBundle.putParcelable(key, (Parcelable) Parcelable.class.cast(value));
        } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
          __outBundle.putSerializable(key, (Serializable) Serializable.class.cast(value));
        } else {
          throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // This is the premium break-up action id returned to NavController.
      return R.id.action_farmerLandListFragment_to_landPremiumBreakUpFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public Bundle getActivityData() {
      return (Bundle) arguments.get("activityData");
    }

    @Override
    public String toString() {
      return "ActionFarmerLandListFragmentToLandPremiumBreakUpFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
