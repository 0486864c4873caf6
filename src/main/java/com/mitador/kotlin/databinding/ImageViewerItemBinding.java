/*
 * Binds an image viewer item layout made of a project TouchImageView and a loading ProgressBar
 * inside a RelativeLayout root. Both inflate methods inflate the layout and then call bind, which
 * can also wrap a view that was inflated elsewhere. bind requires both children, checking the
 * image view first and then the progress bar. It returns a binding only when both exist, and
 * otherwise throws a NullPointerException naming the first one missing.
 */
package com.mitador.kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitador.kotlin.R;
import com.mitador.kotlin.image.touchview.TouchImageView;

public final class ImageViewerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the project's TouchImageView, so the view under image_view must be that class or a
   * subclass of it.
   */
  @NonNull
  public final TouchImageView imageView;

  @NonNull
  public final ProgressBar pbImageLoader;

  private ImageViewerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TouchImageView imageView, @NonNull ProgressBar pbImageLoader) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.pbImageLoader = pbImageLoader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageViewerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageViewerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent lets the root's layout params be generated for it while the view stays
    // detached unless the flag says otherwise.
    View root = inflater.inflate(R.layout.image_viewer_item, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The image view is checked first, so a layout lacking both children reports image_view, not
      // pb_image_loader.
      id = R.id.image_view;
      TouchImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.pb_image_loader;
      ProgressBar pbImageLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbImageLoader == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout only after both children were found; another root type
      // throws ClassCastException.
      return new ImageViewerItemBinding((RelativeLayout) rootView, imageView, pbImageLoader);
    }
    // For example, a missing progress bar yields "Missing required view with ID:
    // com.mitador.kotlin:id/pb_image_loader".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
