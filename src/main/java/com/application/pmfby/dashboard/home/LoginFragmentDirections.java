/*
 * Provides one static factory for each navigation action that leaves the login screen. Each
 * factory builds a small NavDirections object that pairs an action id from R.id with an optional
 * Bundle named activityData. A caller picks an action, may swap the bundle through its chaining
 * setter, and hands the object to the navigation library, which reads getActionId for the route
 * and getArguments for the values passed on. Each action keeps its argument in a private map
 * filled by its constructor, and that map feeds the getter, getArguments, equals, hashCode and
 * toString. The four action classes share the same logic and differ only in class name and action
 * id.
 */
package com.application.pmfby.dashboard.home;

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
 * Holds only static factories; the private constructor below stops anyone from creating an
 * instance of this outer class.
 */
public class LoginFragmentDirections {
    private LoginFragmentDirections() {
    }

    /**
     * A null activityData is accepted: the key is still stored with a null value, so getArguments
     * later writes an explicit null entry rather than leaving the key out.
     */
    @NonNull
    @CheckResult
    public static ActionLoginFragmentToFragmentForgetPassword actionLoginFragmentToFragmentForgetPassword(@Nullable Bundle activityData) {
        return new ActionLoginFragmentToFragmentForgetPassword(activityData);
    }

    @NonNull
    @CheckResult
    public static ActionLoginFragmentToIntermediaryDashboardFragment actionLoginFragmentToIntermediaryDashboardFragment(@Nullable Bundle activityData) {
        return new ActionLoginFragmentToIntermediaryDashboardFragment(activityData);
    }

    /**
     * Same pattern as the other factories, but the action id is
     * action_login_fragment_to_posDashboardFragment.
     */
    @NonNull
    @CheckResult
    public static ActionLoginFragmentToPosDashboardFragment actionLoginFragmentToPosDashboardFragment(@Nullable Bundle activityData) {
        return new ActionLoginFragmentToPosDashboardFragment(activityData);
    }

    @NonNull
    @CheckResult
    public static ActionLoginFragmentToSurveyDashboard actionLoginFragmentToSurveyDashboard(@Nullable Bundle activityData) {
        return new ActionLoginFragmentToSurveyDashboard(activityData);
    }

    /**
     * The constructor is private, so instances come only from the outer factory, which always goes
     * through the constructor's put. The "activityData" key is therefore present in every
     * instance.
     */
    public static class ActionLoginFragmentToFragmentForgetPassword implements NavDirections {
        /**
         * Raw map keyed by the literal "activityData". Every accessor reads the same key string,
         * so renaming it in one place alone would make the getter and getArguments return nothing.
         */
        private final HashMap arguments = new HashMap();

        private ActionLoginFragmentToFragmentForgetPassword(@Nullable Bundle activityData) {
            this.arguments.put("activityData", activityData);
        }

        /**
         * Replaces any earlier value, null included, and returns this so a call can be chained
         * straight off the factory.
         */
        @NonNull
        public ActionLoginFragmentToFragmentForgetPassword setActivityData(@Nullable Bundle activityData) {
            this.arguments.put("activityData", activityData);
            return this;
        }

        /**
         * Builds a new outer Bundle on every call, so the navigation library gets its own
         * container and not the internal map.
         */
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("activityData")) {
                Bundle activityData;
                activityData = (Bundle) this.arguments.get("activityData");
                // Bundle implements Parcelable, so this first test holds whatever the value is,
                // and activityData, null or not, goes in with putParcelable;
                // Parcelable.class.cast(null) simply yields null.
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

        /**
         * This id must match an action declared in the navigation graph for the login destination,
         * since the library resolves the route from it.
         */
        public int getActionId() {
            return R.id.action_login_fragment_to_fragment_forget_password;
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public Bundle getActivityData() {
            return (Bundle) this.arguments.get("activityData");
        }

        /**
         * Two actions are equal only if they are the same class, agree on whether the key is
         * present, hold equal bundles by the Bundle's own equals, and share the action id.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionLoginFragmentToFragmentForgetPassword that = (ActionLoginFragmentToFragmentForgetPassword) object;
            // Because the constructor always stores the key, this check only matters if that
            // invariant is broken.
            if (this.arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
                return false;
            }
            // The null-safe comparison treats two null bundles as equal and a null against a
            // non-null bundle as different.
            if (getActivityData() != null ? !getActivityData().equals(that.getActivityData()) : that.getActivityData() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Mixes the bundle hash and the action id with the multiplier 31. With a null bundle,
         * result becomes 31*1+0 = 31, then 31*31 + id = 961 + id, so it stays consistent with
         * equals, which also compares only these two.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Builds a text form for logging. It prints the numeric action id and the bundle's own
            // string form, not the resource name.
            return "ActionLoginFragmentToFragmentForgetPassword(actionId=" + getActionId() + "){"
                    + "activityData=" + getActivityData()
                    + "}";
        }
    }

    /**
     * Carries the optional activityData bundle along
     * action_login_fragment_to_intermediaryDashboardFragment and follows the same map-based
     * argument rules as the forget-password action.
     */
    public static class ActionLoginFragmentToIntermediaryDashboardFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionLoginFragmentToIntermediaryDashboardFragment(@Nullable Bundle activityData) {
            // The constructor always records the key, even for a null bundle, so containsKey in
            // getArguments and equals is true for every instance.
            this.arguments.put("activityData", activityData);
        }

        @NonNull
        public ActionLoginFragmentToIntermediaryDashboardFragment setActivityData(@Nullable Bundle activityData) {
            this.arguments.put("activityData", activityData);
            return this;
        }

        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("activityData")) {
                Bundle activityData;
                activityData = (Bundle) this.arguments.get("activityData");
                // Since Bundle is Parcelable, the bundle or an explicit null is written with
                // putParcelable under "activityData".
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

        public int getActionId() {
            return R.id.action_login_fragment_to_intermediaryDashboardFragment;
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public Bundle getActivityData() {
            return (Bundle) this.arguments.get("activityData");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // The getClass comparison keeps actions of different classes apart even when they hold
            // the same bundle.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionLoginFragmentToIntermediaryDashboardFragment that = (ActionLoginFragmentToIntermediaryDashboardFragment) object;
            if (this.arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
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
            int result = 1;
            // For a null bundle this reduces to 961 plus the action id, as traced in the
            // forget-password action.
            result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionLoginFragmentToIntermediaryDashboardFragment(actionId=" + getActionId() + "){"
                    + "activityData=" + getActivityData()
                    + "}";
        }
    }

    /**
     * Targets action_login_fragment_to_posDashboardFragment, with the same single optional
     * activityData argument stored in its private map.
     */
    public static class ActionLoginFragmentToPosDashboardFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionLoginFragmentToPosDashboardFragment(@Nullable Bundle activityData) {
            this.arguments.put("activityData", activityData);
        }

        @NonNull
        public ActionLoginFragmentToPosDashboardFragment setActivityData(@Nullable Bundle activityData) {
            // Overwriting the map entry is the only way to change the argument after construction;
            // the returned this allows chaining.
            this.arguments.put("activityData", activityData);
            return this;
        }

        @NonNull
        public Bundle getArguments() {
            // A new Bundle is returned each time, so callers that change it do not alter the
            // map-backed argument.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("activityData")) {
                Bundle activityData;
                activityData = (Bundle) this.arguments.get("activityData");
                // Bundle passes the Parcelable test here too, so the value, null included, is put
                // with putParcelable.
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

        public int getActionId() {
            return R.id.action_login_fragment_to_posDashboardFragment;
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public Bundle getActivityData() {
            return (Bundle) this.arguments.get("activityData");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionLoginFragmentToPosDashboardFragment that = (ActionLoginFragmentToPosDashboardFragment) object;
            if (this.arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
                return false;
            }
            // Null bundles on both sides count as equal; otherwise the stored bundle's equals
            // decides.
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
            // The bundle hash goes in first and the action id second, the same order used by the
            // other three actions.
            result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionLoginFragmentToPosDashboardFragment(actionId=" + getActionId() + "){"
                    + "activityData=" + getActivityData()
                    + "}";
        }
    }

    /**
     * Targets action_login_fragment_to_surveyDashboard and carries only the optional activityData
     * bundle.
     */
    public static class ActionLoginFragmentToSurveyDashboard implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * The private constructor is reached only through actionLoginFragmentToSurveyDashboard,
         * which guarantees the key is stored.
         */
        private ActionLoginFragmentToSurveyDashboard(@Nullable Bundle activityData) {
            this.arguments.put("activityData", activityData);
        }

        @NonNull
        public ActionLoginFragmentToSurveyDashboard setActivityData(@Nullable Bundle activityData) {
            this.arguments.put("activityData", activityData);
            return this;
        }

        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The key test passes for every instance, because the constructor always puts the
            // entry.
            if (this.arguments.containsKey("activityData")) {
                Bundle activityData;
                activityData = (Bundle) this.arguments.get("activityData");
                // Bundle is Parcelable, so this branch stores the bundle, or null, with
                // putParcelable.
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

        public int getActionId() {
            return R.id.action_login_fragment_to_surveyDashboard;
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public Bundle getActivityData() {
            // Returns the stored bundle reference, which is null when the factory or setter was
            // given null.
            return (Bundle) this.arguments.get("activityData");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionLoginFragmentToSurveyDashboard that = (ActionLoginFragmentToSurveyDashboard) object;
            // Key presence is compared before the values so that a missing key and a stored null
            // would count as different.
            if (this.arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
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
            int result = 1;
            // With a null bundle the hash is 961 plus the survey action id.
            result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Gives the class name, the numeric action id and the bundle text, for use in logs.
            return "ActionLoginFragmentToSurveyDashboard(actionId=" + getActionId() + "){"
                    + "activityData=" + getActivityData()
                    + "}";
        }
    }
}
