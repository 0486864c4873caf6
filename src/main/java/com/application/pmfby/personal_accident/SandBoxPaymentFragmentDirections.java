/*
 * Builds the single navigation request from the payment screen to the success screen. The static
 * factory wraps a nullable Bundle in an object that stores it under "activityData" and exposes the
 * route's action id. When the object is passed to navigation, getArguments copies that value into
 * a fresh Bundle for the destination. Equality and hashing look at the stored Bundle and the
 * action id.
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

/**
 * Holds only static factories, and the private constructor prevents instances.
 */
public class SandBoxPaymentFragmentDirections {

    private SandBoxPaymentFragmentDirections() {
    }

    /**
     * Accepts null, which reaches the success screen as a null "activityData" entry rather than as
     * an absent key.
     */
    @androidx.annotation.CheckResult
    @androidx.annotation.NonNull
    public static ActionSandBoxPaymentFragmentToSuccessFragment actionSandBoxPaymentFragmentToSuccessFragment(
            @Nullable Bundle activityData) {
        return new ActionSandBoxPaymentFragmentToSuccessFragment(activityData);
    }

    public static class ActionSandBoxPaymentFragmentToSuccessFragment implements NavDirections {

        /**
         * Keeps the argument by name. Every constructor call inserts "activityData", so later
         * lookups never miss the key.
         */
        private final HashMap arguments = new HashMap();

        private ActionSandBoxPaymentFragmentToSuccessFragment(
                @Nullable Bundle activityData) {
            arguments.put("activityData", activityData);
        }

        /**
         * Replaces the stored Bundle in place and returns the same instance for chaining.
         */
        @androidx.annotation.NonNull
        public ActionSandBoxPaymentFragmentToSuccessFragment setActivityData(
                @Nullable Bundle activityData) {
            arguments.put("activityData", activityData);
            return this;
        }

        @Override
        @androidx.annotation.NonNull
        public Bundle getArguments() {
            // Builds a new result Bundle on each call, so repeated calls do not share the outer
            // container.
            Bundle __result = new Bundle();
            if (arguments.containsKey("activityData")) {
                Bundle activityData = (Bundle) arguments.get("activityData");
                // The Parcelable test holds for Bundle, so this branch writes the value with
                // putParcelable whether or not it is null.
                if (Parcelable.class.isAssignableFrom(Bundle.class) || activityData == null) {
                    __result.putParcelable("activityData", (Parcelable) activityData);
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
            return R.id.action_sandBoxPaymentFragment_to_successFragment;
        }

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
            ActionSandBoxPaymentFragmentToSuccessFragment that = (ActionSandBoxPaymentFragmentToSuccessFragment) object;
            if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
                return false;
            }
            // Two null Bundles count as equal. Two non-null Bundles are compared with Object's
            // equals, which Bundle does not override, so only the same instance matches.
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
            // Starts from 1 and multiplies by 31 before each term, so a null Bundle contributes 0
            // and the hash becomes 961 + actionId.
            result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionSandBoxPaymentFragmentToSuccessFragment(actionId=" + getActionId() + "){"
                    + "activityData=" + getActivityData()
                    + "}";
        }
    }
}
