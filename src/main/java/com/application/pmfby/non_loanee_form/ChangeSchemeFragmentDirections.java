/*
 * Creates the single navigation action from the change-scheme screen to the crop location detail
 * destination, carrying one optional Bundle. The caller gets the action from the static factory,
 * can replace the bundle through setActivityData, and gives it to the Navigation library, which
 * takes the route from getActionId and the data from getArguments. The bundle lives in a private
 * one-entry map under activityData that every other method reads.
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
 * Only the static factory is meant to be used; the private constructor blocks instances.
 */
public class ChangeSchemeFragmentDirections {

    private ChangeSchemeFragmentDirections() {
    }

    @NonNull
    @CheckResult
    public static ActionChangeSchemeFragmentToAddCropLocationDetailFragment actionChangeSchemeFragmentToAddCropLocationDetailFragment(@Nullable Bundle bundle) {
        // The leading 0 is ignored downstream; a null bundle is allowed.
        return new ActionChangeSchemeFragmentToAddCropLocationDetailFragment(0, bundle);
    }

    public static class ActionChangeSchemeFragmentToAddCropLocationDetailFragment implements NavDirections {
        /**
         * Always holds the activityData key, set once in the constructor and only overwritten
         * afterwards.
         */
        private final HashMap arguments;

        // The int argument is ignored.
        public ActionChangeSchemeFragmentToAddCropLocationDetailFragment(int i, Bundle bundle) {
            this(bundle);
        }

        private ActionChangeSchemeFragmentToAddCropLocationDetailFragment(@Nullable Bundle bundle) {
            this.arguments = new HashMap();
            this.arguments.put("activityData", bundle);
        }

        @NonNull
        public ActionChangeSchemeFragmentToAddCropLocationDetailFragment setActivityData(@Nullable Bundle bundle) {
            // Returns this so the setter can follow the factory call in one expression.
            this.arguments.put("activityData", bundle);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("activityData")) {
                Bundle bundle2 = (Bundle) this.arguments.get("activityData");
                // Since Bundle is Parcelable, this condition is false and the stored value, even
                // null, is written with putParcelable.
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
            return R.id.action_changeSchemeFragment_to_addCropLocationDetailFragment;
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
            ActionChangeSchemeFragmentToAddCropLocationDetailFragment actionChangeSchemeFragmentToAddCropLocationDetailFragment = (ActionChangeSchemeFragmentToAddCropLocationDetailFragment) obj;
            // Matches on key presence, bundle equality with null treated as equal to null, and the
            // fixed action id.
            return this.arguments.containsKey("activityData") == actionChangeSchemeFragmentToAddCropLocationDetailFragment.arguments.containsKey("activityData") && (getActivityData() == null ? actionChangeSchemeFragmentToAddCropLocationDetailFragment.getActivityData() == null : getActivityData().equals(actionChangeSchemeFragmentToAddCropLocationDetailFragment.getActivityData())) && getActionId() == actionChangeSchemeFragmentToAddCropLocationDetailFragment.getActionId();
        }

        @Override
        public int hashCode() {
            // With a null bundle this gives 961, to which the action id is added.
            int i = ((getActivityData() != null ? getActivityData().hashCode() : 0) + 31) * 31;
            return getActionId() + i;
        }

        @Override
        public String toString() {
            // Concatenation gives the same format as the StringBuilder versions in the other
            // direction classes.
            return "ActionChangeSchemeFragmentToAddCropLocationDetailFragment(actionId=" + getActionId() + "){activityData=" + getActivityData() + "}";
        }
    }
}
