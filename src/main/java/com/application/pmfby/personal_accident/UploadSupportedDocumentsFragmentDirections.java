/*
 * Builds the navigation requests that leave the supporting-documents upload screen, with one route
 * each to the insurance detail screen, the payment screen and the success screen. Each route has
 * its own NavDirections class with identical structure. A private map holds one nullable Bundle
 * under "activityData", a chained setter replaces it, and getArguments copies it into the Bundle
 * the destination receives. The classes differ only in their action id and name, so a request for
 * one destination never equals a request for another, even with the same Bundle.
 */
package com.application.pmfby.personal_accident;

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
 * Only the static factories are used, and the private constructor blocks instantiation.
 */
public class UploadSupportedDocumentsFragmentDirections {

    private UploadSupportedDocumentsFragmentDirections() {
    }

    /**
     * Wraps the caller's Bundle, which may be null, for the move to the insurance detail screen.
     */
    @androidx.annotation.CheckResult
    @androidx.annotation.NonNull
    public static ActionUploadSupportedDocumentsFragmentToPaInsuranceDetailFragment actionUploadSupportedDocumentsFragmentToPaInsuranceDetailFragment(
            @Nullable Bundle activityData) {
        return new ActionUploadSupportedDocumentsFragmentToPaInsuranceDetailFragment(activityData);
    }

    /**
     * Same wrapping for the payment route. A separate class keeps the action id tied to its
     * destination.
     */
    @androidx.annotation.CheckResult
    @androidx.annotation.NonNull
    public static ActionUploadSupportedDocumentsFragmentToSandBoxPaymentFragment actionUploadSupportedDocumentsFragmentToSandBoxPaymentFragment(
            @Nullable Bundle activityData) {
        return new ActionUploadSupportedDocumentsFragmentToSandBoxPaymentFragment(activityData);
    }

    /**
     * Creates the success-screen request. As with every factory here, the object acts only once it
     * reaches a navigate call.
     */
    @androidx.annotation.CheckResult
    @androidx.annotation.NonNull
    public static ActionUploadSupportedDocumentsFragmentToSuccessFragment actionUploadSupportedDocumentsFragmentToSuccessFragment(
            @Nullable Bundle activityData) {
        return new ActionUploadSupportedDocumentsFragmentToSuccessFragment(activityData);
    }

    public static class ActionUploadSupportedDocumentsFragmentToSuccessFragment implements NavDirections {

        /**
         * Holds the single argument by name. It is inserted on construction, so the key is present
         * even when the Bundle is null.
         */
        private final HashMap arguments = new HashMap();

        private ActionUploadSupportedDocumentsFragmentToSuccessFragment(
                @Nullable Bundle activityData) {
            arguments.put("activityData", activityData);
        }

        /**
         * Replaces the Bundle and returns this, so it can follow the factory call directly.
         */
        @androidx.annotation.NonNull
        public ActionUploadSupportedDocumentsFragmentToSuccessFragment setActivityData(
                @Nullable Bundle activityData) {
            arguments.put("activityData", activityData);
            return this;
        }

        @Override
        @androidx.annotation.NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // True for every instance because the constructor stored the key, so the destination
            // always gets an "activityData" entry.
            if (arguments.containsKey("activityData")) {
                Bundle activityData = (Bundle) arguments.get("activityData");
                // Bundle is Parcelable, so this branch writes the value with putParcelable, and a
                // null Bundle becomes a null entry.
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
            return R.id.action_uploadSupportedDocumentsFragment_to_successFragment;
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
                // The class check compares exact runtime classes, so this request is never equal
                // to the payment or detail requests built by this holder.
                return false;
            }
            ActionUploadSupportedDocumentsFragmentToSuccessFragment that = (ActionUploadSupportedDocumentsFragmentToSuccessFragment) object;
            if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
                return false;
            }
            // Compares Bundles with the equals Bundle inherits from Object, so only the same
            // Bundle instance, or two nulls, pass.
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
            // Hash follows the same fields as equals. With a null Bundle it is 31 * 31 + actionId,
            // which is 961 plus the id.
            result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionUploadSupportedDocumentsFragmentToSuccessFragment(actionId=" + getActionId() + "){"
                    + "activityData=" + getActivityData()
                    + "}";
        }
    }

    public static class ActionUploadSupportedDocumentsFragmentToSandBoxPaymentFragment implements NavDirections {

        /**
         * Argument map for the payment route. The constructor puts "activityData" before any other
         * method can run.
         */
        private final HashMap arguments = new HashMap();

        private ActionUploadSupportedDocumentsFragmentToSandBoxPaymentFragment(
                @Nullable Bundle activityData) {
            arguments.put("activityData", activityData);
        }

        /**
         * Overwrites the stored Bundle without creating a new object and returns this for
         * chaining.
         */
        @androidx.annotation.NonNull
        public ActionUploadSupportedDocumentsFragmentToSandBoxPaymentFragment setActivityData(
                @Nullable Bundle activityData) {
            arguments.put("activityData", activityData);
            return this;
        }

        @Override
        @androidx.annotation.NonNull
        public Bundle getArguments() {
            // Each call builds a fresh outer Bundle and places the stored Bundle inside it under
            // the same key.
            Bundle __result = new Bundle();
            if (arguments.containsKey("activityData")) {
                Bundle activityData = (Bundle) arguments.get("activityData");
                // The Parcelable test holds for Bundle, so the value goes in through
                // putParcelable, null included.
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
            return R.id.action_uploadSupportedDocumentsFragment_to_sandBoxPaymentFragment;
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
            ActionUploadSupportedDocumentsFragmentToSandBoxPaymentFragment that = (ActionUploadSupportedDocumentsFragmentToSandBoxPaymentFragment) object;
            if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
                return false;
            }
            // Null-safe check of the two stored Bundles. Distinct Bundle instances with the same
            // contents compare unequal.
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
            // Starts at 1 and folds in the Bundle hash h and then the action id, giving 31 * (31 +
            // h) + actionId.
            result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionUploadSupportedDocumentsFragmentToSandBoxPaymentFragment(actionId=" + getActionId() + "){"
                    + "activityData=" + getActivityData()
                    + "}";
        }
    }

    public static class ActionUploadSupportedDocumentsFragmentToPaInsuranceDetailFragment implements NavDirections {

        /**
         * Argument map for the insurance detail route. It is filled at construction, so key
         * lookups always succeed.
         */
        private final HashMap arguments = new HashMap();

        private ActionUploadSupportedDocumentsFragmentToPaInsuranceDetailFragment(
                @Nullable Bundle activityData) {
            arguments.put("activityData", activityData);
        }

        /**
         * Replaces the Bundle passed to the factory and returns the same instance.
         */
        @androidx.annotation.NonNull
        public ActionUploadSupportedDocumentsFragmentToPaInsuranceDetailFragment setActivityData(
                @Nullable Bundle activityData) {
            arguments.put("activityData", activityData);
            return this;
        }

        @Override
        @androidx.annotation.NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Runs for every instance, since the key was inserted when the object was built.
            if (arguments.containsKey("activityData")) {
                Bundle activityData = (Bundle) arguments.get("activityData");
                // Because Bundle implements Parcelable, the stored value is copied in with
                // putParcelable even when it is null.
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
            return R.id.action_uploadSupportedDocumentsFragment_to_paInsuranceDetailFragment;
        }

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
            ActionUploadSupportedDocumentsFragmentToPaInsuranceDetailFragment that = (ActionUploadSupportedDocumentsFragmentToPaInsuranceDetailFragment) object;
            if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
                return false;
            }
            // Two null Bundles count as equal. Otherwise equality needs the same Bundle instance,
            // because Bundle keeps Object's equals.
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
            // Mirrors equals so equal requests share a hash. For example, a null Bundle with
            // action id 10 gives 961 + 10 = 971.
            result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionUploadSupportedDocumentsFragmentToPaInsuranceDetailFragment(actionId=" + getActionId() + "){"
                    + "activityData=" + getActivityData()
                    + "}";
        }
    }
}
