/*
 * Wraps the step from the claim intimation event screen to the attachments screen in a
 * NavDirections object holding one nullable Bundle under "activityData". A caller takes the object
 * from the factory method, may replace the Bundle through the chainable setter, and passes it to
 * navigation, which reads getActionId and getArguments. The shared arguments map backs
 * getActivityData, equals, hashCode and toString, so all of them reflect the latest setter call.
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

public class FragmentClaimIntimationEventDirections {
  private FragmentClaimIntimationEventDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionFragmentClaimIntimationEventToFragmentClaimIntimationAttachments actionFragmentClaimIntimationEventToFragmentClaimIntimationAttachments(
      @Nullable Bundle activityData) {
    return new ActionFragmentClaimIntimationEventToFragmentClaimIntimationAttachments(activityData);
  }

  public static class ActionFragmentClaimIntimationEventToFragmentClaimIntimationAttachments implements NavDirections {
    /**
     * Raw HashMap keyed by argument name; values are read back with a cast to Bundle.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The int parameter has no effect; only the Bundle is kept.
     */
    public ActionFragmentClaimIntimationEventToFragmentClaimIntimationAttachments(int unused, Bundle activityData) {
      this(activityData);
    }

    private ActionFragmentClaimIntimationEventToFragmentClaimIntimationAttachments(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionFragmentClaimIntimationEventToFragmentClaimIntimationAttachments setActivityData(
        @Nullable Bundle activityData) {
      // Overwrites the existing entry, so after setActivityData(null) getActivityData returns null
      // and getArguments stores a null Parcelable.
      this.arguments.put("activityData", activityData);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new outer Bundle is built on every call, with the stored Bundle as its one entry under
      // the same key.
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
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
      return R.id.action_fragmentClaimIntimationEvent_to_fragmentClaimIntimationAttachments;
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
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionFragmentClaimIntimationEventToFragmentClaimIntimationAttachments that = (ActionFragmentClaimIntimationEventToFragmentClaimIntimationAttachments) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Two actions with null data are equal; otherwise the result depends on Bundle.equals.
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
      // Example: a Bundle hashing to 2 gives 31 * (31 + 2) + id = 1023 + id.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The text shows the action id as a number, not its resource name.
      return "ActionFragmentClaimIntimationEventToFragmentClaimIntimationAttachments(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
