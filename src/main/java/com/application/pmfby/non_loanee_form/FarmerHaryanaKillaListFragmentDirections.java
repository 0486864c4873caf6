/*
 * Creates the three navigation actions that leave the Haryana killa list screen: to the premium
 * break-up destination, to the insured-land destination and to the plot selection destination.
 * Each static factory returns an action holding one optional Bundle, which setActivityData can
 * replace before the action is handed to the Navigation library. That library reads getActionId to
 * pick the route and getArguments to get the bundle, which each action stores in a private
 * one-entry map under activityData. The three classes differ only in the action id and the name
 * used in toString, so a change to argument handling has to be made in all three.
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
 * No instance is needed; callers use the three static factories, and the private constructor
 * blocks creation.
 */
public class FarmerHaryanaKillaListFragmentDirections {

    private FarmerHaryanaKillaListFragmentDirections() {
    }

    @NonNull
    @CheckResult
    public static ActionFarmerHaryanaKillaListFragmentToLandPremiumBreakUpFragment
    actionFarmerHaryanaKillaListFragmentToLandPremiumBreakUpFragment(@Nullable Bundle bundle) {
        // Passes 0 only to reach the public constructor, which ignores it; the bundle may be null.
        return new ActionFarmerHaryanaKillaListFragmentToLandPremiumBreakUpFragment(0, bundle);
    }

    @NonNull
    @CheckResult
    public static ActionFarmerHaryanaKillaListFragmentToInsuredLandFragment
    actionFarmerHaryanaKillaListFragmentToInsuredLandFragment(@Nullable Bundle bundle) {
        // Same pattern as the factory above, for the insured-land route.
        return new ActionFarmerHaryanaKillaListFragmentToInsuredLandFragment(0, bundle);
    }

    @NonNull
    @CheckResult
    public static ActionFarmerHaryanaKillaListFragmentToSelectPlotFragment
    actionFarmerHaryanaKillaListFragmentToSelectPlotFragment(@Nullable Bundle bundle) {
        // Same pattern, for the plot selection route.
        return new ActionFarmerHaryanaKillaListFragmentToSelectPlotFragment(0, bundle);
    }

    public static class ActionFarmerHaryanaKillaListFragmentToLandPremiumBreakUpFragment implements NavDirections {
        /**
         * Exactly one key, activityData, is ever put in this map.
         */
        private final HashMap arguments;

        // The int argument is ignored.
        public ActionFarmerHaryanaKillaListFragmentToLandPremiumBreakUpFragment(int i, Bundle bundle) {
            this(bundle);
        }

        private ActionFarmerHaryanaKillaListFragmentToLandPremiumBreakUpFragment(@Nullable Bundle bundle) {
            this.arguments = new HashMap();
            // Stored unconditionally, so getArguments later writes the key whether or not data was
            // given.
            this.arguments.put("activityData", bundle);
        }

        @NonNull
        public ActionFarmerHaryanaKillaListFragmentToLandPremiumBreakUpFragment setActivityData(
                @Nullable Bundle bundle) {
            // Replacing the value keeps the single key; returning this allows chaining after the
            // factory.
            this.arguments.put("activityData", bundle);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // Built anew per call, so repeated calls each return a separate outer Bundle.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("activityData")) {
                Bundle bundle2 = (Bundle) this.arguments.get("activityData");
                // Bundle is Parcelable, so execution always reaches putParcelable, including for a
                // null value.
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
            return R.id.action_farmerHaryanaKillaListFragment_to_landPremiumBreakUpFragment;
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
            ActionFarmerHaryanaKillaListFragmentToLandPremiumBreakUpFragment actionFarmerHaryanaKillaListFragmentToLandPremiumBreakUpFragment = (ActionFarmerHaryanaKillaListFragmentToLandPremiumBreakUpFragment) obj;
            // The getClass check above keeps actions of different routes from ever comparing
            // equal, even with the same bundle.
            return this.arguments.containsKey("activityData") == actionFarmerHaryanaKillaListFragmentToLandPremiumBreakUpFragment.arguments.containsKey("activityData") && (getActivityData() == null ? actionFarmerHaryanaKillaListFragmentToLandPremiumBreakUpFragment.getActivityData() == null : getActivityData().equals(actionFarmerHaryanaKillaListFragmentToLandPremiumBreakUpFragment.getActivityData())) && getActionId() == actionFarmerHaryanaKillaListFragmentToLandPremiumBreakUpFragment.getActionId();
        }

        @Override
        public int hashCode() {
            // Worked example: a bundle whose hash is 1 gives (1 + 31) * 31 = 992 before the action
            // id is added.
            int i = ((getActivityData() != null ? getActivityData().hashCode() : 0) + 31) * 31;
            return getActionId() + i;
        }

        @Override
        public String toString() {
            // Output looks like
            // ActionFarmerHaryanaKillaListFragmentToLandPremiumBreakUpFragment(actionId=5){activityData=null}
            // when no bundle is held.
            return "ActionFarmerHaryanaKillaListFragmentToLandPremiumBreakUpFragment(actionId=" + getActionId() + "){activityData=" + getActivityData() + "}";
        }
    }

    /**
     * Routes to the insured-land destination; structure matches the previous action.
     */
    public static class ActionFarmerHaryanaKillaListFragmentToInsuredLandFragment implements NavDirections {
        private final HashMap arguments;

        // The int argument is ignored.
        public ActionFarmerHaryanaKillaListFragmentToInsuredLandFragment(int i, Bundle bundle) {
            this(bundle);
        }

        private ActionFarmerHaryanaKillaListFragmentToInsuredLandFragment(@Nullable Bundle bundle) {
            this.arguments = new HashMap();
            // Null is stored as a real entry, not skipped, so the key is always present.
            this.arguments.put("activityData", bundle);
        }

        @NonNull
        public ActionFarmerHaryanaKillaListFragmentToInsuredLandFragment setActivityData(@Nullable Bundle bundle) {
            this.arguments.put("activityData", bundle);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("activityData")) {
                Bundle bundle2 = (Bundle) this.arguments.get("activityData");
                // As in the other actions, the Parcelable branch handles every value here.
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
            return R.id.action_farmerHaryanaKillaListFragment_to_insuredLandFragment;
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
            ActionFarmerHaryanaKillaListFragmentToInsuredLandFragment actionFarmerHaryanaKillaListFragmentToInsuredLandFragment = (ActionFarmerHaryanaKillaListFragmentToInsuredLandFragment) obj;
            // Key presence is always true on both sides, so equality rests on the bundles and the
            // fixed id.
            return this.arguments.containsKey("activityData") == actionFarmerHaryanaKillaListFragmentToInsuredLandFragment.arguments.containsKey("activityData") && (getActivityData() == null ? actionFarmerHaryanaKillaListFragmentToInsuredLandFragment.getActivityData() == null : getActivityData().equals(actionFarmerHaryanaKillaListFragmentToInsuredLandFragment.getActivityData())) && getActionId() == actionFarmerHaryanaKillaListFragmentToInsuredLandFragment.getActionId();
        }

        @Override
        public int hashCode() {
            // Null bundle gives 961 plus this route's action id.
            int i = ((getActivityData() != null ? getActivityData().hashCode() : 0) + 31) * 31;
            return getActionId() + i;
        }

        @Override
        public String toString() {
            return "ActionFarmerHaryanaKillaListFragmentToInsuredLandFragment(actionId=" + getActionId() + "){activityData=" + getActivityData() + "}";
        }
    }

    /**
     * Routes to the plot selection destination; the argument handling is identical to the two
     * classes above.
     */
    public static class ActionFarmerHaryanaKillaListFragmentToSelectPlotFragment implements NavDirections {
        private final HashMap arguments;

        // The int argument is ignored.
        public ActionFarmerHaryanaKillaListFragmentToSelectPlotFragment(int i, Bundle bundle) {
            this(bundle);
        }

        private ActionFarmerHaryanaKillaListFragmentToSelectPlotFragment(@Nullable Bundle bundle) {
            this.arguments = new HashMap();
            this.arguments.put("activityData", bundle);
        }

        @NonNull
        public ActionFarmerHaryanaKillaListFragmentToSelectPlotFragment setActivityData(
                @Nullable Bundle bundle) {
            // Overwrites any bundle given through the factory.
            this.arguments.put("activityData", bundle);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("activityData")) {
                Bundle bundle2 = (Bundle) this.arguments.get("activityData");
                // The value goes through putParcelable because Bundle implements Parcelable.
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
            return R.id.action_farmerHaryanaKillaListFragment_to_selectPlotFragment;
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
            ActionFarmerHaryanaKillaListFragmentToSelectPlotFragment actionFarmerHaryanaKillaListFragmentToSelectPlotFragment = (ActionFarmerHaryanaKillaListFragmentToSelectPlotFragment) obj;
            // Same rules as the other equals methods: null bundles match each other, and otherwise
            // the bundle's own equals decides.
            return this.arguments.containsKey("activityData") == actionFarmerHaryanaKillaListFragmentToSelectPlotFragment.arguments.containsKey("activityData") && (getActivityData() == null ? actionFarmerHaryanaKillaListFragmentToSelectPlotFragment.getActivityData() == null : getActivityData().equals(actionFarmerHaryanaKillaListFragmentToSelectPlotFragment.getActivityData())) && getActionId() == actionFarmerHaryanaKillaListFragmentToSelectPlotFragment.getActionId();
        }

        @Override
        public int hashCode() {
            // Worked example: a null bundle gives 961 before the action id is added.
            int i = ((getActivityData() != null ? getActivityData().hashCode() : 0) + 31) * 31;
            return getActionId() + i;
        }

        @Override
        public String toString() {
            // Prints the held bundle via its toString, or null when none is set.
            return "ActionFarmerHaryanaKillaListFragmentToSelectPlotFragment(actionId=" + getActionId() + "){activityData=" + getActivityData() + "}";
        }
    }
}
