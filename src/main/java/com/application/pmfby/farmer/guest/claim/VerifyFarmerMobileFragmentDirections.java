/*
 * Packages one navigation step,
 * R.id.action_verifyFarmerMobileFragment_to_fragmentPolicySchemeSelection, with an optional Bundle
 * argument named "activityData". Code creates it through the static factory and may swap the
 * bundle with the chained setter. The navigation library then reads getActionId and getArguments
 * through the NavDirections interface. The argument stays in a private map until getArguments
 * writes it into a new Bundle, and equals and hashCode compare action id and bundle so two
 * instances with the same content count as equal.
 */
package com.application.pmfby.farmer.guest.claim;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

import java.io.Serializable;
import java.util.HashMap;

public class VerifyFarmerMobileFragmentDirections {
  private VerifyFarmerMobileFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static ActionVerifyFarmerMobileFragmentToFragmentPolicySchemeSelection actionVerifyFarmerMobileFragmentToFragmentPolicySchemeSelection(
      @Nullable Bundle activityData) {
    return new ActionVerifyFarmerMobileFragmentToFragmentPolicySchemeSelection(activityData);
  }

  public static class ActionVerifyFarmerMobileFragmentToFragmentPolicySchemeSelection implements NavDirections {
    /**
     * Untyped map keyed by argument name; because the constructor puts "activityData"
     * unconditionally, getArguments always emits that key.
     */
    private final HashMap arguments = new HashMap();

    private ActionVerifyFarmerMobileFragmentToFragmentPolicySchemeSelection(@Nullable
        Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionVerifyFarmerMobileFragmentToFragmentPolicySchemeSelection setActivityData(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // True for every instance, since the constructor stores the key even for a null value and
      // nothing removes it.
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        if (Parcelable.class.isAssignableFrom(Bundle.class) || activityData == null) {
          // A null bundle is still written, so the receiving screen sees the key with a null value
          // rather than no key at all.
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
      return R.id.action_verifyFarmerMobileFragment_to_fragmentPolicySchemeSelection;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Bundle getActivityData() {
      // Returns null both when none was passed and when null was set explicitly.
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
      ActionVerifyFarmerMobileFragmentToFragmentPolicySchemeSelection that = (ActionVerifyFarmerMobileFragmentToFragmentPolicySchemeSelection) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Null-aware comparison: two null bundles match, a null and a non-null one do not, otherwise
      // equals on this side's bundle decides.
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
      // With a bundle whose hashCode is 5, result becomes 31 + 5 = 36, then 36 * 31 + actionId =
      // 1116 + actionId.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionVerifyFarmerMobileFragmentToFragmentPolicySchemeSelection(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
