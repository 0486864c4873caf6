/*
 * Holds the video capture screen's navigation arguments in a string-keyed map and converts them to
 * and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle put an entry under
 * each of the five keys, using the defaults null, 0, true, 0 and 0.0f for absent ones, so the
 * primitive getters can always unbox. The Builder starts empty or from an instance's entries, and
 * build copies them into a new instance. Every primitive key must therefore be set before that
 * instance's getters, equals, hashCode or toString are used. equals, hashCode and toString all
 * read through the getters.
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

public class CameraXVideoCaptureFragmentArgs implements NavArgs {
  /**
   * Values are boxed Integer, Boolean and Float or a Bundle. Whether a key is present is tracked
   * apart from its value: activityData may be present and null.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private CameraXVideoCaptureFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CameraXVideoCaptureFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later Builder setter calls do not reach
    // it.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CameraXVideoCaptureFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CameraXVideoCaptureFragmentArgs __result = new CameraXVideoCaptureFragmentArgs();
    // The class loader is needed for the bundle to unparcel app-defined classes when get is called
    // below.
    bundle.setClassLoader(CameraXVideoCaptureFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("activityData")) {
      // Bundle implements Parcelable, so this condition holds and the stored value is cast
      // straight to Bundle. A value of another type under this key throws ClassCastException.
      if (Parcelable.class.isAssignableFrom(Bundle.class) || Serializable.class.isAssignableFrom(Bundle.class)) {
        Bundle activityData = (Bundle) bundle.get("activityData");
        __result.arguments.put("activityData", activityData);
      } else {
        throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key still gets an entry, so containsKey is true afterwards and getActivityData
      // returns null.
      __result.arguments.put("activityData", null);
    }
    // These defaults match toBundle's. For example, an empty bundle read here and written back
    // yields camera_id 0, enable_audio true, recording_length 0 and camera_zoom 0.0f.
    if (bundle.containsKey("camera_id")) {
      int cameraId;
      cameraId = bundle.getInt("camera_id");
      __result.arguments.put("camera_id", cameraId);
    } else {
      __result.arguments.put("camera_id", 0);
    }
    if (bundle.containsKey("enable_audio")) {
      boolean enableAudio;
      enableAudio = bundle.getBoolean("enable_audio");
      __result.arguments.put("enable_audio", enableAudio);
    } else {
      __result.arguments.put("enable_audio", true);
    }
    if (bundle.containsKey("recording_length")) {
      int recordingLength;
      recordingLength = bundle.getInt("recording_length");
      __result.arguments.put("recording_length", recordingLength);
    } else {
      __result.arguments.put("recording_length", 0);
    }
    if (bundle.containsKey("camera_zoom")) {
      float cameraZoom;
      cameraZoom = bundle.getFloat("camera_zoom");
      __result.arguments.put("camera_zoom", cameraZoom);
    } else {
      __result.arguments.put("camera_zoom", 0.0f);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CameraXVideoCaptureFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CameraXVideoCaptureFragmentArgs __result = new CameraXVideoCaptureFragmentArgs();
    if (savedStateHandle.contains("activityData")) {
      // SavedStateHandle.get is generic, so the cast to the declared type happens at this
      // assignment, and a stored value of another type throws ClassCastException.
      Bundle activityData = savedStateHandle.get("activityData");
      __result.arguments.put("activityData", activityData);
    } else {
      __result.arguments.put("activityData", null);
    }
    if (savedStateHandle.contains("camera_id")) {
      Integer cameraId = savedStateHandle.get("camera_id");
      // For the primitive arguments, a key that is present but holds null is rejected.
      // activityData, by contrast, may be null.
      if (cameraId == null) {
        throw new NullPointerException();
      }
      __result.arguments.put("camera_id", cameraId);
    } else {
      __result.arguments.put("camera_id", 0);
    }
    if (savedStateHandle.contains("enable_audio")) {
      Boolean enableAudio = savedStateHandle.get("enable_audio");
      if (enableAudio == null) {
        throw new NullPointerException();
      }
      __result.arguments.put("enable_audio", enableAudio);
    } else {
      __result.arguments.put("enable_audio", true);
    }
    if (savedStateHandle.contains("recording_length")) {
      Integer recordingLength = savedStateHandle.get("recording_length");
      if (recordingLength == null) {
        throw new NullPointerException();
      }
      __result.arguments.put("recording_length", recordingLength);
    } else {
      __result.arguments.put("recording_length", 0);
    }
    if (savedStateHandle.contains("camera_zoom")) {
      Float cameraZoom = savedStateHandle.get("camera_zoom");
      if (cameraZoom == null) {
        throw new NullPointerException();
      }
      __result.arguments.put("camera_zoom", cameraZoom);
    } else {
      __result.arguments.put("camera_zoom", 0.0f);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("activityData")) {
      Bundle activityData = (Bundle) arguments.get("activityData");
      // Bundle is Parcelable, so this branch runs and putParcelable stores the Bundle. The null
      // check also routes a null value here.
      if (Parcelable.class.isAssignableFrom(Bundle.class) || activityData == null) {
        __result.putParcelable("activityData", (Parcelable) Parcelable.class.cast(activityData));
      } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
        __result.putSerializable("activityData", (Serializable) Serializable.class.cast(activityData));
      } else {
        throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is still written, as a null entry, so fromBundle finds the key and reads it
      // back as null.
      __result.putSerializable("activityData", null);
    }
    if (arguments.containsKey("camera_id")) {
      int cameraId = (int) arguments.get("camera_id");
      __result.putInt("camera_id", cameraId);
    } else {
      __result.putInt("camera_id", 0);
    }
    if (arguments.containsKey("enable_audio")) {
      boolean enableAudio = (boolean) arguments.get("enable_audio");
      __result.putBoolean("enable_audio", enableAudio);
    } else {
      __result.putBoolean("enable_audio", true);
    }
    if (arguments.containsKey("recording_length")) {
      int recordingLength = (int) arguments.get("recording_length");
      __result.putInt("recording_length", recordingLength);
    } else {
      __result.putInt("recording_length", 0);
    }
    if (arguments.containsKey("camera_zoom")) {
      float cameraZoom = (float) arguments.get("camera_zoom");
      __result.putFloat("camera_zoom", cameraZoom);
    } else {
      __result.putFloat("camera_zoom", 0.0f);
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
        __result.set("activityData", (Parcelable) Parcelable.class.cast(activityData));
      } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
        __result.set("activityData", (Serializable) Serializable.class.cast(activityData));
      } else {
        throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("activityData", null);
    }
    if (arguments.containsKey("camera_id")) {
      Integer cameraId = (Integer) arguments.get("camera_id");
      if (cameraId == null) {
        throw new NullPointerException();
      }
      __result.set("camera_id", cameraId);
    } else {
      __result.set("camera_id", 0);
    }
    if (arguments.containsKey("enable_audio")) {
      Boolean enableAudio = (Boolean) arguments.get("enable_audio");
      if (enableAudio == null) {
        throw new NullPointerException();
      }
      __result.set("enable_audio", enableAudio);
    } else {
      __result.set("enable_audio", true);
    }
    if (arguments.containsKey("recording_length")) {
      Integer recordingLength = (Integer) arguments.get("recording_length");
      if (recordingLength == null) {
        throw new NullPointerException();
      }
      __result.set("recording_length", recordingLength);
    } else {
      __result.set("recording_length", 0);
    }
    if (arguments.containsKey("camera_zoom")) {
      Float cameraZoom = (Float) arguments.get("camera_zoom");
      if (cameraZoom == null) {
        throw new NullPointerException();
      }
      __result.set("camera_zoom", cameraZoom);
    } else {
      __result.set("camera_zoom", 0.0f);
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
    // Unboxes the stored Integer, so the key must be present. Instances built by fromBundle or
    // fromSavedStateHandle always have it.
    return (int) arguments.get("camera_id");
  }

  @SuppressWarnings("unchecked")
  public boolean getEnableAudio() {
    return (boolean) arguments.get("enable_audio");
  }

  @SuppressWarnings("unchecked")
  public int getRecordingLength() {
    return (int) arguments.get("recording_length");
  }

  @SuppressWarnings("unchecked")
  public float getCameraZoom() {
    return (float) arguments.get("camera_zoom");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    CameraXVideoCaptureFragmentArgs that = (CameraXVideoCaptureFragmentArgs) object;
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
    if (arguments.containsKey("enable_audio") != that.arguments.containsKey("enable_audio")) {
      return false;
    }
    if (getEnableAudio() != that.getEnableAudio()) {
      return false;
    }
    if (arguments.containsKey("recording_length") != that.arguments.containsKey("recording_length")) {
      return false;
    }
    if (getRecordingLength() != that.getRecordingLength()) {
      return false;
    }
    if (arguments.containsKey("camera_zoom") != that.arguments.containsKey("camera_zoom")) {
      return false;
    }
    // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f. This agrees with
    // the floatToIntBits used in hashCode.
    if (Float.compare(that.getCameraZoom(), getCameraZoom()) != 0) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the five values in the same order as equals with the multiplier 31. Example: null
    // activityData, cameraId 1, audio on, length 0 and zoom 0.0f gives 31, then 962, 29823, 924513
    // and finally 28659903.
    int result = 1;
    result = 31 * result + (getActivityData() != null ? getActivityData().hashCode() : 0);
    result = 31 * result + getCameraId();
    result = 31 * result + (getEnableAudio() ? 1 : 0);
    result = 31 * result + getRecordingLength();
    result = 31 * result + Float.floatToIntBits(getCameraZoom());
    return result;
  }

  @Override
  public String toString() {
    return "CameraXVideoCaptureFragmentArgs{"
        + "activityData=" + getActivityData()
        + ", cameraId=" + getCameraId()
        + ", enableAudio=" + getEnableAudio()
        + ", recordingLength=" + getRecordingLength()
        + ", cameraZoom=" + getCameraZoom()
        + "}";
  }

  /**
   * Has no defaults of its own. Only keys set through its setters or copied from an existing
   * instance reach the built object.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull CameraXVideoCaptureFragmentArgs original) {
      // Copies the entries, so changing the builder leaves the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public CameraXVideoCaptureFragmentArgs build() {
      // The constructor copies the map, so the builder can keep being changed and reused after
      // build.
      CameraXVideoCaptureFragmentArgs result = new CameraXVideoCaptureFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setActivityData(@Nullable Bundle activityData) {
      // A null argument still makes the key present. toBundle then writes it as a null parcelable.
      this.arguments.put("activityData", activityData);
      return this;
    }

    @NonNull
    public Builder setCameraId(int cameraId) {
      this.arguments.put("camera_id", cameraId);
      return this;
    }

    @NonNull
    public Builder setEnableAudio(boolean enableAudio) {
      this.arguments.put("enable_audio", enableAudio);
      return this;
    }

    @NonNull
    public Builder setRecordingLength(int recordingLength) {
      this.arguments.put("recording_length", recordingLength);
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
      // Unboxes the stored value, so this throws NullPointerException unless setCameraId was
      // called or the builder was copied from an instance.
      return (int) arguments.get("camera_id");
    }

    @SuppressWarnings("unchecked")
    public boolean getEnableAudio() {
      return (boolean) arguments.get("enable_audio");
    }

    @SuppressWarnings("unchecked")
    public int getRecordingLength() {
      return (int) arguments.get("recording_length");
    }

    @SuppressWarnings("unchecked")
    public float getCameraZoom() {
      return (float) arguments.get("camera_zoom");
    }
  }
}
