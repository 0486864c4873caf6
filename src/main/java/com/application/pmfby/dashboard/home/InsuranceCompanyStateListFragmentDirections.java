/*
 * Builds the single navigation action offered by the insurance company state list screen, toward
 * the POS dashboard, carrying one optional Bundle named activityData. The static factory creates
 * the action, setActivityData may replace the Bundle, and the AndroidX Navigation library reads
 * getActionId and getArguments from it. The action shares its id with the POS action in
 * FragmentInsuranceCompanyOptionsDirections, yet the two are separate types.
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
 * Serves only as a namespace for the factory; the private constructor blocks instantiation.
 */
public class InsuranceCompanyStateListFragmentDirections {
    private InsuranceCompanyStateListFragmentDirections() {
    }

    /**
     * Null is accepted and stored, so getArguments still emits an activityData entry holding null.
     */
    @CheckResult
    @NonNull
    public static ActionFragmentInsuranceCompanyOptionsToPosDashboardFragment actionFragmentInsuranceCompanyOptionsToPosDashboardFragment(
            @Nullable Bundle activityData) {
        return new ActionFragmentInsuranceCompanyOptionsToPosDashboardFragment(activityData);
    }

    public static class ActionFragmentInsuranceCompanyOptionsToPosDashboardFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        // The int argument is not used.
        public ActionFragmentInsuranceCompanyOptionsToPosDashboardFragment(int ignored,
                Bundle activityData) {
            this(activityData);
        }

        private ActionFragmentInsuranceCompanyOptionsToPosDashboardFragment(
                @Nullable Bundle activityData) {
            // Writes the key at construction, so the map always holds activityData afterwards.
            this.arguments.put("activityData", activityData);
        }

        @NonNull
        public ActionFragmentInsuranceCompanyOptionsToPosDashboardFragment setActivityData(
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
                // Bundle implements Parcelable, so this branch handles every value, null included.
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
            // Because getClass must match exactly, an equally configured action from
            // FragmentInsuranceCompanyOptionsDirections is never equal to this one.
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
            // With a null Bundle this step yields 31, and the next line gives 961 plus the action
            // id.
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
}
