/*
 * Declares the data-binding type for attachments_item_layout, with five typed view fields that are
 * filled in by a subclass. All bind and inflate overloads route through the library's
 * ViewDataBinding.bind or inflateInternal. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Each result is cast from the library's general binding
 * type to this class.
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

public abstract class AttachmentsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final AppCompatImageView ivAddPhoto;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final ProgressBar pbImageLoader;

  /**
   * Subclasses pass the binding component, the root view, their count of observed local fields and
   * the five resolved views. This constructor only stores the views.
   */
  public AttachmentsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clImage, AppCompatImageView ivAddPhoto, AppCompatImageView ivClear,
      AppCompatImageView ivImage, ProgressBar pbImageLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clImage = clImage;
    this.ivAddPhoto = ivAddPhoto;
    this.ivClear = ivClear;
    this.ivImage = ivImage;
    this.pbImageLoader = pbImageLoader;
  }

  public static AttachmentsItemLayoutBinding bind(@NonNull View view) {
    // Uses the app-wide default binding component, so plain callers never deal with components.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttachmentsItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding for this layout id and returns it as a general
    // ViewDataBinding, hence the cast.
    return (AttachmentsItemLayoutBinding)bind(component, view, R.layout.attachments_item_layout);
  }

  @NonNull
  public static AttachmentsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AttachmentsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttachmentsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attach false leaves the item detached and gives it no parent layout
    // params.
    return (AttachmentsItemLayoutBinding)inflateInternal(inflater, R.layout.attachments_item_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AttachmentsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same inflateInternal path as above, but the caller chooses the parent and whether to
    // attach to it.
    return (AttachmentsItemLayoutBinding)inflateInternal(inflater, R.layout.attachments_item_layout, root, attachToRoot, component);
  }
}
