/*
 * Builds navigation actions that lead from the insurance company options screen to five
 * destinations, each carrying one optional Bundle under the argument name activityData. A caller
 * picks a static factory, may replace the Bundle with setActivityData, and then passes the object
 * to the AndroidX Navigation library, which reads getActionId for the destination and getArguments
 * for the payload. Each action instance owns a private map that holds the Bundle until
 * getArguments copies it into a new outer Bundle. The five action classes share no state, and they
 * differ only in their class name and action id.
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
 * Serves only as a namespace for the static factories below; the private constructor stops anyone
 * from creating an instance.
 */
public class FragmentInsuranceCompanyOptionsDirections {
    private FragmentInsuranceCompanyOptionsDirections() {
    }

    /**
     * Returns a new action toward the company details screen. Null is accepted and still recorded,
     * so the resulting arguments contain an activityData entry holding null rather than no entry.
     * CheckResult flags callers that build the action and never use it.
     */
    @CheckResult
    @NonNull
    public static ActionFragmentInsuranceCompanyOptionsToFragmentInsuranceCompanyDetails actionFragmentInsuranceCompanyOptionsToFragmentInsuranceCompanyDetails(
            @Nullable Bundle activityData) {
        return new ActionFragmentInsuranceCompanyOptionsToFragmentInsuranceCompanyDetails(activityData);
    }

    /**
     * Follows the same contract as the factory above but aims at the PA dashboard action id. Every
     * call creates a fresh object, so two calls never share a map.
     */
    @CheckResult
    @NonNull
    public static ActionFragmentInsuranceCompanyOptionsToPaDashboardFragment actionFragmentInsuranceCompanyOptionsToPaDashboardFragment(
            @Nullable Bundle activityData) {
        return new ActionFragmentInsuranceCompanyOptionsToPaDashboardFragment(activityData);
    }

    /**
     * Targets the POS dashboard. The returned object is a different type from the same-named class
     * in InsuranceCompanyStateListFragmentDirections, even though both use the same action id.
     */
    @CheckResult
    @NonNull
    public static ActionFragmentInsuranceCompanyOptionsToPosDashboardFragment actionFragmentInsuranceCompanyOptionsToPosDashboardFragment(
            @Nullable Bundle activityData) {
        return new ActionFragmentInsuranceCompanyOptionsToPosDashboardFragment(activityData);
    }

    /**
     * Targets the survey company dashboard with the same single optional Bundle argument.
     */
    @CheckResult
    @NonNull
    public static ActionFragmentInsuranceCompanyOptionsToSurveyCompanyDashboard actionFragmentInsuranceCompanyOptionsToSurveyCompanyDashboard(
            @Nullable Bundle activityData) {
        return new ActionFragmentInsuranceCompanyOptionsToSurveyCompanyDashboard(activityData);
    }

    /**
     * Targets the application scheme criteria screen. The Bundle passed here can still be replaced
     * through setActivityData before the action is used.
     */
    @CheckResult
    @NonNull
    public static ActionFragmentInsuranceCompanyOptionsToApplicationSchemeCriteriaFragment actionFragmentInsuranceCompanyOptionsToApplicationSchemeCriteriaFragment(
            @Nullable Bundle activityData) {
        return new ActionFragmentInsuranceCompanyOptionsToApplicationSchemeCriteriaFragment(activityData);
    }

    /**
     * Action toward the company details screen. It implements NavDirections, so the navigation
     * library can read its id and arguments without knowing the concrete type.
     */
    public static class ActionFragmentInsuranceCompanyOptionsToFragmentInsuranceCompanyDetails implements NavDirections {
        /**
         * Raw map keyed by argument name. Both constructors and the setter write activityData and
         * nothing removes it, so the key is present for the whole life of the object, even when
         * its value is null.
         */
        private final HashMap arguments = new HashMap();

        // The int argument is not used.
        public ActionFragmentInsuranceCompanyOptionsToFragmentInsuranceCompanyDetails(int ignored,
                Bundle activityData) {
            // Delegates to the private constructor, so the result matches the static factory apart
            // from the discarded int.
            this(activityData);
        }

        private ActionFragmentInsuranceCompanyOptionsToFragmentInsuranceCompanyDetails(
                @Nullable Bundle activityData) {
            this.arguments.put("activityData", activityData);
        }

        @NonNull
        public ActionFragmentInsuranceCompanyOptionsToFragmentInsuranceCompanyDetails setActivityData(
                @Nullable Bundle activityData) {
            // Overwrites the stored Bundle and returns the same instance. This allows chains such
            // as factory(null).setActivityData(bundle) before navigating.
            this.arguments.put("activityData", activityData);
            return this;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // Builds a new outer Bundle on every call. Keys added to a returned result do not
            // reach this action's map, and a later setActivityData does not change a result that
            // was already returned.
            Bundle result = new Bundle();
            if (this.arguments.containsKey("activityData")) {
                Bundle activityData = (Bundle) this.arguments.get("activityData");
                // Bundle itself implements Parcelable, so this test is true and the value, null
                // included, is written with putParcelable. The Serializable and exception branches
                // apply only to argument types that are not Parcelable.
                if (Parcelable.class.isAssignableFrom(Bundle.class) || activityData == null) {
                    result.putParcelable("activityData", Parcelable.class.cast(activityData));
                } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
                    result.putSerializable("activityData", Serializable.class.cast(activityData));
                } else {
                    throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return result;
        }

        @Override
        public int getActionId() {
            // Resource id of the navigation action. The library uses it to find the destination,
            // and equals and hashCode fold it in as well.
            return R.id.action_fragmentInsuranceCompanyOptions_to_fragmentInsuranceCompanyDetails;
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public Bundle getActivityData() {
            // Returns the stored reference as is, or null when null was supplied. The cast cannot
            // fail because only Bundle values are ever put under this key.
            return (Bundle) this.arguments.get("activityData");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Compares the exact class, so an instance of another action class is never equal,
            // even one with the same id and the same Bundle.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionFragmentInsuranceCompanyOptionsToFragmentInsuranceCompanyDetails that = (ActionFragmentInsuranceCompanyOptionsToFragmentInsuranceCompanyDetails) object;
            // Compares whether each side holds the activityData key. With the shown constructors
            // both sides always hold it, so the decision falls to the Bundle comparison below.
            if (this.arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
                return false;
            }
            // Null-safe comparison: two null Bundles match, and a null paired with a non-null
            // Bundle does not. Two non-null Bundles are compared with Bundle.equals.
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
            // Uses the 31-based combination. With a null Bundle this step gives 31 * 1 + 0 = 31,
            // and the next line gives 31 * 31 + actionId = 961 + actionId.
            result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Produces text such as
            // ActionFragmentInsuranceCompanyOptionsToFragmentInsuranceCompanyDetails(actionId=<id>){activityData=null}
            // when no Bundle was given. The id prints as the raw integer.
            return "ActionFragmentInsuranceCompanyOptionsToFragmentInsuranceCompanyDetails(actionId=" + getActionId() + "){"
                    + "activityData=" + getActivityData()
                    + "}";
        }
    }

    /**
     * Action toward the PA dashboard. Its structure and argument handling match the details
     * action; only the class and action id differ.
     */
    public static class ActionFragmentInsuranceCompanyOptionsToPaDashboardFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        // The int argument is not used.
        public ActionFragmentInsuranceCompanyOptionsToPaDashboardFragment(int ignored,
                Bundle activityData) {
            this(activityData);
        }

        private ActionFragmentInsuranceCompanyOptionsToPaDashboardFragment(
                @Nullable Bundle activityData) {
            // Stores the argument even when it is null, which is why getArguments emits an
            // activityData entry in every case.
            this.arguments.put("activityData", activityData);
        }

        @NonNull
        public ActionFragmentInsuranceCompanyOptionsToPaDashboardFragment setActivityData(
                @Nullable Bundle activityData) {
            this.arguments.put("activityData", activityData);
            return this;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("activityData")) {
                Bundle activityData = (Bundle) this.arguments.get("activityData");
                // This branch is taken on every call, null included, because Bundle is Parcelable.
                // Parcelable.class.cast returns null for a null value without throwing.
                if (Parcelable.class.isAssignableFrom(Bundle.class) || activityData == null) {
                    result.putParcelable("activityData", Parcelable.class.cast(activityData));
                } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
                    result.putSerializable("activityData", Serializable.class.cast(activityData));
                } else {
                    throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return result;
        }

        @Override
        public int getActionId() {
            // Id that the navigation library reads to pick the PA dashboard destination.
            return R.id.action_fragmentInsuranceCompanyOptions_to_paDashboardFragment;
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
            ActionFragmentInsuranceCompanyOptionsToPaDashboardFragment that = (ActionFragmentInsuranceCompanyOptionsToPaDashboardFragment) object;
            if (this.arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
                return false;
            }
            // Equality therefore rests on the stored Bundle's equals result plus the action id
            // checked next.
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
            // A null Bundle contributes 0, so two instances with null data hash the same and also
            // compare equal.
            result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionFragmentInsuranceCompanyOptionsToPaDashboardFragment(actionId=" + getActionId() + "){"
                    + "activityData=" + getActivityData()
                    + "}";
        }
    }

    /**
     * Action toward the POS dashboard. InsuranceCompanyStateListFragmentDirections declares a
     * separate class with the same name and action id, and the two never compare equal because
     * equals checks the exact class.
     */
    public static class ActionFragmentInsuranceCompanyOptionsToPosDashboardFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        // The int argument is not used.
        public ActionFragmentInsuranceCompanyOptionsToPosDashboardFragment(int ignored,
                Bundle activityData) {
            this(activityData);
        }

        private ActionFragmentInsuranceCompanyOptionsToPosDashboardFragment(
                @Nullable Bundle activityData) {
            this.arguments.put("activityData", activityData);
        }

        @NonNull
        public ActionFragmentInsuranceCompanyOptionsToPosDashboardFragment setActivityData(
                @Nullable Bundle activityData) {
            // Replaces the Bundle and returns this, like the other setters. Calling it twice keeps
            // only the last Bundle.
            this.arguments.put("activityData", activityData);
            return this;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("activityData")) {
                Bundle activityData = (Bundle) this.arguments.get("activityData");
                if (Parcelable.class.isAssignableFrom(Bundle.class) || activityData == null) {
                    result.putParcelable("activityData", Parcelable.class.cast(activityData));
                } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
                    result.putSerializable("activityData", Serializable.class.cast(activityData));
                } else {
                    throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return result;
        }

        @Override
        public int getActionId() {
            // The POS action class in InsuranceCompanyStateListFragmentDirections returns this
            // same id, so both lead to the same destination.
            return R.id.action_fragmentInsuranceCompanyOptions_to_posDashboardFragment;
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
            ActionFragmentInsuranceCompanyOptionsToPosDashboardFragment that = (ActionFragmentInsuranceCompanyOptionsToPosDashboardFragment) object;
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
            // Worked example: for a non-null Bundle with hash h, the result is 31 * (31 + h) +
            // actionId, and int overflow wraps silently.
            result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionFragmentInsuranceCompanyOptionsToPosDashboardFragment(actionId=" + getActionId() + "){"
                    + "activityData=" + getActivityData()
                    + "}";
        }
    }

    /**
     * Action toward the survey company dashboard, with the same single optional Bundle argument as
     * the other actions.
     */
    public static class ActionFragmentInsuranceCompanyOptionsToSurveyCompanyDashboard implements NavDirections {
        private final HashMap arguments = new HashMap();

        // The int argument is not used.
        public ActionFragmentInsuranceCompanyOptionsToSurveyCompanyDashboard(int ignored,
                Bundle activityData) {
            this(activityData);
        }

        private ActionFragmentInsuranceCompanyOptionsToSurveyCompanyDashboard(
                @Nullable Bundle activityData) {
            this.arguments.put("activityData", activityData);
        }

        @NonNull
        public ActionFragmentInsuranceCompanyOptionsToSurveyCompanyDashboard setActivityData(
                @Nullable Bundle activityData) {
            this.arguments.put("activityData", activityData);
            return this;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("activityData")) {
                Bundle activityData = (Bundle) this.arguments.get("activityData");
                if (Parcelable.class.isAssignableFrom(Bundle.class) || activityData == null) {
                    result.putParcelable("activityData", Parcelable.class.cast(activityData));
                } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
                    result.putSerializable("activityData", Serializable.class.cast(activityData));
                } else {
                    throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return result;
        }

        @Override
        public int getActionId() {
            // Action id for the survey company dashboard destination.
            return R.id.action_fragmentInsuranceCompanyOptions_to_surveyCompanyDashboard;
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
            ActionFragmentInsuranceCompanyOptionsToSurveyCompanyDashboard that = (ActionFragmentInsuranceCompanyOptionsToSurveyCompanyDashboard) object;
            if (this.arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
                return false;
            }
            if (getActivityData() != null ? !getActivityData().equals(that.getActivityData()) : that.getActivityData() != null) {
                // Each getActivityData call repeats the map lookup and returns the same stored
                // reference, so the two sides are read consistently.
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
            return result;
        }

        @Override
        public String toString() {
            return "ActionFragmentInsuranceCompanyOptionsToSurveyCompanyDashboard(actionId=" + getActionId() + "){"
                    + "activityData=" + getActivityData()
                    + "}";
        }
    }

    /**
     * Action toward the application scheme criteria screen, built the same way as the four above.
     */
    public static class ActionFragmentInsuranceCompanyOptionsToApplicationSchemeCriteriaFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        // The int argument is not used.
        public ActionFragmentInsuranceCompanyOptionsToApplicationSchemeCriteriaFragment(int ignored,
                Bundle activityData) {
            this(activityData);
        }

        private ActionFragmentInsuranceCompanyOptionsToApplicationSchemeCriteriaFragment(
                @Nullable Bundle activityData) {
            this.arguments.put("activityData", activityData);
        }

        @NonNull
        public ActionFragmentInsuranceCompanyOptionsToApplicationSchemeCriteriaFragment setActivityData(
                @Nullable Bundle activityData) {
            this.arguments.put("activityData", activityData);
            return this;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("activityData")) {
                Bundle activityData = (Bundle) this.arguments.get("activityData");
                if (Parcelable.class.isAssignableFrom(Bundle.class) || activityData == null) {
                    result.putParcelable("activityData", Parcelable.class.cast(activityData));
                } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
                    result.putSerializable("activityData", Serializable.class.cast(activityData));
                } else {
                    throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return result;
        }

        @Override
        public int getActionId() {
            // Action id for the application scheme criteria destination.
            return R.id.action_fragmentInsuranceCompanyOptions_to_applicationSchemeCriteriaFragment;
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
            ActionFragmentInsuranceCompanyOptionsToApplicationSchemeCriteriaFragment that = (ActionFragmentInsuranceCompanyOptionsToApplicationSchemeCriteriaFragment) object;
            if (this.arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
                return false;
            }
            if (getActivityData() != null ? !getActivityData().equals(that.getActivityData()) : that.getActivityData() != null) {
                return false;
            }
            // This check comes last, after the Bundle comparison. The id is a constant within this
            // class, so for two instances of this class the outcome rests on the Bundle alone.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Only the Bundle's hash varies between instances of this class, because the action id
            // added next is fixed.
            result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionFragmentInsuranceCompanyOptionsToApplicationSchemeCriteriaFragment(actionId=" + getActionId() + "){"
                    + "activityData=" + getActivityData()
                    + "}";
        }
    }
}
