/*
 * Creates the two navigation actions that lead out of the insured-land screen, one to the premium
 * break-up destination and one to the non-loanee form list, each carrying one optional Bundle. A
 * caller gets an action from a static factory, may swap the bundle with setActivityData, and
 * passes the object to the Navigation library, which reads getActionId for the route and
 * getArguments for the data. Each action keeps its bundle in a private one-entry map under the key
 * activityData, and equals, hashCode and toString all read that same entry.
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
 * Holds only static factories; the private constructor below means no instance of the outer class
 * can be made.
 */
public class AlreadyInsuredAreaFragmentDirections {
    private AlreadyInsuredAreaFragmentDirections() {
    }

    @NonNull
    @CheckResult
    public static ActionInsuredLandFragmentToLandPremiumBreakUpFragment actionInsuredLandFragmentToLandPremiumBreakUpFragment(
            @Nullable Bundle bundle) {
        // The 0 is dropped by the public constructor, so only the bundle shapes the action; null
        // is accepted and stored as a null activityData entry.
        return new ActionInsuredLandFragmentToLandPremiumBreakUpFragment(0, bundle);
    }

    @NonNull
    @CheckResult
    public static ActionInsuredLandFragmentToNonLoaneeFormListFragment actionInsuredLandFragmentToNonLoaneeFormListFragment(
            @Nullable Bundle bundle) {
        return new ActionInsuredLandFragmentToNonLoaneeFormListFragment(0, bundle);
    }

    /**
     * The action id is fixed per class, so two instances differ only in the bundle they hold.
     */
    public static class ActionInsuredLandFragmentToLandPremiumBreakUpFragment implements NavDirections {
        /**
         * Raw map holding exactly one key, activityData, which the constructor puts in and nothing
         * removes, so every containsKey check on it is true.
         */
        private final HashMap arguments;

        // The int argument is ignored.
        public ActionInsuredLandFragmentToLandPremiumBreakUpFragment(int i, Bundle bundle) {
            this(bundle);
        }

        private ActionInsuredLandFragmentToLandPremiumBreakUpFragment(@Nullable Bundle bundle) {
            this.arguments = new HashMap();
            // The key is stored even for a null bundle, which is why getArguments always emits
            // activityData.
            this.arguments.put("activityData", bundle);
        }

        @NonNull
        public ActionInsuredLandFragmentToLandPremiumBreakUpFragment setActivityData(
                @Nullable Bundle bundle) {
            // Overwrites the single entry and returns this, so it can be chained onto a factory
            // call, e.g.
            // actionInsuredLandFragmentToLandPremiumBreakUpFragment(null).setActivityData(data).
            this.arguments.put("activityData", bundle);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // A new outer Bundle is built on each call; the map itself is not changed by reading
            // it.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("activityData")) {
                Bundle bundle2 = (Bundle) this.arguments.get("activityData");
                // Bundle implements Parcelable, so this test is false for every value and control
                // goes to putParcelable below, which also accepts a null bundle.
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
            return R.id.action_insuredLandFragment_to_landPremiumBreakUpFragment;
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
            ActionInsuredLandFragmentToLandPremiumBreakUpFragment actionInsuredLandFragmentToLandPremiumBreakUpFragment = (ActionInsuredLandFragmentToLandPremiumBreakUpFragment) obj;
            // Equal when both hold the key, both bundles are null or equal by the bundle's own
            // equals, and the ids match; once getClass has matched, the id check always passes
            // because each class returns one fixed id.
            return this.arguments.containsKey("activityData") == actionInsuredLandFragmentToLandPremiumBreakUpFragment.arguments.containsKey("activityData") && (getActivityData() == null ? actionInsuredLandFragmentToLandPremiumBreakUpFragment.getActivityData() == null : getActivityData().equals(actionInsuredLandFragmentToLandPremiumBreakUpFragment.getActivityData())) && getActionId() == actionInsuredLandFragmentToLandPremiumBreakUpFragment.getActionId();
        }

        @Override
        public int hashCode() {
            // Worked example: with no bundle this is (0 + 31) * 31 = 961, so an action id of 5
            // would hash to 966; large bundle hashes wrap in int arithmetic.
            int i = ((getActivityData() != null ? getActivityData().hashCode() : 0) + 31) * 31;
            return getActionId() + i;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            // Yields text such as
            // ActionInsuredLandFragmentToLandPremiumBreakUpFragment(actionId=5){activityData=null},
            // with the bundle printed by its own toString.
            sb.append("ActionInsuredLandFragmentToLandPremiumBreakUpFragment(actionId=");
            sb.append(getActionId());
            sb.append("){activityData=");
            sb.append(getActivityData());
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Same shape as the class above; only the action id differs, pointing at the non-loanee form
     * list destination.
     */
    public static class ActionInsuredLandFragmentToNonLoaneeFormListFragment implements NavDirections {
        private final HashMap arguments;

        // The int argument is ignored.
        public ActionInsuredLandFragmentToNonLoaneeFormListFragment(int i, Bundle bundle) {
            this(bundle);
        }

        private ActionInsuredLandFragmentToNonLoaneeFormListFragment(@Nullable Bundle bundle) {
            this.arguments = new HashMap();
            // A null bundle still creates the key here, so the destination always finds
            // activityData in its arguments, possibly null.
            this.arguments.put("activityData", bundle);
        }

        @NonNull
        public ActionInsuredLandFragmentToNonLoaneeFormListFragment setActivityData(
                @Nullable Bundle bundle) {
            this.arguments.put("activityData", bundle);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("activityData")) {
                Bundle bundle2 = (Bundle) this.arguments.get("activityData");
                // As in the class above, the Parcelable path is the one taken for every value,
                // null included.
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
            return R.id.action_insuredLandFragment_to_nonLoaneeFormListFragment;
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
            ActionInsuredLandFragmentToNonLoaneeFormListFragment actionInsuredLandFragmentToNonLoaneeFormListFragment = (ActionInsuredLandFragmentToNonLoaneeFormListFragment) obj;
            // Two instances with the same bundle are equal; a LandPremiumBreakUp action with that
            // bundle is not, because getClass differs.
            return this.arguments.containsKey("activityData") == actionInsuredLandFragmentToNonLoaneeFormListFragment.arguments.containsKey("activityData") && (getActivityData() == null ? actionInsuredLandFragmentToNonLoaneeFormListFragment.getActivityData() == null : getActivityData().equals(actionInsuredLandFragmentToNonLoaneeFormListFragment.getActivityData())) && getActionId() == actionInsuredLandFragmentToNonLoaneeFormListFragment.getActionId();
        }

        @Override
        public int hashCode() {
            int i = ((getActivityData() != null ? getActivityData().hashCode() : 0) + 31) * 31;
            // Same formula as above, so a null bundle gives 961 plus this class's action id.
            return getActionId() + i;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ActionInsuredLandFragmentToNonLoaneeFormListFragment(actionId=");
            sb.append(getActionId());
            sb.append("){activityData=");
            sb.append(getActivityData());
            sb.append("}");
            return sb.toString();
        }
    }
}
