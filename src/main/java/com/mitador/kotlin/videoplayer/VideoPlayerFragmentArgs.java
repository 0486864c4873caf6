/*
 * Holds three optional string arguments for the video player screen (file path, URL and URI) in
 * one map keyed "file_path", "file_url" and "file_uri". Instances come from a Bundle or
 * SavedStateHandle, or from the nested Builder, and can be written back to either form. Getters
 * return null both for a missing key and for a null value. equals compares key presence as well as
 * values, while hashCode uses values only.
 */
package com.mitador.kotlin.videoplayer;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VideoPlayerFragmentArgs implements NavArgs {
  /**
   * Untyped map shared by every getter and converter. Whether a key is present counts apart from
   * its value, because equals compares presence.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private, so instances come only from fromBundle, fromSavedStateHandle or Builder.build.
   */
  @SuppressWarnings("unchecked")
  private VideoPlayerFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private VideoPlayerFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this object's own map, so later Builder setters do not change args
    // that were already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VideoPlayerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VideoPlayerFragmentArgs __result = new VideoPlayerFragmentArgs();
    // Set before any read so that values in the bundle are unparcelled with this app's class
    // loader.
    bundle.setClassLoader(VideoPlayerFragmentArgs.class.getClassLoader());
    // A missing key is still stored as null, so every instance made here holds all three keys.
    // getString also yields null for a value that is not a String.
    if (bundle.containsKey("file_path")) {
      String filePath;
      filePath = bundle.getString("file_path");
      __result.arguments.put("file_path", filePath);
    } else {
      __result.arguments.put("file_path", null);
    }
    if (bundle.containsKey("file_url")) {
      String fileUrl;
      fileUrl = bundle.getString("file_url");
      __result.arguments.put("file_url", fileUrl);
    } else {
      __result.arguments.put("file_url", null);
    }
    if (bundle.containsKey("file_uri")) {
      String fileUri;
      fileUri = bundle.getString("file_uri");
      __result.arguments.put("file_uri", fileUri);
    } else {
      __result.arguments.put("file_uri", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static VideoPlayerFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    VideoPlayerFragmentArgs __result = new VideoPlayerFragmentArgs();
    // As in fromBundle, each absent key is stored as null. get is generic, so a stored value that
    // is not a String throws ClassCastException when assigned.
    if (savedStateHandle.contains("file_path")) {
      String filePath;
      filePath = savedStateHandle.get("file_path");
      __result.arguments.put("file_path", filePath);
    } else {
      __result.arguments.put("file_path", null);
    }
    if (savedStateHandle.contains("file_url")) {
      String fileUrl;
      fileUrl = savedStateHandle.get("file_url");
      __result.arguments.put("file_url", fileUrl);
    } else {
      __result.arguments.put("file_url", null);
    }
    if (savedStateHandle.contains("file_uri")) {
      String fileUri;
      fileUri = savedStateHandle.get("file_uri");
      __result.arguments.put("file_uri", fileUri);
    } else {
      __result.arguments.put("file_uri", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getFilePath() {
    return (String) arguments.get("file_path");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getFileUrl() {
    return (String) arguments.get("file_url");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getFileUri() {
    return (String) arguments.get("file_uri");
  }

  /**
   * Always writes all three keys, and a key absent from the map is written as null. Reading the
   * bundle back with fromBundle therefore gives every key present.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("file_path")) {
      String filePath = (String) arguments.get("file_path");
      __result.putString("file_path", filePath);
    } else {
      __result.putString("file_path", null);
    }
    if (arguments.containsKey("file_url")) {
      String fileUrl = (String) arguments.get("file_url");
      __result.putString("file_url", fileUrl);
    } else {
      __result.putString("file_url", null);
    }
    if (arguments.containsKey("file_uri")) {
      String fileUri = (String) arguments.get("file_uri");
      __result.putString("file_uri", fileUri);
    } else {
      __result.putString("file_uri", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("file_path")) {
      String filePath = (String) arguments.get("file_path");
      __result.set("file_path", filePath);
    } else {
      __result.set("file_path", null);
    }
    if (arguments.containsKey("file_url")) {
      String fileUrl = (String) arguments.get("file_url");
      __result.set("file_url", fileUrl);
    } else {
      __result.set("file_url", null);
    }
    if (arguments.containsKey("file_uri")) {
      String fileUri = (String) arguments.get("file_uri");
      __result.set("file_uri", fileUri);
    } else {
      __result.set("file_uri", null);
    }
    return __result;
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
    VideoPlayerFragmentArgs that = (VideoPlayerFragmentArgs) object;
    // Presence is checked before values. So args from an empty Builder differ from args that
    // fromBundle makes from an empty bundle, even though every getter returns null on both.
    if (arguments.containsKey("file_path") != that.arguments.containsKey("file_path")) {
      return false;
    }
    if (getFilePath() != null ? !getFilePath().equals(that.getFilePath()) : that.getFilePath() != null) {
      return false;
    }
    if (arguments.containsKey("file_url") != that.arguments.containsKey("file_url")) {
      return false;
    }
    if (getFileUrl() != null ? !getFileUrl().equals(that.getFileUrl()) : that.getFileUrl() != null) {
      return false;
    }
    if (arguments.containsKey("file_uri") != that.arguments.containsKey("file_uri")) {
      return false;
    }
    if (getFileUri() != null ? !getFileUri().equals(that.getFileUri()) : that.getFileUri() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses values only. Both objects from the equals example hash to 29791 (1, then 31, 961,
    // 29791) while being unequal, which hashCode's contract allows.
    int result = 1;
    result = 31 * result + (getFilePath() != null ? getFilePath().hashCode() : 0);
    result = 31 * result + (getFileUrl() != null ? getFileUrl().hashCode() : 0);
    result = 31 * result + (getFileUri() != null ? getFileUri().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VideoPlayerFragmentArgs{"
        + "filePath=" + getFilePath()
        + ", fileUrl=" + getFileUrl()
        + ", fileUri=" + getFileUri()
        +  "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull VideoPlayerFragmentArgs original) {
      // Starts from a copy of the original's map, so the setters here leave the original
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Holds no keys until a setter runs, and build then yields args without the unset keys.
     */
    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public VideoPlayerFragmentArgs build() {
      VideoPlayerFragmentArgs result = new VideoPlayerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFilePath(@Nullable String filePath) {
      // Setting null still adds the key, which equals treats as different from never setting it.
      this.arguments.put("file_path", filePath);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFileUrl(@Nullable String fileUrl) {
      this.arguments.put("file_url", fileUrl);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFileUri(@Nullable String fileUri) {
      this.arguments.put("file_uri", fileUri);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getFilePath() {
      return (String) arguments.get("file_path");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getFileUrl() {
      return (String) arguments.get("file_url");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getFileUri() {
      return (String) arguments.get("file_uri");
    }
  }
}
