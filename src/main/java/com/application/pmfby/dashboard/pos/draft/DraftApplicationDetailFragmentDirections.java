/*
 * Builds the navigation request that moves from the draft application detail screen to its image
 * screen, carrying one optional Bundle under the key activityData. The static factory creates the
 * action object, and setActivityData can replace the bundle before use. The navigation component
 * then reads getActionId and getArguments to perform the move. Until then the bundle sits in a
 * private map, and getArguments copies it into a fresh Bundle on each call.
 */
package com.application.pmfby.dashboard.pos.draft;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

import java.io.Serializable;
import java.util.HashMap;

public class DraftApplicationDetailFragmentDirections {
  /**
   * Private constructor, so the class is never instantiated and only groups the static factory.
   */
  private DraftApplicationDetailFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static ActionDraftApplicationDetailFragmentToDraftApplicationImageFragment actionDraftApplicationDetailFragmentToDraftApplicationImageFragment(
      @Nullable Bundle activityData) {
    return new ActionDraftApplicationDetailFragmentToDraftApplicationImageFragment(activityData);
  }

  public static class ActionDraftApplicationDetailFragmentToDraftApplicationImageFragment implements NavDirections {
    /**
     * Raw map from argument name to value; the constructor stores activityData even when it is
     * null, so the key is present in every instance.
     */
    private final HashMap arguments = new HashMap();

    private ActionDraftApplicationDetailFragmentToDraftApplicationImageFragment(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionDraftApplicationDetailFragmentToDraftApplicationImageFragment setActivityData(
        @Nullable Bundle activityData) {
      // Replaces the stored bundle and returns this same object, so calls can be chained before
      // the direction is handed to navigation.
      this.arguments.put("activityData", activityData);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Bundle implements Parcelable, so the stored value, null included, is written with
        // putParcelable under the same key.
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

    @Override
    public int getActionId() {
      return R.id.action_draft_application_detail_fragment_to_draft_application_image_fragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public Bundle getActivityData() {
      return (Bundle) arguments.get("activityData");
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      // Uses the usual 31-multiplier form: with no bundle, the first step gives 31 and the result
      // is 961 plus the action id.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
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
      ActionDraftApplicationDetailFragmentToDraftApplicationImageFragment that = (ActionDraftApplicationDetailFragmentToDraftApplicationImageFragment) object;
      // Two directions differ if only one of them holds the activityData key, even if both would
      // read back null.
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Two null bundles count as equal; otherwise the stored bundle's own equals decides.
      if (getActivityData() != null ? !getActivityData().equals(that.getActivityData()) : that.getActivityData() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public String toString() {
      return "ActionDraftApplicationDetailFragmentToDraftApplicationImageFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
