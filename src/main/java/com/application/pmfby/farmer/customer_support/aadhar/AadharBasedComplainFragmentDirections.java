/*
 * Builds the single navigation action identified by
 * R.id.action_aadharBasedComplaintFragment_to_applicationSelection. A static factory creates an
 * action object that keeps a nullable activityData Bundle in a map. The Navigation component then
 * reads the action id and an argument Bundle built from that map.
 */
package com.application.pmfby.farmer.customer_support.aadhar;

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
 * Holds only a static factory; the private constructor keeps it from being instantiated.
 */
public class AadharBasedComplainFragmentDirections {
    private AadharBasedComplainFragmentDirections() {
    }

    @NonNull
    @CheckResult
    public static ActionAadharBasedComplaintFragmentToApplicationSelection actionAadharBasedComplaintFragmentToApplicationSelection(
            @Nullable Bundle activityData) {
        // Each call returns a new action, and @CheckResult makes lint flag a discarded result.
        return new ActionAadharBasedComplaintFragmentToApplicationSelection(activityData);
    }

    public static class ActionAadharBasedComplaintFragmentToApplicationSelection implements NavDirections {
        /**
         * The map is keyed by argument name. The constructor always stores the key, so the
         * presence checks below hold for every instance built by the factory.
         */
        private final HashMap arguments = new HashMap();

        private ActionAadharBasedComplaintFragmentToApplicationSelection(
                @Nullable Bundle activityData) {
            // The key is stored even when activityData is null, so a null Bundle is still written
            // into the arguments.
            this.arguments.put("activityData", activityData);
        }

        @NonNull
        public ActionAadharBasedComplaintFragmentToApplicationSelection setActivityData(
                @Nullable Bundle activityData) {
            this.arguments.put("activityData", activityData);
            return this;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("activityData")) {
                Bundle activityData = (Bundle) arguments.get("activityData");
                // Bundle implements Parcelable, so this branch is taken and the value, null
                // included, is written with putParcelable.
                if (Parcelable.class.isAssignableFrom(Bundle.class) || activityData == null) {
                    __result.putParcelable("activityData", (Parcelable) Parcelable.class.cast(activityData));
                } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
                    __result.putSerializable("activityData", (Serializable) Serializable.class.cast(activityData));
                } else {
                    throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }			}
            // A new Bundle is built on each call, so adding entries to it leaves the map
            // untouched.
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_aadharBasedComplaintFragment_to_applicationSelection;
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
            ActionAadharBasedComplaintFragmentToApplicationSelection that = (ActionAadharBasedComplaintFragmentToApplicationSelection) object;
            if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
                return false;
            }
            // Two null Bundles count as equal; otherwise the stored Bundle's equals decides.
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
            // With a null activityData the hash is 31 * (31 * 1 + 0) + actionId, which is 961 +
            // actionId.
            result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // With no Bundle this prints the class name, the action id and activityData=null
            // inside braces.
            return "ActionAadharBasedComplaintFragmentToApplicationSelection(actionId=" + getActionId() + "){"
                    + "activityData=" + getActivityData()
                    + "}";
        }
    }
}
