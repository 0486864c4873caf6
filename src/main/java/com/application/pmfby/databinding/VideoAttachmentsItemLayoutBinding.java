/*
 * Declares the abstract data-binding type for the video attachment item, with public final
 * references to its container layout, add-photo, clear, preview and play images, and loading
 * progress bar. Subclasses pass those views into the constructor, which stores them after
 * ViewDataBinding sets up the root. The static inflate and bind methods either use the default
 * binding component or accept one explicitly. All of them route through ViewDataBinding with the
 * video_attachments_item_layout id, which creates the concrete subclass registered for that
 * layout.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.pmfby.R;

/**
 * The data binding library supplies the concrete subclass for this layout. This type only fixes
 * the view fields and factory methods.
 */
public abstract class VideoAttachmentsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final AppCompatImageView ivAddPhoto;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivPlayIcon;

  @NonNull
  public final ProgressBar pbImageLoader;

  /**
   * _localFieldCount is the number of observable fields the subclass watches and is handed
   * unchanged to ViewDataBinding. The subclass passes 0.
   */
  public VideoAttachmentsItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clImage, AppCompatImageView ivAddPhoto,
      AppCompatImageView ivClear, AppCompatImageView ivImage, AppCompatImageView ivPlayIcon,
      ProgressBar pbImageLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clImage = clImage;
    this.ivAddPhoto = ivAddPhoto;
    this.ivClear = ivClear;
    this.ivImage = ivImage;
    this.ivPlayIcon = ivPlayIcon;
    this.pbImageLoader = pbImageLoader;
  }

  @NonNull
  public static VideoAttachmentsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and otherwise behaves like the
    // four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoAttachmentsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoAttachmentsItemLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoAttachmentsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding instance created for it,
    // attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<VideoAttachmentsItemLayoutBinding>inflateInternal(inflater, R.layout.video_attachments_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoAttachmentsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the item is inflated detached and its root layout_
    // attributes are not applied.
    return ViewDataBinding.<VideoAttachmentsItemLayoutBinding>inflateInternal(inflater, R.layout.video_attachments_item_layout, null, false, component);
  }

  @Deprecated
  public static VideoAttachmentsItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (VideoAttachmentsItemLayoutBinding)bind(component, view, R.layout.video_attachments_item_layout);
  }
}
