/*
 * Builds the single navigation action out of the bank detail screen toward the insured-person
 * detail screen, carrying one optional Bundle. The outer class only holds a static factory. The
 * nested action stores the Bundle in a HashMap under the key "activityData" and copies it into a
 * fresh Bundle on each getArguments call. It pairs that Bundle with a resource action id, and
 * equals, hashCode and toString all read those same two values.
 */
package com.application.pmfby.personal_accident;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

import java.io.Serializable;
import java.util.HashMap;

public class BankDetailFragmentDirections {
  /**
   * Private, so the class is never instantiated and serves only as a namespace for the factory.
   */
  private BankDetailFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionBankDetailFragmentToInsuredPersonDetailFragment actionBankDetailFragmentToInsuredPersonDetailFragment(
      @Nullable Bundle activityData) {
    return new ActionBankDetailFragmentToInsuredPersonDetailFragment(activityData);
  }

  public static class ActionBankDetailFragmentToInsuredPersonDetailFragment implements NavDirections {
    /**
     * Raw map from argument name to value. The constructor always writes the key, so the
     * containsKey checks below are true for every instance.
     */
    private final HashMap arguments = new HashMap();

    private ActionBankDetailFragmentToInsuredPersonDetailFragment(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionBankDetailFragmentToInsuredPersonDetailFragment setActivityData(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Bundle implements Parcelable, so the value, null included, is stored with putParcelable
        // under the same key.
        if (Parcelable.class.isAssignableFrom(Bundle.class) || activityData == null) {
          __outBundle.putParcelable("activityData", (Parcelable) Parcelable.class.cast(activityData));
        } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
          __outBundle.putSerializable("activityData", (Serializable) Serializable.class.cast(activityData));
        } else {
          throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_bankDetailFragment_to_insuredPersonDetailFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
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
      ActionBankDetailFragmentToInsuredPersonDetailFragment that = (ActionBankDetailFragmentToInsuredPersonDetailFragment) object;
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
      // With a null Bundle this gives 31 * (31 * 1 + 0) + id = 961 + id.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBankDetailFragmentToInsuredPersonDetailFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
