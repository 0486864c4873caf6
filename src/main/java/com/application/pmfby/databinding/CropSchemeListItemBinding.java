/*
 * Abstract data-binding holder for the crop scheme list item layout, exposing its root container,
 * a radio button and a scheme name text. The plain inflate and bind overloads fill in
 * DataBindingUtil's default component. The deprecated overloads take the component explicitly and
 * delegate to ViewDataBinding, which creates the concrete subclass for this layout id.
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

public abstract class CropSchemeListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final RadioButtonPlus rb;

  @NonNull
  public final TextViewPlus tvSchemeName;

  /**
   * Forwards the component, root and local field count to ViewDataBinding and stores the three
   * views, which the subclass passes in already resolved.
   */
  public CropSchemeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout llRoot, RadioButtonPlus rb, TextViewPlus tvSchemeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.rb = rb;
    this.tvSchemeName = tvSchemeName;
  }

  @NonNull
  public static CropSchemeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that one set globally on DataBindingUtil applies without
    // each caller passing it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CropSchemeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from crop_scheme_list_item, since the layout id passed on below is what
   * ViewDataBinding.bind uses to build the binding.
   */
  public static CropSchemeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CropSchemeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike a plain view binding, attachToRoot is passed straight through, so attachment happens
    // inside inflateInternal.
    return ViewDataBinding.<CropSchemeListItemBinding>inflateInternal(inflater, R.layout.crop_scheme_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CropSchemeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CropSchemeListItemBinding>inflateInternal(inflater, R.layout.crop_scheme_list_item, null, false, component);
  }

  @Deprecated
  public static CropSchemeListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because this layout id is given to ViewDataBinding.bind, which then
    // builds this layout's binding class.
    return (CropSchemeListItemBinding)bind(component, view, R.layout.crop_scheme_list_item);
  }
}
