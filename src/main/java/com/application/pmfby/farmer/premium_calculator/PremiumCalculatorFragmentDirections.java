/*
 * Creates the navigation action from the premium calculator screen to the premium breakup screen,
 * carrying a nullable Bundle named activityData. Callers start at the static factory, can change
 * the Bundle with setActivityData, and hand the action to navigation. Navigation then reads
 * getActionId and the argument Bundle built by getArguments. equals, hashCode and toString all use
 * the same two values, the Bundle and the action id.
 */
package com.application.pmfby.farmer.premium_calculator;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

import java.io.Serializable;
import java.util.HashMap;

public class PremiumCalculatorFragmentDirections {
  private PremiumCalculatorFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static ActionPremiumCalculatorFragmentToPremiumBreakupFragment actionPremiumCalculatorFragmentToPremiumBreakupFragment(
      @Nullable Bundle activityData) {
    return new ActionPremiumCalculatorFragmentToPremiumBreakupFragment(activityData);
  }

  public static class ActionPremiumCalculatorFragmentToPremiumBreakupFragment implements NavDirections {
    /**
     * The map always holds activityData from construction on, with null stored as a real entry, so
     * getArguments writes the key even when no Bundle was given.
     */
    private final HashMap arguments = new HashMap();

    private ActionPremiumCalculatorFragmentToPremiumBreakupFragment(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    /**
     * Returns this, so the factory result can be adjusted and passed on in one expression.
     */
    @NonNull
    public ActionPremiumCalculatorFragmentToPremiumBreakupFragment setActivityData(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // This branch handles every case here, because Bundle is Parcelable. A null activityData
        // is also written through putParcelable rather than left out.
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
      // The action id that navigation follows and that equality compares.
      return R.id.action_premiumCalculatorFragment_to_premiumBreakupFragment;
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
      ActionPremiumCalculatorFragmentToPremiumBreakupFragment that = (ActionPremiumCalculatorFragmentToPremiumBreakupFragment) object;
      // An equal action needs the same key presence, an equal or likewise-null Bundle, and the
      // same action id.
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
     * Combines the Bundle's hash, 0 when null, with the action id: 31 * (31 + bundleHash) +
     * actionId.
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
      return "ActionPremiumCalculatorFragmentToPremiumBreakupFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
