/*
 * Reads the video viewer's arguments from a Bundle. fromBundle is the only way to build an
 * instance, because the constructor is private. It puts the uri into the map only after checking
 * that the key is present and the value is non-null, so getUri returns that value.
 */
package com.mitador.kotlin.camera.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds the one argument of the video viewer screen (FragmentVideoPlayer): uri, the required,
 * non-null Uri of the video to play. navArgs() builds it from the fragment's arguments.
 */
public class VideoViewerFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private VideoViewerFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static VideoViewerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VideoViewerFragmentArgs __result = new VideoViewerFragmentArgs();
    // Setting the class loader lets the bundle unmarshal the parceled Uri.
    bundle.setClassLoader(VideoViewerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("uri")) {
      Uri uri;
      // Uri is Parcelable, so this condition holds and the exception branch is not taken.
      if (Parcelable.class.isAssignableFrom(Uri.class) || Serializable.class.isAssignableFrom(Uri.class)) {
        uri = (Uri) bundle.get("uri");
      } else {
        throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but null is rejected in the same way as a missing key.
      if (uri == null) {
        throw new IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("uri", uri);
    } else {
      throw new IllegalArgumentException("Required argument \"uri\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Uri getUri() {
    return (Uri) arguments.get("uri");
  }
}
