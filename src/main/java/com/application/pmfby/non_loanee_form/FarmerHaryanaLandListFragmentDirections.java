/*
 * Creates the single navigation action from the Haryana land list screen to the Haryana killa list
 * destination, carrying one optional Bundle. The static factory builds the action, setActivityData
 * may replace the bundle, and the Navigation library then reads getActionId for the route and
 * getArguments for the data. The bundle is kept in a private one-entry map under activityData,
 * which equals, hashCode and toString also read.
 */
package com.application.pmfby.non_loanee_form;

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
 * The private constructor leaves the static factory as the only entry point.
 */
public class FarmerHaryanaLandListFragmentDirections {

    private FarmerHaryanaLandListFragmentDirections() {
    }

    @NonNull
    @CheckResult
    public static ActionFarmerHaryanaLandListFragmentToFarmerHaryanakillaListFragment
    actionFarmerHaryanaLandListFragmentToFarmerHaryanakillaListFragment(@Nullable Bundle bundle) {
        // The 0 is discarded by the public constructor; null is a valid bundle.
        return new ActionFarmerHaryanaLandListFragmentToFarmerHaryanakillaListFragment(0, bundle);
    }

    public static class ActionFarmerHaryanaLandListFragmentToFarmerHaryanakillaListFragment implements NavDirections {
        /**
         * Holds the single activityData entry from construction onward.
         */
        private final HashMap arguments;

        // The int argument is ignored.
        public ActionFarmerHaryanaLandListFragmentToFarmerHaryanakillaListFragment(int i, Bundle bundle) {
            this(bundle);
        }

        private ActionFarmerHaryanaLandListFragmentToFarmerHaryanakillaListFragment(
                @Nullable Bundle bundle) {
            this.arguments = new HashMap();
            // Putting even a null value means the key is always present for getArguments and
            // equals.
            this.arguments.put("activityData", bundle);
        }

        @NonNull
        public ActionFarmerHaryanaLandListFragmentToFarmerHaryanakillaListFragment setActivityData(@Nullable Bundle bundle) {
            // Chaining setter; it replaces whatever the factory stored.
            this.arguments.put("activityData", bundle);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("activityData")) {
                Bundle bundle2 = (Bundle) this.arguments.get("activityData");
                // Bundle implements Parcelable, so this test fails for every value and
                // putParcelable below stores it, null included.
                if (!Parcelable.class.isAssignableFrom(Bundle.class) && bundle2 != null) {
                    if (Serializable.class.isAssignableFrom(Bundle.class)) {
                        bundle.putSerializable("activityData", Serializable.class.cast(bundle2));
                    } else {
                        throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must" + " be an Enum.");
                    }
                } else {
                    bundle.putParcelable("activityData", Parcelable.class.cast(bundle2));
                }
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_farmerHaryanaLandListFragment_to_farmerHaryanakillaListFragment;
        }

        @Nullable
        public Bundle getActivityData() {
            return (Bundle) this.arguments.get("activityData");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionFarmerHaryanaLandListFragmentToFarmerHaryanakillaListFragment actionFarmerHaryanaLandListFragmentToFarmerHaryanakillaListFragment = (ActionFarmerHaryanaLandListFragmentToFarmerHaryanakillaListFragment) obj;
            // Instances are equal when their bundles are both null or equal; the action id is the
            // same for every instance of this class.
            return this.arguments.containsKey("activityData") == actionFarmerHaryanaLandListFragmentToFarmerHaryanakillaListFragment.arguments.containsKey("activityData") && (getActivityData() == null ? actionFarmerHaryanaLandListFragmentToFarmerHaryanakillaListFragment.getActivityData() == null : getActivityData().equals(actionFarmerHaryanaLandListFragmentToFarmerHaryanakillaListFragment.getActivityData())) && getActionId() == actionFarmerHaryanaLandListFragmentToFarmerHaryanakillaListFragment.getActionId();
        }

        @Override
        public int hashCode() {
            // A null bundle gives (0 + 31) * 31 = 961, then the action id is added, with int
            // overflow wrapping.
            int i = ((getActivityData() != null ? getActivityData().hashCode() : 0) + 31) * 31;
            return getActionId() + i;
        }

        @Override
        public String toString() {
            // Format is ClassName(actionId=id){activityData=bundle}, as in the other direction
            // classes.
            return "ActionFarmerHaryanaLandListFragmentToFarmerHaryanakillaListFragment(actionId=" + getActionId() + "){activityData=" + getActivityData() + "}";
        }
    }
}
