/*
 * Abstract data-binding holder for the crop scheme shimmer list item layout, exposing the same
 * three views as the regular item: a root container, a radio button and a scheme name text. The
 * plain factory overloads supply DataBindingUtil's default component. The deprecated overloads
 * take the component explicitly and hand inflation or binding to ViewDataBinding together with
 * this layout's id, which picks the concrete subclass.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.pmfby.R;
import com.mitador.kotlin.views.RadioButtonPlus;
import com.mitador.kotlin.views.TextViewPlus;

public abstract class CropSchemeListShimmerItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final RadioButtonPlus rb;

  @NonNull
  public final TextViewPlus tvSchemeName;

  /**
   * Forwards the component, root and local field count to ViewDataBinding and keeps the three
   * views, which the subclass passes in after resolving them.
   */
  public CropSchemeListShimmerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout llRoot, RadioButtonPlus rb, TextViewPlus tvSchemeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.rb = rb;
    this.tvSchemeName = tvSchemeName;
  }

  @NonNull
  public static CropSchemeListShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that a globally configured one applies without callers naming
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CropSchemeListShimmerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only valid for a view inflated from crop_scheme_list_shimmer_item, because that layout id
   * drives how ViewDataBinding builds the binding.
   */
  public static CropSchemeListShimmerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CropSchemeListShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded as given, so inflateInternal performs any attachment to root.
    return ViewDataBinding.<CropSchemeListShimmerItemBinding>inflateInternal(inflater, R.layout.crop_scheme_list_shimmer_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CropSchemeListShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller is responsible for adding the returned root.
    return ViewDataBinding.<CropSchemeListShimmerItemBinding>inflateInternal(inflater, R.layout.crop_scheme_list_shimmer_item, null, false, component);
  }

  @Deprecated
  public static CropSchemeListShimmerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is sound because ViewDataBinding.bind receives this layout's id and so returns this
    // layout's binding type.
    return (CropSchemeListShimmerItemBinding)bind(component, view, R.layout.crop_scheme_list_shimmer_item);
  }
}
