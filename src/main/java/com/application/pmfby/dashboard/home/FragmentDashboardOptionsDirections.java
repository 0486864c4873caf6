/*
 * Builds navigation requests from the dashboard options screen to six destinations, each carrying
 * one optional Bundle under the key activityData. Every static factory returns a new action object
 * of its own class. The caller may replace the bundle through the setter before passing the object
 * to a NavController, which under the NavDirections contract reads getActionId for the graph
 * action and getArguments for the values to deliver. The six action classes share one structure
 * and differ in their class, their toString label and the action id they return, so equality never
 * matches across them. No state is shared between instances, because each holds its own argument
 * map.
 */
package com.application.pmfby.dashboard.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.application.pmfby.R;

import java.io.Serializable;
import java.util.HashMap;

public class FragmentDashboardOptionsDirections {
  /**
   * Private, so no instance can be created and callers use only the static factories.
   */
  private FragmentDashboardOptionsDirections() {
  }

  @NonNull
  @CheckResult
  public static ActionFragmentDashboardOptionsToPosDashboardFragment actionFragmentDashboardOptionsToPosDashboardFragment(
      @Nullable Bundle activityData) {
    return new ActionFragmentDashboardOptionsToPosDashboardFragment(activityData);
  }

  /**
   * Passing null is allowed. The destination then receives the activityData key with no bundle,
   * because getArguments keeps the key even for null.
   */
  @NonNull
  @CheckResult
  public static ActionFragmentDashboardOptionsToPaDashboardFragment actionFragmentDashboardOptionsToPaDashboardFragment(
      @Nullable Bundle activityData) {
    return new ActionFragmentDashboardOptionsToPaDashboardFragment(activityData);
  }

  @NonNull
  @CheckResult
  public static ActionFragmentDashboardOptionsToHospiCashDashboardFragment actionFragmentDashboardOptionsToHospiCashDashboardFragment(
      @Nullable Bundle activityData) {
    return new ActionFragmentDashboardOptionsToHospiCashDashboardFragment(activityData);
  }

  @NonNull
  @CheckResult
  public static ActionFragmentDashboardOptionsToApplicationSchemeCriteriaFragment actionFragmentDashboardOptionsToApplicationSchemeCriteriaFragment(
      @Nullable Bundle activityData) {
    return new ActionFragmentDashboardOptionsToApplicationSchemeCriteriaFragment(activityData);
  }

  @NonNull
  @CheckResult
  public static ActionFragmentDashboardOptionsToApplicationCriteriaAddOnFragment actionFragmentDashboardOptionsToApplicationCriteriaAddOnFragment(
      @Nullable Bundle activityData) {
    return new ActionFragmentDashboardOptionsToApplicationCriteriaAddOnFragment(activityData);
  }

  /**
   * Each call returns a distinct object, so two calls with the same bundle give equal but not
   * identical actions.
   */
  @NonNull
  @CheckResult
  public static ActionFragmentDashboardOptionsToPosAddonDashboardFragment actionFragmentDashboardOptionsToPosAddonDashboardFragment(
      @Nullable Bundle activityData) {
    return new ActionFragmentDashboardOptionsToPosAddonDashboardFragment(activityData);
  }

  /**
   * Request for the POS dashboard destination. Its only state is the argument map, which
   * setActivityData can change.
   */
  public static class ActionFragmentDashboardOptionsToPosDashboardFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. activityData is its only key and is read back with an
     * unchecked cast to Bundle.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentDashboardOptionsToPosDashboardFragment(@Nullable Bundle activityData) {
      // The key is stored even when activityData is null, so the containsKey checks in
      // getArguments and equals see it from the start.
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionFragmentDashboardOptionsToPosDashboardFragment setActivityData(
        @Nullable Bundle activityData) {
      // Replaces the value in place and returns the same object for chaining. Because equals and
      // hashCode read this value, changing it after the action is put in a hash-based collection
      // leaves the action filed under its old hash.
      this.arguments.put("activityData", activityData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is made on every call, so adding keys to the returned bundle does not alter
      // the arguments kept by this action.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Bundle implements Parcelable, so this test holds and the stored value is written with
        // putParcelable under the same key. Class.cast lets a null through without an exception.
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
    @IdRes
    public int getActionId() {
      // The resource id of the graph action that leads to the POS dashboard, which the
      // NavController looks up in its current graph.
      return R.id.action_fragmentDashboardOptions_to_posDashboardFragment;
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
      ActionFragmentDashboardOptionsToPosDashboardFragment that = (ActionFragmentDashboardOptionsToPosDashboardFragment) object;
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
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentDashboardOptionsToPosDashboardFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }

  /**
   * Request for the PA dashboard destination. It is built the same way as the POS request but
   * returns its own action id.
   */
  public static class ActionFragmentDashboardOptionsToPaDashboardFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFragmentDashboardOptionsToPaDashboardFragment(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionFragmentDashboardOptionsToPaDashboardFragment setActivityData(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // Class.cast checks the value against Parcelable at run time. A Bundle always passes, so
        // no ClassCastException arises here.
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
    @IdRes
    public int getActionId() {
      // This id differs from the POS action's id, and the graph uses it to pick the PA dashboard
      // route.
      return R.id.action_fragmentDashboardOptions_to_paDashboardFragment;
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
      // Comparing runtime classes means an action aimed at another destination is never equal to
      // this one, even with the same bundle.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentDashboardOptionsToPaDashboardFragment that = (ActionFragmentDashboardOptionsToPaDashboardFragment) object;
      // Both objects always hold the key after construction, so this check passes for any two
      // instances built by the factories.
      if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
        return false;
      }
      // Two null bundles count as equal. Otherwise the bundles are compared with Bundle's own
      // equals method.
      if (getActivityData() != null ? !getActivityData().equals(that.getActivityData()) : that.getActivityData() != null) {
        return false;
      }
      // Two instances of this class return the same constant here, so this last test does not
      // change the outcome for them.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentDashboardOptionsToPaDashboardFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }

  public static class ActionFragmentDashboardOptionsToHospiCashDashboardFragment implements NavDirections {
    /**
     * The map belongs to each instance, so two HospiCash actions never share argument state.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentDashboardOptionsToHospiCashDashboardFragment(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionFragmentDashboardOptionsToHospiCashDashboardFragment setActivityData(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Since the constructor always adds the key, this branch runs for every instance and the
      // returned bundle has exactly one entry.
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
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
    @IdRes
    public int getActionId() {
      return R.id.action_fragmentDashboardOptions_to_hospiCashDashboardFragment;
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
      // The getClass test above ensures object has this exact class, so this cast cannot fail.
      ActionFragmentDashboardOptionsToHospiCashDashboardFragment that = (ActionFragmentDashboardOptionsToHospiCashDashboardFragment) object;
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
      // A null bundle contributes 0, giving 31 * (31 * 1 + 0) + actionId = 961 + actionId.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      // Multiplying by 31 can overflow int, and Java wraps the value, which does no harm for a
      // hash.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentDashboardOptionsToHospiCashDashboardFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }

  public static class ActionFragmentDashboardOptionsToApplicationSchemeCriteriaFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFragmentDashboardOptionsToApplicationSchemeCriteriaFragment(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionFragmentDashboardOptionsToApplicationSchemeCriteriaFragment setActivityData(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        if (Parcelable.class.isAssignableFrom(Bundle.class) || activityData == null) {
          // The returned bundle is what the destination receives as its arguments, with
          // activityData as the only key.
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
    @IdRes
    public int getActionId() {
      return R.id.action_fragmentDashboardOptions_to_applicationSchemeCriteriaFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Bundle getActivityData() {
      // Returns the reference kept by the constructor or by the last setter call. It is null when
      // none was given.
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
      ActionFragmentDashboardOptionsToApplicationSchemeCriteriaFragment that = (ActionFragmentDashboardOptionsToApplicationSchemeCriteriaFragment) object;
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
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // With no bundle the text reads
      // ActionFragmentDashboardOptionsToApplicationSchemeCriteriaFragment(actionId=N){activityData=null},
      // where N is the decimal resource id.
      return "ActionFragmentDashboardOptionsToApplicationSchemeCriteriaFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }

  public static class ActionFragmentDashboardOptionsToApplicationCriteriaAddOnFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFragmentDashboardOptionsToApplicationCriteriaAddOnFragment(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionFragmentDashboardOptionsToApplicationCriteriaAddOnFragment setActivityData(
        @Nullable Bundle activityData) {
      // Calling this again with a different bundle overwrites the earlier one, and only the latest
      // value reaches getArguments.
      this.arguments.put("activityData", activityData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
        // When activityData was set to null, putParcelable still records the key with a null
        // value, so the receiver finds the key but reads null.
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
    @IdRes
    public int getActionId() {
      // Each action class returns its own id constant, and this one selects the graph action to
      // the criteria add-on screen.
      return R.id.action_fragmentDashboardOptions_to_applicationCriteriaAddOnFragment;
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
      ActionFragmentDashboardOptionsToApplicationCriteriaAddOnFragment that = (ActionFragmentDashboardOptionsToApplicationCriteriaAddOnFragment) object;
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
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentDashboardOptionsToApplicationCriteriaAddOnFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }

  /**
   * Request for the POS add-on dashboard destination, the last of the six.
   */
  public static class ActionFragmentDashboardOptionsToPosAddonDashboardFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFragmentDashboardOptionsToPosAddonDashboardFragment(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
    }

    @NonNull
    public ActionFragmentDashboardOptionsToPosAddonDashboardFragment setActivityData(
        @Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("activityData")) {
        Bundle activityData = (Bundle) arguments.get("activityData");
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
    @IdRes
    public int getActionId() {
      return R.id.action_fragmentDashboardOptions_to_posAddonDashboardFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Bundle getActivityData() {
      // The unchecked cast holds because only the constructor and the setter write this key, and
      // both write a Bundle.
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
      ActionFragmentDashboardOptionsToPosAddonDashboardFragment that = (ActionFragmentDashboardOptionsToPosAddonDashboardFragment) object;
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
      // The hash reads the bundle through the getter, so it follows the value current at call
      // time, matching what equals compares.
      result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Joins the class label, the numeric action id and the bundle's own string form. A null
      // bundle prints as null.
      return "ActionFragmentDashboardOptionsToPosAddonDashboardFragment(actionId=" + getActionId() + "){"
          + "activityData=" + getActivityData()
          + "}";
    }
  }
}
