/*
 * Holds the three arguments of a camera screen in one private map: an optional Bundle
 * "activityData", an int "camera_id" and a float "camera_zoom". It converts them to and from a
 * Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle fill all three keys, using
 * null, 0 and 0.0f for any key that is missing, and toBundle and toSavedStateHandle write all
 * three back with the same defaults. The nested Builder copies or fills a map and hands it to the
 * private constructor, so its instances may lack keys that the static readers always set.
 */
package com.mitador.kotlin.camera.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class CameraXFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Used by the static readers, which then fill the map themselves.
   */
  private CameraXFragmentArgs() {
  }

  /**
   * Copies the given map, so later Builder calls do not change an instance already built.
   */
  private CameraXFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CameraXFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CameraXFragmentArgs __result = new CameraXFragmentArgs();
    // Lets the Bundle unparcel stored Parcelable values with this app's class loader before any
    // value is read.
    bundle.setClassLoader(CameraXFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("activityData")) {
      // Bundle is Parcelable, so this test holds and the stored value is read and cast to Bundle;
      // a value of another type under this key throws ClassCastException.
      if (Parcelable.class.isAssignableFrom(Bundle.class) || Serializable.class.isAssignableFrom(Bundle.class)) {
        Bundle activityData = (Bundle) bundle.get("activityData");
        __result.arguments.put("activityData", activityData);
      } else {
        throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("activityData", null);
    }
    if (bundle.containsKey("camera_id")) {
      int cameraId;
      cameraId = bundle.getInt("camera_id");
      __result.arguments.put("camera_id", cameraId);
    } else {
      // A missing key still gets an entry, here 0, so the getters of objects made by this method
      // never unbox a missing value.
      __result.arguments.put("camera_id", 0);
    }
    if (bundle.containsKey("camera_zoom")) {
      float cameraZoom;
      cameraZoom = bundle.getFloat("camera_zoom");
      __result.arguments.put("camera_zoom", cameraZoom);
    } else {
      __result.arguments.put("camera_zoom", (float) 0.0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CameraXFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CameraXFragmentArgs __result = new CameraXFragmentArgs();
    if (savedStateHandle.contains("activityData")) {
      Bundle activityData = (Bundle) savedStateHandle.get("activityData");
      __result.arguments.put("activityData", activityData);
    } else {
      __result.arguments.put("activityData", null);
    }
    if (savedStateHandle.contains("camera_id")) {
      int cameraId;
      // get returns an Object that the cast unboxes, so a stored null throws NullPointerException
      // and a value that is not an Integer throws ClassCastException.
      cameraId = (int) savedStateHandle.get("camera_id");
      __result.arguments.put("camera_id", cameraId);
    } else {
      __result.arguments.put("camera_id", 0);
    }
    if (savedStateHandle.contains("camera_zoom")) {
      float cameraZoom;
      cameraZoom = (float) savedStateHandle.get("camera_zoom");
      __result.arguments.put("camera_zoom", cameraZoom);
    } else {
      __result.arguments.put("camera_zoom", (float) 0.0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Bundle getActivityData() {
    return (Bundle) arguments.get("activityData");
  }

  @SuppressWarnings("unchecked")
  public int getCameraId() {
    // Unboxes the stored Integer. If the key was never set, as on an instance built from an empty
    // Builder, null is unboxed and NullPointerException is thrown.
    return (int) arguments.get("camera_id");
  }

  @SuppressWarnings("unchecked")
  public float getCameraZoom() {
    return (float) arguments.get("camera_zoom");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("activityData")) {
      Bundle activityData = (Bundle) arguments.get("activityData");
      // Bundle is Parcelable, so the value, null included, is written with putParcelable.
      if (Parcelable.class.isAssignableFrom(Bundle.class) || activityData == null) {
        __result.putParcelable("activityData", Parcelable.class.cast(activityData));
      } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
        __result.putSerializable("activityData", Serializable.class.cast(activityData));
      } else {
        throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached only for maps without the key, which only the Builder path can produce. Null is
      // stored under the key, so a later fromBundle still finds it.
      __result.putSerializable("activityData", null);
    }
    if (arguments.containsKey("camera_id")) {
      int cameraId;
      cameraId = (int) arguments.get("camera_id");
      __result.putInt("camera_id", cameraId);
    } else {
      // Writing the default keeps the output Bundle complete, so fromBundle reads back the same
      // three values.
      __result.putInt("camera_id", 0);
    }
    if (arguments.containsKey("camera_zoom")) {
      float cameraZoom;
      cameraZoom = (float) arguments.get("camera_zoom");
      __result.putFloat("camera_zoom", cameraZoom);
    } else {
      __result.putFloat("camera_zoom", (float) 0.0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("activityData")) {
      Bundle activityData = (Bundle) arguments.get("activityData");
      if (Parcelable.class.isAssignableFrom(Bundle.class) || activityData == null) {
        __result.set("activityData", Parcelable.class.cast(activityData));
      } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
        __result.set("activityData", Serializable.class.cast(activityData));
      } else {
        throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("activityData", null);
    }
    if (arguments.containsKey("camera_id")) {
      int cameraId;
      cameraId = (int) arguments.get("camera_id");
      __result.set("camera_id", cameraId);
    } else {
      __result.set("camera_id", 0);
    }
    if (arguments.containsKey("camera_zoom")) {
      float cameraZoom;
      cameraZoom = (float) arguments.get("camera_zoom");
      __result.set("camera_zoom", cameraZoom);
    } else {
      __result.set("camera_zoom", (float) 0.0);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CameraXFragmentArgs that = (CameraXFragmentArgs) object;
    // Key presence is compared before values, so an instance missing "activityData" differs from
    // one holding null under it.
    if (arguments.containsKey("activityData") != that.arguments.containsKey("activityData")) {
      return false;
    }
    if (getActivityData() != null ? !getActivityData().equals(that.getActivityData()) : that.getActivityData() != null) {
      return false;
    }
    if (arguments.containsKey("camera_id") != that.arguments.containsKey("camera_id")) {
      return false;
    }
    if (getCameraId() != that.getCameraId()) {
      return false;
    }
    if (arguments.containsKey("camera_zoom") != that.arguments.containsKey("camera_zoom")) {
      return false;
    }
    // Unlike ==, Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f, which keeps
    // equals in step with floatToIntBits in hashCode.
    if (Float.compare(that.getCameraZoom(), getCameraZoom()) != 0) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 1;
    hashCode = 31 * hashCode + (getActivityData() != null ? getActivityData().hashCode() : 0);
    hashCode = 31 * hashCode + getCameraId();
    // Example: a null Bundle, camera id 1 and zoom 0.0f give 31, then 31 * 31 + 1 = 962, then 31 *
    // 962 + 0 = 29822.
    hashCode = 31 * hashCode + Float.floatToIntBits(getCameraZoom());
    return hashCode;
  }

  @Override
  public String toString() {
    return "CameraXFragmentArgs{"
        + "activityData=" + getActivityData()
        + ", cameraId=" + getCameraId()
        + ", cameraZoom=" + getCameraZoom()
        + "}";
  }

  /**
   * Builds instances by setting keys one at a time; keys left unset stay absent rather than
   * defaulted.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull CameraXFragmentArgs original) {
      // putAll copies the entries, so the setters do not change the original instance, though both
      // maps share the same Bundle object.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public CameraXFragmentArgs build() {
      CameraXFragmentArgs result = new CameraXFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setActivityData(@Nullable Bundle activityData) {
      this.arguments.put("activityData", activityData);
      return this;
    }

    @NonNull
    public Builder setCameraId(int cameraId) {
      this.arguments.put("camera_id", cameraId);
      return this;
    }

    @NonNull
    public Builder setCameraZoom(float cameraZoom) {
      this.arguments.put("camera_zoom", cameraZoom);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Bundle getActivityData() {
      return (Bundle) arguments.get("activityData");
    }

    @SuppressWarnings("unchecked")
    public int getCameraId() {
      return (int) arguments.get("camera_id");
    }

    @SuppressWarnings("unchecked")
    public float getCameraZoom() {
      return (float) arguments.get("camera_zoom");
    }
  }
}
