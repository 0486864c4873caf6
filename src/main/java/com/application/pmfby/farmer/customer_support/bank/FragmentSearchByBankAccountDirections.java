/*
 * Provides the two navigation actions built from R.id entries for the farmer policy list and for
 * application selection. Static factories create action objects that each keep a nullable
 * activityData Bundle in a map. The Navigation component then asks an action for its id and for a
 * Bundle built from that map. Both action classes share the same structure and differ only in name
 * and action id.
 */
package com.application.pmfby.farmer.customer_support.bank;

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
 * Holds only static factories; the private constructor keeps it from being instantiated.
 */
public class FragmentSearchByBankAccountDirections {
    private FragmentSearchByBankAccountDirections() {
    }

    @NonNull
    @CheckResult
    public static ActionFragmentSearchByBankAccountToFarmerPolicyListFragment actionFragmentSearchByBankAccountToFarmerPolicyListFragment(
            @Nullable Bundle activityData) {
        // Returns a new action on each call, and @CheckResult makes lint flag a discarded result.
        return new ActionFragmentSearchByBankAccountToFarmerPolicyListFragment(activityData);
    }

    @NonNull
    @CheckResult
    public static ActionFragmentSearchByBankAccountToApplicationSelection actionFragmentSearchByBankAccountToApplicationSelection(
            @Nullable Bundle activityData) {
        // The Bundle reference is stored as given, so later edits to that Bundle show up in
        // getArguments.
        return new ActionFragmentSearchByBankAccountToApplicationSelection(activityData);
    }

    public static class ActionFragmentSearchByBankAccountToFarmerPolicyListFragment implements NavDirections {
        /**
         * Only the activityData key is used. The constructor always sets it, so it is always
         * present.
         */
        private final HashMap arguments = new HashMap();

        private ActionFragmentSearchByBankAccountToFarmerPolicyListFragment(
                @Nullable Bundle activityData) {
            // Null is stored too, keeping the key present so getArguments still writes it.
            this.arguments.put("activityData", activityData);
        }

        @NonNull
        public ActionFragmentSearchByBankAccountToFarmerPolicyListFragment setActivityData(
                @Nullable Bundle activityData) {
            // Replaces the stored Bundle and returns this, so calls can be chained before
            // navigating.
            this.arguments.put("activityData", activityData);
            return this;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("activityData")) {
                Bundle activityData = (Bundle) arguments.get("activityData");
                // Bundle implements Parcelable, so this branch runs and the value, even null, is
                // written with putParcelable.
                if (Parcelable.class.isAssignableFrom(Bundle.class) || activityData == null) {
                    __result.putParcelable("activityData", (Parcelable) Parcelable.class.cast(activityData));
                } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
                    __result.putSerializable("activityData", (Serializable) Serializable.class.cast(activityData));
                } else {
                    throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }			}
            return __result;
        }

        @Override
        public int getActionId() {
            // Both equals and hashCode include this id.
            return R.id.action_fragmentSearchByBankAccount_to_farmerPolicyListFragment;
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
            ActionFragmentSearchByBankAccountToFarmerPolicyListFragment that = (ActionFragmentSearchByBankAccountToFarmerPolicyListFragment) object;
            if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
                return false;
            }
            // Two null Bundles are equal here; otherwise the stored Bundle's equals decides.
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
            // With a null activityData and action id A the hash is 31 * (31 * 1 + 0) + A, which is
            // 961 + A.
            result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionFragmentSearchByBankAccountToFarmerPolicyListFragment(actionId=" + getActionId() + "){"
                    + "activityData=" + getActivityData()
                    + "}";
        }
    }

    /**
     * This class has the same methods as the one above with a different action id. Instances of
     * the two classes never compare equal, because equals checks the runtime class first.
     */
    public static class ActionFragmentSearchByBankAccountToApplicationSelection implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionFragmentSearchByBankAccountToApplicationSelection(
                @Nullable Bundle activityData) {
            this.arguments.put("activityData", activityData);
        }

        @NonNull
        public ActionFragmentSearchByBankAccountToApplicationSelection setActivityData(
                @Nullable Bundle activityData) {
            this.arguments.put("activityData", activityData);
            return this;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Because the constructor always stores the key, the returned Bundle always carries
            // activityData.
            if (arguments.containsKey("activityData")) {
                Bundle activityData = (Bundle) arguments.get("activityData");
                if (Parcelable.class.isAssignableFrom(Bundle.class) || activityData == null) {
                    __result.putParcelable("activityData", (Parcelable) Parcelable.class.cast(activityData));
                } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
                    __result.putSerializable("activityData", (Serializable) Serializable.class.cast(activityData));
                } else {
                    throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }			}
            return __result;
        }

        @Override
        public int getActionId() {
            // Differs from the policy-list action only in this id, which hashCode and equals also
            // use.
            return R.id.action_fragmentSearchByBankAccount_to_applicationSelection;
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
            ActionFragmentSearchByBankAccountToApplicationSelection that = (ActionFragmentSearchByBankAccountToApplicationSelection) object;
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
            // With a non-null Bundle whose hashCode is h, the result is 31 * (31 + h) + actionId,
            // which is 961 + 31h + actionId, wrapping on int overflow.
            int result = 1;
            result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // With no Bundle this prints the class name, the action id and activityData=null
            // inside braces.
            return "ActionFragmentSearchByBankAccountToApplicationSelection(actionId=" + getActionId() + "){"
                    + "activityData=" + getActivityData()
                    + "}";
        }
    }
}
