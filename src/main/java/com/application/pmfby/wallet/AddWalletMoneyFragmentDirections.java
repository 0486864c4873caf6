/*
 * Describes the navigation action that leaves the add-money wallet screen for the recharge payment
 * screen, carrying one optional Bundle argument named "activityData". The static factory creates
 * the action, and the setter can swap the Bundle afterwards. The navigation component asks
 * getActionId for the action and getArguments for the Bundle to hand over. Equality and hashing
 * combine the argument with the action id.
 */
package com.application.pmfby.wallet;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

import java.io.Serializable;
import java.util.HashMap;

public class AddWalletMoneyFragmentDirections {
  /**
   * Private, so callers obtain actions only through the static factory.
   */
  private AddWalletMoneyFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionAddMoneyFragmentToWalletRechargePaymentFragment actionAddMoneyFragmentToWalletRechargePaymentFragment(
      @Nullable Bundle activityData) {
    return new ActionAddMoneyFragmentToWalletRechargePaymentFragment(activityData);
  }

  public static class ActionAddMoneyFragmentToWalletRechargePaymentFragment implements NavDirections {
    /**
     * The constructor and the setter both write the key "activityData", so getArguments always
     * finds it and always emits it, possibly holding null.
     */
    private final HashMap arguments = new HashMap();

    private ActionAddMoneyFragmentToWalletRechargePaymentFragment(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionAddMoneyFragmentToWalletRechargePaymentFragment setActivityData(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
      // Returns this, so further setter calls can chain onto the factory result.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Bundle is itself Parcelable, so this branch is taken for every value, including null.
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
      return R.id.action_add_money_fragment_to_wallet_recharge_payment_fragment;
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
      ActionAddMoneyFragmentToWalletRechargePaymentFragment that = (ActionAddMoneyFragmentToWalletRechargePaymentFragment) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // A null Bundle matches only another null Bundle; otherwise the comparison is delegated to
      // Bundle.equals.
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
      // Example: with a null Bundle the sum is 31 after the first step, then 961 plus the action
      // id.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddMoneyFragmentToWalletRechargePaymentFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
