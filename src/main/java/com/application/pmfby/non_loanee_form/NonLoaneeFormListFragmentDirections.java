/*
 * Builds the two navigation requests leaving the form list. One goes to the document upload screen
 * and carries a nullable Bundle under activityData. The other goes to the nominee detail screen
 * and carries only an action id through ActionOnlyNavDirections. The upload action keeps its
 * Bundle in a private HashMap, and getArguments copies it into a new Bundle that NavController
 * hands to the destination.
 */
package com.application.pmfby.non_loanee_form;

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

public class NonLoaneeFormListFragmentDirections {
  private NonLoaneeFormListFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionNonLoaneeFormListFragmentToUploadDocumentsFragment actionNonLoaneeFormListFragmentToUploadDocumentsFragment(
      @Nullable Bundle activityData) {
    // The 0 is dropped by the public constructor. The object always holds the activityData key,
    // even when the Bundle is null.
    return new ActionNonLoaneeFormListFragmentToUploadDocumentsFragment(0,activityData);
  }

  @CheckResult
  @NonNull
  public static NavDirections actionNonLoaneeFormListFragmentToAddNomineeDetailFragment() {
    // This action takes no arguments, so the framework's ActionOnlyNavDirections is enough; its
    // arguments Bundle is empty.
    return new ActionOnlyNavDirections(R.id.action_nonLoaneeFormListFragment_to_addNomineeDetailFragment);
  }

  /**
   * Holds the document upload action id plus activityData. It can be changed in place through
   * setActivityData, and equals and hashCode follow the current value.
   */
  public static class ActionNonLoaneeFormListFragmentToUploadDocumentsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    // The int argument is not used.
    public ActionNonLoaneeFormListFragmentToUploadDocumentsFragment(int ignored, Bundle activityData) {
      this(activityData);
    }

    private ActionNonLoaneeFormListFragmentToUploadDocumentsFragment(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionNonLoaneeFormListFragmentToUploadDocumentsFragment setActivityData(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
      return this;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNonLoaneeFormListFragmentToUploadDocumentsFragment that = (ActionNonLoaneeFormListFragmentToUploadDocumentsFragment) object;
      // Both instances always hold the key, because the private constructor puts it, so this check
      // passes and the Bundle comparison decides.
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
      // Example: with a null Bundle the first step gives 31*1+0 = 31, and this step gives 31*31
      // plus the action id.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("activityData")) {
        String key = "activityData";
        Bundle value = (Bundle) arguments.get(key);
        // Bundle is Parcelable, so the stored value goes out through putParcelable under
        // activityData, whether null or not.
        if (Parcelable.class.isAssignableFrom(Bundle.class) || value == null) {
          __outBundle.putParcelable(key, (Parcelable) Parcelable.class.cast(value));
        } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
          __outBundle.putSerializable(key, (Serializable) Serializable.class.cast(value));
        } else {
          throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // The fixed resource id for the move to document upload. It is also compared in equals,
      // where it always matches for this class.
      return R.id.action_nonLoaneeFormListFragment_to_uploadDocumentsFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public Bundle getActivityData() {
      return (Bundle) arguments.get("activityData");
    }

    @Override
    public String toString() {
      return "ActionNonLoaneeFormListFragmentToUploadDocumentsFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
