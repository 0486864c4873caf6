/*
 * Holds the three navigation actions that leave the district survey screen, going to the block
 * survey, the completed survey list and the survey list destinations. Each action is built by its
 * static factory with a nullable Bundle under "activityData". That Bundle may be replaced through
 * setActivityData. Each action exposes getActionId and getArguments to the navigation library. The
 * three classes share one shape and differ only in the action id they return, and the getClass
 * check in equals keeps an instance of one class from ever equalling another's.
 */
package com.application.pmfby.survey.company;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

import java.io.Serializable;
import java.util.HashMap;

public class DistrictSurveyFragmentDirections {
    /**
     * Private constructor; the class is only a namespace for the three factories.
     */
    private DistrictSurveyFragmentDirections() {
    }

    @CheckResult
    @NonNull
    public static ActionDistrictSurveyFragmentToBlockSurveyFragment actionDistrictSurveyFragmentToBlockSurveyFragment(@Nullable Bundle activityData) {
        return new ActionDistrictSurveyFragmentToBlockSurveyFragment(activityData);
    }

    @CheckResult
    @NonNull
    public static ActionDistrictSurveyFragmentToCompletedSurveyListFragment actionDistrictSurveyFragmentToCompletedSurveyListFragment(@Nullable Bundle activityData) {
        return new ActionDistrictSurveyFragmentToCompletedSurveyListFragment(activityData);
    }

    @CheckResult
    @NonNull
    public static ActionDistrictSurveyFragmentToSurveyListFragment actionDistrictSurveyFragmentToSurveyListFragment(@Nullable Bundle activityData) {
        return new ActionDistrictSurveyFragmentToSurveyListFragment(activityData);
    }

    @SuppressWarnings("unused")
    public static class ActionDistrictSurveyFragmentToBlockSurveyFragment implements NavDirections {
        /**
         * Single-entry map keyed by "activityData", written by the constructor and by
         * setActivityData.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionDistrictSurveyFragmentToBlockSurveyFragment(@Nullable Bundle activityData) {
            this.arguments.put("activityData", activityData);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionDistrictSurveyFragmentToBlockSurveyFragment setActivityData(@Nullable Bundle activityData) {
            this.arguments.put("activityData", activityData);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // Always true here, since construction always stores the key.
            if (arguments.containsKey("activityData")) {
                Bundle activityData = (Bundle) arguments.get("activityData");
                // Bundle is a Parcelable, so execution always enters this branch; for a null
                // Bundle, putParcelable stores a null value under the key rather than omitting it.
                if (Parcelable.class.isAssignableFrom(Bundle.class) || activityData == null) {
                    result.putParcelable("activityData", (Parcelable) Parcelable.class.cast(activityData));
                } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
                    result.putSerializable("activityData", (Serializable) Serializable.class.cast(activityData));
                } else {
                    throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public int getActionId() {
            // Action resource id that the navigation graph links to the block survey destination.
            return R.id.action_district_survey_fragment_to_block_survey_fragment;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public Bundle getActivityData() {
            return (Bundle) arguments.get("activityData");
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDistrictSurveyFragmentToBlockSurveyFragment that = (ActionDistrictSurveyFragmentToBlockSurveyFragment) object;
            // Both instances always hold the key, so only the Bundle and action id checks below
            // can make this false.
            if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
                return false;
            }
            // Bundle inherits Object.equals, so equal contents in two separate Bundles still
            // compare unequal.
            if (getActivityData() != null ? !getActivityData().equals(that.getActivityData()) : that.getActivityData() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @SuppressWarnings("unchecked")
        @Override
        public int hashCode() {
            int result = 1;
            // Null data contributes 0, giving 31 here; the next line yields 961 plus the action
            // id.
            result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionDistrictSurveyFragmentToBlockSurveyFragment(actionId=" + getActionId() + "){" + "activityData=" + getActivityData() + "}";
        }
    }

    @SuppressWarnings("unused")
    public static class ActionDistrictSurveyFragmentToCompletedSurveyListFragment implements NavDirections {
        /**
         * Map storing the completed-list action's only argument.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionDistrictSurveyFragmentToCompletedSurveyListFragment(@Nullable Bundle activityData) {
            this.arguments.put("activityData", activityData);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionDistrictSurveyFragmentToCompletedSurveyListFragment setActivityData(@Nullable Bundle activityData) {
            this.arguments.put("activityData", activityData);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // The key is always present, so the returned Bundle always carries "activityData".
            if (arguments.containsKey("activityData")) {
                Bundle activityData = (Bundle) arguments.get("activityData");
                // This first branch is taken for every value, null or not, because Bundle
                // implements Parcelable; the other two branches go unused for this type.
                if (Parcelable.class.isAssignableFrom(Bundle.class) || activityData == null) {
                    result.putParcelable("activityData", (Parcelable) Parcelable.class.cast(activityData));
                } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
                    result.putSerializable("activityData", (Serializable) Serializable.class.cast(activityData));
                } else {
                    throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public int getActionId() {
            // Action id pointing to the completed survey list destination.
            return R.id.action_district_survey_fragment_to_completedSurveyListFragment;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public Bundle getActivityData() {
            return (Bundle) arguments.get("activityData");
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDistrictSurveyFragmentToCompletedSurveyListFragment that = (ActionDistrictSurveyFragmentToCompletedSurveyListFragment) object;
            if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
                return false;
            }
            // Compares Bundles by identity, as Bundle keeps Object.equals; two nulls count as
            // equal.
            if (getActivityData() != null ? !getActivityData().equals(that.getActivityData()) : that.getActivityData() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @SuppressWarnings("unchecked")
        @Override
        public int hashCode() {
            int result = 1;
            // Consistent with equals: the same Bundle instance and the same id always give equal
            // hashes.
            result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionDistrictSurveyFragmentToCompletedSurveyListFragment(actionId=" + getActionId() + "){" + "activityData=" + getActivityData() + "}";
        }
    }

    @SuppressWarnings("unused")
    public static class ActionDistrictSurveyFragmentToSurveyListFragment implements NavDirections {
        /**
         * Map holding the survey-list action's one argument.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionDistrictSurveyFragmentToSurveyListFragment(@Nullable Bundle activityData) {
            this.arguments.put("activityData", activityData);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionDistrictSurveyFragmentToSurveyListFragment setActivityData(@Nullable Bundle activityData) {
            this.arguments.put("activityData", activityData);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (arguments.containsKey("activityData")) {
                Bundle activityData = (Bundle) arguments.get("activityData");
                // Always taken, null included, since Bundle is Parcelable.
                if (Parcelable.class.isAssignableFrom(Bundle.class) || activityData == null) {
                    result.putParcelable("activityData", (Parcelable) Parcelable.class.cast(activityData));
                } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
                    result.putSerializable("activityData", (Serializable) Serializable.class.cast(activityData));
                } else {
                    throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public int getActionId() {
            // Action id used to reach the survey list destination from the district screen.
            return R.id.action_district_survey_fragment_to_survey_list_fragment;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public Bundle getActivityData() {
            return (Bundle) arguments.get("activityData");
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDistrictSurveyFragmentToSurveyListFragment that = (ActionDistrictSurveyFragmentToSurveyListFragment) object;
            if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
                return false;
            }
            // Identity comparison of Bundles; different instances make the actions unequal even
            // with the same contents.
            if (getActivityData() != null ? !getActivityData().equals(that.getActivityData()) : that.getActivityData() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @SuppressWarnings("unchecked")
        @Override
        public int hashCode() {
            int result = 1;
            // Example: a Bundle with hash h gives 31+h here, then 31*(31+h)+actionId on the next
            // line.
            result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the action id followed by the Bundle's toString.
            return "ActionDistrictSurveyFragmentToSurveyListFragment(actionId=" + getActionId() + "){" + "activityData=" + getActivityData() + "}";
        }
    }
}
