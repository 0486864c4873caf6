/*
 * Builds the navigation requests for the two moves away from the farmer list: to the farmer detail
 * entry screen and to the crop location detail screen. Each factory returns an object implementing
 * NavDirections. The object stores one nullable Bundle under activityData in a private HashMap and
 * returns a fresh copy of it from getArguments together with a constant action id. Callers may
 * change the Bundle with setActivityData before handing the object to NavController.navigate. Each
 * instance keeps its own map, and no other state is shared.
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

public class FragmentFarmerListFragmentDirections {
  /**
   * The private constructor blocks instances; only the static members are meant to be used.
   */
  private FragmentFarmerListFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionFragmentFarmerListFragmentToAddFarmerDetailFragment actionFragmentFarmerListFragmentToAddFarmerDetailFragment(
      @Nullable Bundle activityData) {
    // The 0 is discarded by the public constructor, and the private constructor stores
    // activityData, null included, so the key is always present.
    return new ActionFragmentFarmerListFragmentToAddFarmerDetailFragment(0,activityData);
  }

  @CheckResult
  @NonNull
  public static ActionFragmentFarmerListFragmentToAddCropLocationDetailFragment actionFragmentFarmerListFragmentToAddCropLocationDetailFragment(
      @Nullable Bundle activityData) {
    // Built the same way as the farmer detail factory, but it targets the crop location action.
    return new ActionFragmentFarmerListFragmentToAddCropLocationDetailFragment(0,activityData);
  }

  /**
   * Holds the farmer detail action id and its one argument. Equality needs the same class, the
   * same activityData by Bundle.equals or both null, and the same action id.
   */
  public static class ActionFragmentFarmerListFragmentToAddFarmerDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    // The int argument is not used.
    public ActionFragmentFarmerListFragmentToAddFarmerDetailFragment(int ignored, Bundle activityData) {
      this(activityData);
    }

    private ActionFragmentFarmerListFragmentToAddFarmerDetailFragment(@Nullable Bundle activityData) {
      // The key is put unconditionally, so containsKey in equals and getArguments is true for
      // every instance.
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionFragmentFarmerListFragmentToAddFarmerDetailFragment setActivityData(
        @Nullable Bundle activityData) {
      // The new value replaces the old one, which changes the results of later equals, hashCode
      // and getArguments calls.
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
      ActionFragmentFarmerListFragmentToAddFarmerDetailFragment that = (ActionFragmentFarmerListFragmentToAddFarmerDetailFragment) object;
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
      // Example: a null Bundle gives 31 after the first step and 961 plus the action id after the
      // second.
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
        // Because Bundle implements Parcelable, the value is always written with putParcelable,
        // and a null stays null in the output.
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
      // NavController uses this fixed id to choose the farmer detail destination.
      return R.id.action_fragmentFarmerListFragment_to_addFarmerDetailFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public Bundle getActivityData() {
      return (Bundle) arguments.get("activityData");
    }

    @Override
    public String toString() {
      return "ActionFragmentFarmerListFragmentToAddFarmerDetailFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }

  /**
   * It mirrors the farmer detail action. Since getClass is compared in equals, objects of the two
   * classes never match even when their Bundles are equal.
   */
  public static class ActionFragmentFarmerListFragmentToAddCropLocationDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    // The int argument is not used.
    public ActionFragmentFarmerListFragmentToAddCropLocationDetailFragment(int ignored,
        Bundle activityData) {
      this(activityData);
    }

    private ActionFragmentFarmerListFragmentToAddCropLocationDetailFragment(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionFragmentFarmerListFragmentToAddCropLocationDetailFragment setActivityData(
        @Nullable Bundle activityData) {
      // This replaces the value and returns this for chaining.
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
      ActionFragmentFarmerListFragmentToAddCropLocationDetailFragment that = (ActionFragmentFarmerListFragmentToAddCropLocationDetailFragment) object;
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
      // The hash is mixed the same way as in the farmer detail action, with the crop location
      // action id as the second input.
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
      // This is the crop location action id, used both for navigation and inside equals and
      // hashCode.
      return R.id.action_fragmentFarmerListFragment_to_addCropLocationDetailFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public Bundle getActivityData() {
      return (Bundle) arguments.get("activityData");
    }

    @Override
    public String toString() {
      // A null Bundle prints as activityData=null.
      return "ActionFragmentFarmerListFragmentToAddCropLocationDetailFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
