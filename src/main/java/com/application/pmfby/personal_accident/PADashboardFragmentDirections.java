/*
 * Builds the navigation requests that leave the personal-accident dashboard screen, each as a
 * NavDirections object that pairs an action id from the app's navigation graph with the arguments
 * sent to the destination. One route carries a single nullable Bundle under the key
 * "activityData", which stays in a private map until a NavController calls getArguments. The other
 * route carries nothing. A returned object does nothing until it is passed to a navigate call.
 */
package com.application.pmfby.personal_accident;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

import java.io.Serializable;
import java.util.HashMap;

public class PADashboardFragmentDirections {

    private PADashboardFragmentDirections() {
    }

    /**
     * The Bundle may be null, and this factory only wraps it. CheckResult flags callers that build
     * the directions but never pass them to navigation.
     */
    @androidx.annotation.CheckResult
    @androidx.annotation.NonNull
    public static ActionPaDashboardFragmentToFragmentDashboardOptions actionPaDashboardFragmentToFragmentDashboardOptions(
            @Nullable Bundle activityData) {
        return new ActionPaDashboardFragmentToFragmentDashboardOptions(activityData);
    }

    /**
     * Uses the library's ActionOnlyNavDirections because this route declares no arguments, so its
     * getArguments gives an empty Bundle and only the action id matters.
     */
    @androidx.annotation.CheckResult
    @androidx.annotation.NonNull
    public static NavDirections actionPaDashboardFragmentToInsuredDetailFragment() {
        return new ActionOnlyNavDirections(R.id.action_paDashboardFragment_to_insuredDetailFragment);
    }

    public static class ActionPaDashboardFragmentToFragmentDashboardOptions implements NavDirections {

        /**
         * Raw map keyed by argument name. The constructor always stores "activityData", even when
         * the value is null, so the presence checks in getArguments and equals are true for every
         * instance.
         */
        private final HashMap arguments = new HashMap();

        private ActionPaDashboardFragmentToFragmentDashboardOptions(
                @Nullable Bundle activityData) {
            arguments.put("activityData", activityData);
        }

        /**
         * Overwrites the stored Bundle and returns the same object, so the call can be chained
         * after the factory.
         */
        @androidx.annotation.NonNull
        public ActionPaDashboardFragmentToFragmentDashboardOptions setActivityData(
                @Nullable Bundle activityData) {
            arguments.put("activityData", activityData);
            return this;
        }

        @Override
        @androidx.annotation.NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("activityData")) {
                Bundle activityData = (Bundle) arguments.get("activityData");
                // Bundle implements Parcelable, so this first branch is taken and the value, null
                // included, is written with putParcelable under the key the destination reads
                // back.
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
            return R.id.action_paDashboardFragment_to_fragmentDashboardOptions;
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
            ActionPaDashboardFragmentToFragmentDashboardOptions that = (ActionPaDashboardFragmentToFragmentDashboardOptions) object;
            if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
                return false;
            }
            // Null-safe comparison of the two Bundles. Bundle keeps Object's equals, so two
            // distinct Bundles with identical contents still make the directions unequal.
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
            // Folds in the Bundle hash and then the action id with multiplier 31. With a null
            // Bundle the result is 31 * 31 + actionId, which is 961 plus the id.
            result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionPaDashboardFragmentToFragmentDashboardOptions(actionId=" + getActionId() + "){"
                    + "activityData=" + getActivityData()
                    + "}";
        }
    }
}
