/*
 * Builds the navigation requests that leave the personal-accident insurance detail screen. One
 * route goes to SandBoxPaymentFragment and carries a single nullable Bundle under the key
 * "activityData". The other goes to UploadRevertedDocumentsFragment with no arguments. Callers get
 * a NavDirections from a static factory, can replace the Bundle through the chained setter, and
 * then hand the object to a NavController, which reads getActionId and getArguments to perform the
 * move.
 */
package com.application.pmfby.personal_accident;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

import java.io.Serializable;
import java.util.HashMap;

public class PAInsuranceDetailFragmentDirections {

    private PAInsuranceDetailFragmentDirections() {
    }

    /**
     * Wraps whatever Bundle the caller passes, null allowed. The payment screen receives it only
     * after the object reaches navigation.
     */
    @androidx.annotation.CheckResult
    @androidx.annotation.NonNull
    public static ActionPaInsuranceDetailFragmentToSandBoxPaymentFragment actionPaInsuranceDetailFragmentToSandBoxPaymentFragment(
            @Nullable Bundle activityData) {
        return new ActionPaInsuranceDetailFragmentToSandBoxPaymentFragment(activityData);
    }

    /**
     * This route has no declared arguments, so the library's ActionOnlyNavDirections is enough and
     * its argument Bundle stays empty.
     */
    @androidx.annotation.CheckResult
    @androidx.annotation.NonNull
    public static NavDirections actionPaInsuranceDetailFragmentToUploadRevertedDocumentsFragment() {
        return new ActionOnlyNavDirections(R.id.action_paInsuranceDetailFragment_to_uploadRevertedDocumentsFragment);
    }

    public static class ActionPaInsuranceDetailFragmentToSandBoxPaymentFragment implements NavDirections {

        /**
         * Argument store shared by the setter, getter, getArguments and equals. The key is
         * inserted at construction, so it exists even when its value is null.
         */
        private final HashMap arguments = new HashMap();

        private ActionPaInsuranceDetailFragmentToSandBoxPaymentFragment(
                @Nullable Bundle activityData) {
            arguments.put("activityData", activityData);
        }

        /**
         * Replacing the value keeps the key in the map, and returning this lets a caller write the
         * factory call and the setter in one expression.
         */
        @androidx.annotation.NonNull
        public ActionPaInsuranceDetailFragmentToSandBoxPaymentFragment setActivityData(
                @Nullable Bundle activityData) {
            arguments.put("activityData", activityData);
            return this;
        }

        @Override
        @androidx.annotation.NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Always true here because the constructor already put the key. An empty result Bundle
            // would only come from a map without it.
            if (arguments.containsKey("activityData")) {
                Bundle activityData = (Bundle) arguments.get("activityData");
                // Because Bundle is itself Parcelable, the value is stored with putParcelable. A
                // null Bundle takes the same path and is written as a null entry.
                if (Parcelable.class.isAssignableFrom(Bundle.class) || activityData == null) {
                    __result.putParcelable("activityData", (Parcelable) activityData);
                } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
                    __result.putSerializable("activityData", Serializable.class.cast(activityData));
                } else {
                    throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_paInsuranceDetailFragment_to_sandBoxPaymentFragment;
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
            ActionPaInsuranceDetailFragmentToSandBoxPaymentFragment that = (ActionPaInsuranceDetailFragmentToSandBoxPaymentFragment) object;
            if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
                return false;
            }
            // Falls back to a null check when this side has no Bundle. Otherwise it defers to
            // Bundle.equals, which Bundle inherits from Object and which therefore compares
            // identity.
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
            // Matches equals by hashing only the Bundle and the action id. For example, a null
            // Bundle and action id 5 give 31 * (31 * 1 + 0) + 5 = 966.
            result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionPaInsuranceDetailFragmentToSandBoxPaymentFragment(actionId=" + getActionId() + "){"
                    + "activityData=" + getActivityData()
                    + "}";
        }
    }
}
