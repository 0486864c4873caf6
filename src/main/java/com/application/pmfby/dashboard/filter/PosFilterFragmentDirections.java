/*
 * Builds the navigation action from the POS filter screen to the scheme selection screen, carrying
 * an optional Bundle named activityData. The factory creates the action, getArguments turns the
 * stored value into the Bundle the navigation library reads, and getActionId gives the action to
 * follow. Equality and hashing depend on that argument and that id.
 */
package com.application.pmfby.dashboard.filter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

import java.io.Serializable;
import java.util.HashMap;

public class PosFilterFragmentDirections {
  private PosFilterFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionPosFilterFragmentToSchemeSelectFragment actionPosFilterFragmentToSchemeSelectFragment(
      @Nullable Bundle activityData) {
    return new ActionPosFilterFragmentToSchemeSelectFragment(0, activityData);
  }

  public static class ActionPosFilterFragmentToSchemeSelectFragment implements NavDirections {
    /**
     * Maps argument names to values. A key mapped to null is still present, which getArguments and
     * equals both check.
     */
    private final HashMap arguments = new HashMap();

    // The int argument is ignored.
    public ActionPosFilterFragmentToSchemeSelectFragment(int i, Bundle activityData) {
      this(activityData);
    }

    private ActionPosFilterFragmentToSchemeSelectFragment(@Nullable Bundle activityData) {
      // Stores the key even for a null Bundle, so getArguments always writes activityData for
      // instances built this way.
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionPosFilterFragmentToSchemeSelectFragment setActivityData(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Bundle is Parcelable, so every value, including null, is written with putParcelable. The
        // other two branches apply only to a type that is neither Parcelable nor this one.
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
      return R.id.action_posFilterFragment_to_schemeSelectFragment;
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
      ActionPosFilterFragmentToSchemeSelectFragment that = (ActionPosFilterFragmentToSchemeSelectFragment) object;
      // Compares key presence first, since an absent key and a null value look the same through
      // getActivityData.
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Two null Bundles are equal here, but a null and a non-null Bundle are not.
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
      // Hashes the same fields equals uses, with multiplier 31. With a null Bundle the result is
      // 31 * 31 + actionId, which is 961 + actionId.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPosFilterFragmentToSchemeSelectFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
