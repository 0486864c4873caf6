/*
 * Offers two navigation requests out of the crop loss detail screen: one to the map screen and one
 * to the crop photo screen. Each factory returns its own action class, and both classes carry the
 * same single optional Bundle named activityData. The two classes differ only in the action id
 * they report, which tells navigation which destination to open. A caller obtains an action from a
 * factory, may replace the Bundle through the setter, and passes the action on. Navigation then
 * calls getActionId and getArguments. Two actions compare equal only when they are the same class,
 * hold equal data and report the same id.
 */
package com.application.pmfby.survey.surveyor;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

import java.io.Serializable;
import java.util.HashMap;

public class FragmentAddCropLossDetailDirections {
  private FragmentAddCropLossDetailDirections() {
  }

  /**
   * The result must be used; a null activityData is accepted and stored under the key rather than
   * omitted.
   */
  @CheckResult
  @NonNull
  public static ActionFragmentAddCropLossDetailToGoogleMapsNativeFragment actionFragmentAddCropLossDetailToGoogleMapsNativeFragment(
      @Nullable Bundle activityData) {
    return new ActionFragmentAddCropLossDetailToGoogleMapsNativeFragment(activityData);
  }

  /**
   * Same argument handling as the map action above, but the returned object reports the crop photo
   * action id.
   */
  @CheckResult
  @NonNull
  public static ActionFragmentAddCropLossDetailToFragmentAddCropPhoto actionFragmentAddCropLossDetailToFragmentAddCropPhoto(
      @Nullable Bundle activityData) {
    return new ActionFragmentAddCropLossDetailToFragmentAddCropPhoto(activityData);
  }

  public static class ActionFragmentAddCropLossDetailToGoogleMapsNativeFragment implements NavDirections {
    /**
     * Holds the single argument keyed "activityData"; the entry exists from construction on, even
     * with a null value.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentAddCropLossDetailToGoogleMapsNativeFragment(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    /**
     * Overwrites the stored Bundle in place and returns this, so a caller can adjust the data
     * after the factory call.
     */
    @NonNull
    public ActionFragmentAddCropLossDetailToGoogleMapsNativeFragment setActivityData(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Bundle implements Parcelable, so this branch is taken for every value, null included,
        // and the result holds one entry "activityData".
        if (Parcelable.class.isAssignableFrom(Bundle.class) || activityData == null) {
          __result.putParcelable("activityData", Bundle.class.cast(activityData));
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
      return R.id.action_fragmentAddCropLossDetail_to_googleMapsNativeFragment;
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
      ActionFragmentAddCropLossDetailToGoogleMapsNativeFragment that = (ActionFragmentAddCropLossDetailToGoogleMapsNativeFragment) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // A null Bundle on both sides counts as a match; with one null and one not, the actions
      // differ; otherwise Bundle's equals decides.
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
      // For a null Bundle the running value becomes 31 * 1 + 0 = 31, then 31 * 31 + actionId = 961
      // + actionId after the next step.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentAddCropLossDetailToGoogleMapsNativeFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }

  public static class ActionFragmentAddCropLossDetailToFragmentAddCropPhoto implements NavDirections {
    /**
     * Raw map with the one "activityData" entry; the private constructor always creates it.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentAddCropLossDetailToFragmentAddCropPhoto(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    /**
     * Replaces the Bundle and returns this for chaining before the action is handed to navigation.
     */
    @NonNull
    public ActionFragmentAddCropLossDetailToFragmentAddCropPhoto setActivityData(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Since Bundle is Parcelable, the value, null or not, goes in through putParcelable under
        // "activityData".
        if (Parcelable.class.isAssignableFrom(Bundle.class) || activityData == null) {
          __result.putParcelable("activityData", Bundle.class.cast(activityData));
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
      // This id is what separates this action from the map action; both hold identical argument
      // data.
      return R.id.action_fragmentAddCropLossDetail_to_fragmentAddCropPhoto;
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
      ActionFragmentAddCropLossDetailToFragmentAddCropPhoto that = (ActionFragmentAddCropLossDetailToFragmentAddCropPhoto) object;
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Null-safe comparison of the carried Bundles: both null match, exactly one null does not.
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
      // A null Bundle contributes 0, so the result is 31 * 31 + actionId.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentAddCropLossDetailToFragmentAddCropPhoto(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
