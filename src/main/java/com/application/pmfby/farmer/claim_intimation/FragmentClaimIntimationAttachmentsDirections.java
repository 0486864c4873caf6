/*
 * Describes the move from the claim intimation attachments screen to the claim intimation success
 * screen as a NavDirections value whose only argument is a nullable Bundle named "activityData".
 * The factory method creates it, the setter may overwrite the Bundle, and the navigation component
 * then calls getActionId to pick the destination and getArguments to build the Bundle the success
 * screen receives. Equality and hashing use the same stored Bundle plus the action id.
 */
package com.application.pmfby.farmer.claim_intimation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

import java.io.Serializable;
import java.util.HashMap;

public class FragmentClaimIntimationAttachmentsDirections {
  private FragmentClaimIntimationAttachmentsDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionFragmentClaimIntimationAttachmentsToFragmentClaimIntimationSuccess actionFragmentClaimIntimationAttachmentsToFragmentClaimIntimationSuccess(
      @Nullable Bundle activityData) {
    // A null Bundle is accepted and is still recorded under the key.
    return new ActionFragmentClaimIntimationAttachmentsToFragmentClaimIntimationSuccess(activityData);
  }

  public static class ActionFragmentClaimIntimationAttachmentsToFragmentClaimIntimationSuccess implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Public entry that ignores its int argument and delegates to the private constructor, so both
     * paths store the Bundle the same way.
     */
    public ActionFragmentClaimIntimationAttachmentsToFragmentClaimIntimationSuccess(int unused, Bundle activityData) {
      this(activityData);
    }

    private ActionFragmentClaimIntimationAttachmentsToFragmentClaimIntimationSuccess(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionFragmentClaimIntimationAttachmentsToFragmentClaimIntimationSuccess setActivityData(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // The first test holds whenever Bundle implements Parcelable, which it does, so the value
        // goes in through putParcelable even when it is null.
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

    @Override
    public int getActionId() {
      // Resource id of the navigation action; it is the same for every instance, so equals and
      // hashCode differ only by the Bundle.
      return R.id.action_fragmentClaimIntimationAttachments_to_fragmentClaimIntimationSuccess;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Bundle getActivityData() {
      return (Bundle) arguments.get("activityData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Exact class match, not instanceof, so a subclass never equals this action.
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionFragmentClaimIntimationAttachmentsToFragmentClaimIntimationSuccess that = (ActionFragmentClaimIntimationAttachmentsToFragmentClaimIntimationSuccess) object;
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
      // Example: no Bundle gives 31 * 1 + 0 = 31, then 31 * 31 + id = 961 + id.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentClaimIntimationAttachmentsToFragmentClaimIntimationSuccess(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
