/*
 * Builds the navigation action from the application filter screen to the scheme selection screen,
 * carrying an optional Bundle under the key activityData. The static factory creates the action,
 * and getArguments packs the stored value into the Bundle given to the navigation library.
 * getActionId names the action to follow, and equals and hashCode compare actions by that argument
 * and that id.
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

public class ApplicationFilterFragmentDirections {
  private ApplicationFilterFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionApplicationFilterFragmentToSchemeSelectFragment actionApplicationFilterFragmentToSchemeSelectFragment(
      @Nullable Bundle activityData) {
    return new ActionApplicationFilterFragmentToSchemeSelectFragment(0, activityData);
  }

  public static class ActionApplicationFilterFragmentToSchemeSelectFragment implements NavDirections {
    /**
     * Arguments are held by name. A key that is present with a null value still counts as set, and
     * both getArguments and equals rely on that.
     */
    private final HashMap arguments = new HashMap();

    // The int argument is ignored.
    public ActionApplicationFilterFragmentToSchemeSelectFragment(int i, Bundle activityData) {
      this(activityData);
    }

    private ActionApplicationFilterFragmentToSchemeSelectFragment(@Nullable Bundle activityData) {
      // The key is stored even when activityData is null, so each instance built through the
      // constructors emits it from getArguments.
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionApplicationFilterFragmentToSchemeSelectFragment setActivityData(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Bundle implements Parcelable, so this first branch is taken for every value, null
        // included. The Serializable branch and the exception apply only to an argument type that
        // is not Parcelable.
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
      return R.id.action_applicationFilterFragment_to_schemeSelectFragment;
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
      ActionApplicationFilterFragmentToSchemeSelectFragment that = (ActionApplicationFilterFragmentToSchemeSelectFragment) object;
      // Presence of the key is compared separately from its value, because a missing key and a key
      // mapped to null both read back as null.
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // This is a null-safe comparison: two nulls match, while a null and a non-null do not.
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
      // This uses the usual 31-multiplier scheme over the same two fields that equals checks, so
      // equal actions hash alike. For example, a null Bundle gives 31 * (31 * 1 + 0) + actionId =
      // 961 + actionId.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionApplicationFilterFragmentToSchemeSelectFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
