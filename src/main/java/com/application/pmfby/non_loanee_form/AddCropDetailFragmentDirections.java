/*
 * Builds navigation directions for the three actions that leave AddCropDetailFragment, toward the
 * farmer land list, the Haryana land list and the premium break-up screens. Each static factory
 * wraps one nullable Bundle in a small NavDirections object, keyed as "activityData" in a private
 * map. The navigation library reads getActionId and getArguments from that object, and
 * getArguments copies the map entry into a fresh Bundle on every call. The three action classes
 * share the same code and differ only in their action id and name.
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

@SuppressWarnings("unchecked")
public class AddCropDetailFragmentDirections {
    /**
     * Private, so the class only holds the static factories below and is never instantiated.
     */
    private AddCropDetailFragmentDirections() {
    }

    /**
     * The caller may pass null; the key is still recorded, so getArguments emits an explicit null
     * entry rather than leaving the key out.
     */
    @NonNull
    @CheckResult
    public static ActionAddCropDetailFragmentToFarmerLandListFragment actionAddCropDetailFragmentToFarmerLandListFragment(@Nullable Bundle activityData) {
        return new ActionAddCropDetailFragmentToFarmerLandListFragment(activityData);
    }

    @NonNull
    @CheckResult
    public static ActionAddCropDetailFragmentToFarmerHaryanaLandListFragment actionAddCropDetailFragmentToFarmerHaryanaLandListFragment(@Nullable Bundle activityData) {
        return new ActionAddCropDetailFragmentToFarmerHaryanaLandListFragment(activityData);
    }

    @NonNull
    @CheckResult
    public static ActionAddCropDetailFragmentToLandPremiumBreakUpFragment actionAddCropDetailFragmentToLandPremiumBreakUpFragment(@Nullable Bundle activityData) {
        return new ActionAddCropDetailFragmentToLandPremiumBreakUpFragment(activityData);
    }

    @SuppressWarnings("unchecked")
    public static class ActionAddCropDetailFragmentToFarmerLandListFragment implements NavDirections {
        /**
         * Raw map holding one entry under "activityData"; the value is cast back to Bundle on each
         * read.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Puts the key even for null, so containsKey is true for every instance from construction
         * on.
         */
        private ActionAddCropDetailFragmentToFarmerLandListFragment(@Nullable Bundle activityData) {
            this.arguments.put("activityData", activityData);
        }

        /**
         * Returns this so calls can be chained before the object is handed to navigation.
         */
        @NonNull
        public ActionAddCropDetailFragmentToFarmerLandListFragment setActivityData(@Nullable Bundle activityData) {
            this.arguments.put("activityData", activityData);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on each call, so editing the returned Bundle does not alter
            // this object's map.
            Bundle __result = new Bundle();
            if (arguments.containsKey("activityData")) {
                Bundle activityData = (Bundle) arguments.get("activityData");
                // Bundle implements Parcelable, so this test is always true and activityData, null
                // or not, is stored with putParcelable; Class.cast passes null through unchanged.
                if (Parcelable.class.isAssignableFrom(Bundle.class) || activityData == null) {
                    __result.putParcelable("activityData", (Parcelable) Parcelable.class.cast(activityData));
                } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
                    __result.putSerializable("activityData", (Serializable) Serializable.class.cast(activityData));
                } else {
                    throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Identifies the navigation-graph action; apart from the toString text, it is the only
            // thing that sets this class apart from its two siblings.
            return R.id.action_addCropDetailFragment_to_farmerLandListFragment;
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
            // Uses getClass rather than instanceof, so an instance of a sibling action class never
            // equals this one, even when both hold the same Bundle.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionAddCropDetailFragmentToFarmerLandListFragment that = (ActionAddCropDetailFragmentToFarmerLandListFragment) object;
            // Both sides always hold the key after construction, so in practice this check never
            // fails.
            if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
                return false;
            }
            // Bundle does not override equals, so this compares Bundle identity: two actions match
            // only when they hold the same Bundle instance or both hold null.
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
            // Example: with null activityData this step gives 31 * 1 + 0 = 31, and the final
            // result is 31 * 31 + actionId, that is 961 plus the action id.
            result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Text meant for debugging only; equals and hashCode do not depend on it.
            return "ActionAddCropDetailFragmentToFarmerLandListFragment(actionId=" + getActionId() + "){"
                    + "activityData=" + getActivityData()
                    + "}";
        }
    }

    /**
     * Behaves the same as the farmer land list action; only the action id and the name in toString
     * differ.
     */
    @SuppressWarnings("unchecked")
    public static class ActionAddCropDetailFragmentToFarmerHaryanaLandListFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionAddCropDetailFragmentToFarmerHaryanaLandListFragment(@Nullable Bundle activityData) {
            this.arguments.put("activityData", activityData);
        }

        @NonNull
        public ActionAddCropDetailFragmentToFarmerHaryanaLandListFragment setActivityData(@Nullable Bundle activityData) {
            this.arguments.put("activityData", activityData);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("activityData")) {
                Bundle activityData = (Bundle) arguments.get("activityData");
                if (Parcelable.class.isAssignableFrom(Bundle.class) || activityData == null) {
                    // A null activityData still produces a key in the result, mapped to null.
                    __result.putParcelable("activityData", (Parcelable) Parcelable.class.cast(activityData));
                } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
                    __result.putSerializable("activityData", (Serializable) Serializable.class.cast(activityData));
                } else {
                    throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // The only value-level difference from the sibling classes; it also feeds into equals
            // and hashCode.
            return R.id.action_addCropDetailFragment_to_farmerHaryanaLandListFragment;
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
            ActionAddCropDetailFragmentToFarmerHaryanaLandListFragment that = (ActionAddCropDetailFragmentToFarmerHaryanaLandListFragment) object;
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
            // Same formula as the first class: start from 1, multiply by 31 and add the Bundle
            // hash, then multiply by 31 and add the action id. Equal objects give equal results
            // because both methods read getActivityData and getActionId.
            int result = 1;
            result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionAddCropDetailFragmentToFarmerHaryanaLandListFragment(actionId=" + getActionId() + "){"
                    + "activityData=" + getActivityData()
                    + "}";
        }
    }

    /**
     * Third action, toward the premium break-up screen, built the same way with its own action id.
     */
    @SuppressWarnings("unchecked")
    public static class ActionAddCropDetailFragmentToLandPremiumBreakUpFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionAddCropDetailFragmentToLandPremiumBreakUpFragment(@Nullable Bundle activityData) {
            this.arguments.put("activityData", activityData);
        }

        @NonNull
        public ActionAddCropDetailFragmentToLandPremiumBreakUpFragment setActivityData(@Nullable Bundle activityData) {
            this.arguments.put("activityData", activityData);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Only the activityData key is copied; the map holds nothing else, since every write
            // uses that key.
            if (arguments.containsKey("activityData")) {
                Bundle activityData = (Bundle) arguments.get("activityData");
                if (Parcelable.class.isAssignableFrom(Bundle.class) || activityData == null) {
                    __result.putParcelable("activityData", (Parcelable) Parcelable.class.cast(activityData));
                } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
                    __result.putSerializable("activityData", (Serializable) Serializable.class.cast(activityData));
                } else {
                    throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Action id for the premium break-up route; navigation uses it to pick the
            // destination, and equals compares it.
            return R.id.action_addCropDetailFragment_to_landPremiumBreakUpFragment;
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
            ActionAddCropDetailFragmentToLandPremiumBreakUpFragment that = (ActionAddCropDetailFragmentToLandPremiumBreakUpFragment) object;
            if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
                return false;
            }
            // Null-safe comparison: two nulls count as equal, while one null and one non-null
            // count as unequal.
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
            result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
            result = 31 * result + getActionId();
            // Example: activityData b with hash h gives (31 + h) * 31 + actionId, computed in int
            // arithmetic, so large values wrap around.
            return result;
        }

        @Override
        public String toString() {
            // Same format as the siblings, with this class's name and the current activityData.
            return "ActionAddCropDetailFragmentToLandPremiumBreakUpFragment(actionId=" + getActionId() + "){"
                    + "activityData=" + getActivityData()
                    + "}";
        }
    }
}
