/*
 * Supplies the one navigation action from the insured person detail screen toward the
 * supporting-document upload screen, with a single nullable Bundle argument. The outer class is a
 * static-factory holder with a private constructor. The nested NavDirections keeps the Bundle in a
 * HashMap under "activityData", turns it into a fresh output Bundle on getArguments, and returns a
 * fixed R.id action. The Bundle is the only value that can change after construction, through
 * setActivityData.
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

public class InsuredPersonDetailFragmentDirections {
  private InsuredPersonDetailFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionInsuredPersonDetailFragmentToUploadSupportedDocumentsFragment actionInsuredPersonDetailFragmentToUploadSupportedDocumentsFragment(
      @Nullable Bundle activityData) {
    // A null Bundle is allowed; the action still carries an "activityData" entry whose value is
    // null.
    return new ActionInsuredPersonDetailFragmentToUploadSupportedDocumentsFragment(activityData);
  }

  public static class ActionInsuredPersonDetailFragmentToUploadSupportedDocumentsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionInsuredPersonDetailFragmentToUploadSupportedDocumentsFragment(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionInsuredPersonDetailFragmentToUploadSupportedDocumentsFragment setActivityData(
        @Nullable Bundle activityData) {
      // Mutates this action in place. An action already used as a hash key has a different hash
      // after this call.
      this.arguments.put("activityData", activityData);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Takes the putParcelable path for every value, since Bundle implements Parcelable and a
        // null also passes the check.
        if (Parcelable.class.isAssignableFrom(Bundle.class) || activityData == null) {
          __outBundle.putParcelable("activityData", (Parcelable) Parcelable.class.cast(activityData));
        } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
          __outBundle.putSerializable("activityData", (Serializable) Serializable.class.cast(activityData));
        } else {
          throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_insuredPersonDetailFragment_to_uploadSupportedDocumentsFragment;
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
      ActionInsuredPersonDetailFragmentToUploadSupportedDocumentsFragment that = (ActionInsuredPersonDetailFragmentToUploadSupportedDocumentsFragment) object;
      // Mismatched key presence returns false before any Bundle comparison.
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
      int result = 1;
      // Worked case: a null activityData gives 31 * 1 + 0 = 31, then 31 * 31 + id = 961 + id.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // toString reads the same values as equals, so two equal actions print the same text.
      return "ActionInsuredPersonDetailFragmentToUploadSupportedDocumentsFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
