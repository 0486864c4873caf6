/*
 * Builds the single navigation action from this screen to the surveyor detail destination,
 * carrying an optional Bundle under the key "activityData". The static factory creates the action,
 * and setActivityData can replace the Bundle afterwards. A navigation controller then reads
 * getActionId and getArguments to perform the move. equals and hashCode depend on the action id
 * and the carried Bundle, so actions can be compared or used as map keys.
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

public class BlockLevelSurveyorFragmentDirections {
    /**
     * Private, so the class only serves as a holder for the static factory.
     */
    private BlockLevelSurveyorFragmentDirections() {
    }

    @CheckResult
    @NonNull
    public static ActionBlockLevelSurveyorFragmentToSurveyorDetailFragment actionBlockLevelSurveyorFragmentToSurveyorDetailFragment(@Nullable Bundle activityData) {
        return new ActionBlockLevelSurveyorFragmentToSurveyorDetailFragment(activityData);
    }

    @SuppressWarnings("unused")
    public static class ActionBlockLevelSurveyorFragmentToSurveyorDetailFragment implements NavDirections {
        /**
         * Raw map holding exactly one entry, "activityData", set by the constructor and
         * overwritten by setActivityData; the action is therefore mutable even though the field is
         * final.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionBlockLevelSurveyorFragmentToSurveyorDetailFragment(@Nullable Bundle activityData) {
            this.arguments.put("activityData", activityData);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionBlockLevelSurveyorFragmentToSurveyorDetailFragment setActivityData(@Nullable Bundle activityData) {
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
                // Bundle implements Parcelable, so this first branch is taken every time. A null
                // Bundle is included, and it is stored as a null parcelable under the key.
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
            return R.id.action_blockLevelSurveyorFragment_to_surveyorDetailFragment;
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
            ActionBlockLevelSurveyorFragmentToSurveyorDetailFragment that = (ActionBlockLevelSurveyorFragmentToSurveyorDetailFragment) object;
            if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
                return false;
            }
            // Bundle does not override equals, so this is an identity check: two actions match
            // only when they hold the same Bundle instance or both hold null.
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
            // Worked example: with a null Bundle the result becomes 31*1+0=31, then
            // 31*31+actionId, i.e. 961 plus the resource id.
            result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionBlockLevelSurveyorFragmentToSurveyorDetailFragment(actionId=" + getActionId() + "){" + "activityData=" + getActivityData() + "}";
        }
    }
}
