/*
 * Builds the two navigation actions that lead away from the farmer bank information screen, one to
 * the farmer detail destination and one to the farmer list destination. Each static factory
 * returns a NavDirections object holding an optional Bundle under "activityData", which the
 * chained setter can swap before the object is handed to navigation code. That code reads
 * getActionId for the target and getArguments for a freshly packed Bundle. Equality and hashing
 * combine the exact class, the stored Bundle and the action id.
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
 * Only static factories and nested action classes live here; the private constructor blocks
 * instances.
 */
public class AddFarmerBankInfoFragmentDirections {
  private AddFarmerBankInfoFragmentDirections() {
  }

  /**
   * Passes 0 as the marker and the Bundle unchanged, so a null argument yields an action whose
   * stored Bundle is null.
   */
  @NonNull
  @CheckResult
  public static ActionAddFarmerBankInfoFragmentToAddFarmerDetailFragment actionAddFarmerBankInfoFragmentToAddFarmerDetailFragment(
      @Nullable Bundle activityData) {
    return new ActionAddFarmerBankInfoFragmentToAddFarmerDetailFragment(0, activityData);
  }

  /**
   * Same as the factory above, but the action targets
   * R.id.action_addFarmerBankInfoFragment_to_fragmentFarmerListFragment.
   */
  @NonNull
  @CheckResult
  public static ActionAddFarmerBankInfoFragmentToFragmentFarmerListFragment actionAddFarmerBankInfoFragmentToFragmentFarmerListFragment(
      @Nullable Bundle activityData) {
    return new ActionAddFarmerBankInfoFragmentToFragmentFarmerListFragment(0, activityData);
  }

  public static class ActionAddFarmerBankInfoFragmentToAddFarmerDetailFragment implements NavDirections {
    /**
     * Always holds the "activityData" key once constructed, because the constructor writes it even
     * for null.
     */
    private final HashMap arguments = new HashMap();

    // The int parameter is ignored.
    public ActionAddFarmerBankInfoFragmentToAddFarmerDetailFragment(int marker, Bundle activityData) {
      this(activityData);
    }

    private ActionAddFarmerBankInfoFragmentToAddFarmerDetailFragment(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionAddFarmerBankInfoFragmentToAddFarmerDetailFragment setActivityData(
        @Nullable Bundle activityData) {
      // Returns this for chaining; since equals and hashCode depend on this entry, avoid changing
      // it while the action sits in a hashed collection.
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
        // Bundle implements Parcelable, so putParcelable is used for any stored value, including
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
      // The navigation action id the caller's navigation code resolves; it also takes part in
      // equals and hashCode.
      return R.id.action_addFarmerBankInfoFragment_to_addFarmerDetailFragment;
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
      ActionAddFarmerBankInfoFragmentToAddFarmerDetailFragment that = (ActionAddFarmerBankInfoFragmentToAddFarmerDetailFragment) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Null-safe: two null Bundles match, one null and one non-null never do, otherwise the
      // Bundle's own equals decides.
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
      // Example: a null Bundle gives 31 * 1 + 0 = 31, then 31 * 31 + actionId = 961 + actionId.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddFarmerBankInfoFragmentToAddFarmerDetailFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }

  /**
   * Same structure as the action above, differing only in class name and target action id.
   */
  public static class ActionAddFarmerBankInfoFragmentToFragmentFarmerListFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    // The int parameter is ignored.
    public ActionAddFarmerBankInfoFragmentToFragmentFarmerListFragment(int marker, Bundle activityData) {
      this(activityData);
    }

    private ActionAddFarmerBankInfoFragmentToFragmentFarmerListFragment(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionAddFarmerBankInfoFragmentToFragmentFarmerListFragment setActivityData(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new output Bundle per call, so repeated calls never share state.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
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
      return R.id.action_addFarmerBankInfoFragment_to_fragmentFarmerListFragment;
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
      // Exact class match is required, so this action never equals the farmer detail action above.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddFarmerBankInfoFragmentToFragmentFarmerListFragment that = (ActionAddFarmerBankInfoFragmentToFragmentFarmerListFragment) object;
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
      // Same formula as the other action: 31 * (31 + Bundle hash, or 0 for null) + action id.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Writes the class name, the action id as an int and the stored Bundle's own text, or
      // "null".
      return "ActionAddFarmerBankInfoFragmentToFragmentFarmerListFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
