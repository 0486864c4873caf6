/*
 * Builds the navigation request that takes the forgot-password screen to the reset-password
 * screen, carrying one optional Bundle under the key activityData. A caller gets an action object
 * from the static factory and may swap the bundle with the setter. It then passes the object to a
 * NavController, which under the NavDirections contract reads the action id and calls getArguments
 * to copy the stored value into a fresh Bundle. Equality and hashing cover the stored bundle and
 * the action id, so two requests built with the same bundle compare equal.
 */
package com.application.pmfby.dashboard.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

import java.io.Serializable;
import java.util.HashMap;

public class ForgetPasswordFragmentDirections {
  private ForgetPasswordFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static ActionFragmentForgetPasswordToFragmentResetPassword actionFragmentForgetPasswordToFragmentResetPassword(
      @Nullable Bundle activityData) {
    return new ActionFragmentForgetPasswordToFragmentResetPassword(activityData);
  }

  public static class ActionFragmentForgetPasswordToFragmentResetPassword implements NavDirections {
    /**
     * Holds arguments by key. The constructor always puts activityData, even when it is null, so
     * the key is present from creation on.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentForgetPasswordToFragmentResetPassword(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionFragmentForgetPasswordToFragmentResetPassword setActivityData(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Bundle itself implements Parcelable, so this first test holds and the value, null
        // included, is written with putParcelable. A null value still leaves the key in the output
        // bundle.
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
    @IdRes
    public int getActionId() {
      return R.id.action_fragment_forget_password_to_fragment_reset_password;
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
      ActionFragmentForgetPasswordToFragmentResetPassword that = (ActionFragmentForgetPasswordToFragmentResetPassword) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Null-safe comparison: two null bundles count as equal, and otherwise the stored bundles
      // are compared with Bundle's own equals.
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
      // With no bundle the result is 31 * (31 * 1 + 0) + actionId, that is 961 plus the action id.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentForgetPasswordToFragmentResetPassword(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
