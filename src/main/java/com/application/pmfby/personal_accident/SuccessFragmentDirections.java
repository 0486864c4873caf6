/*
 * Builds the single navigation request from the success screen back to the personal-accident
 * insurance detail screen, carrying one nullable Bundle named "activityData". The factory creates
 * the directions object. Its map holds the Bundle until a NavController asks for getActionId and
 * getArguments. equals and hashCode let two requests be compared by their Bundle reference and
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
 * Static-only holder with a private constructor, so no instance of the outer class exists.
 */
public class SuccessFragmentDirections {

    private SuccessFragmentDirections() {
    }

    /**
     * Passing null is allowed and yields a request whose argument entry is present but null.
     */
    @androidx.annotation.CheckResult
    @androidx.annotation.NonNull
    public static ActionSuccessFragmentToPaInsuranceDetailFragment actionSuccessFragmentToPaInsuranceDetailFragment(
            @Nullable Bundle activityData) {
        return new ActionSuccessFragmentToPaInsuranceDetailFragment(activityData);
    }

    public static class ActionSuccessFragmentToPaInsuranceDetailFragment implements NavDirections {

        /**
         * Private argument map. The constructor always fills "activityData", so containsKey checks
         * below are true for every instance.
         */
        private final HashMap arguments = new HashMap();

        private ActionSuccessFragmentToPaInsuranceDetailFragment(
                @Nullable Bundle activityData) {
            arguments.put("activityData", activityData);
        }

        /**
         * Overwrites the Bundle that was given to the factory and returns this, so a call chain
         * stays on one object.
         */
        @androidx.annotation.NonNull
        public ActionSuccessFragmentToPaInsuranceDetailFragment setActivityData(
                @Nullable Bundle activityData) {
            arguments.put("activityData", activityData);
            return this;
        }

        @Override
        @androidx.annotation.NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The key was placed by the constructor, so this block runs for every instance and the
            // destination always sees an "activityData" entry.
            if (arguments.containsKey("activityData")) {
                Bundle activityData = (Bundle) arguments.get("activityData");
                // Bundle satisfies the Parcelable check, so putParcelable stores the value,
                // including a null one, in the outgoing Bundle.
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
            return R.id.action_successFragment_to_paInsuranceDetailFragment;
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
            ActionSuccessFragmentToPaInsuranceDetailFragment that = (ActionSuccessFragmentToPaInsuranceDetailFragment) object;
            if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
                return false;
            }
            // Null-aware check of the Bundles. A non-null Bundle is compared with the equals it
            // inherits from Object, so equal contents in different instances do not match.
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
            // Combines the Bundle hash with the action id using multiplier 31. If the Bundle
            // hashes to h, the result is 31 * (31 + h) + actionId.
            result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionSuccessFragmentToPaInsuranceDetailFragment(actionId=" + getActionId() + "){"
                    + "activityData=" + getActivityData()
                    + "}";
        }
    }
}
