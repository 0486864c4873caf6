/*
 * Gives callers typed access to the close icon and title of the bottom_sheet_post_sort layout
 * through the data binding runtime. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and both bind overloads end in ViewDataBinding.bind. The concrete subclass
 * is therefore created by the runtime, not here. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * Data binding base class for R.layout.bottom_sheet_post_sort.
 * BottomSheetPostSortBindingImpl hands over its views with an id.
 */
public abstract class BottomSheetPostSortBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextViewPlus tvTitle;

  /**
   * Only stores the views. The subclass resolves them from the inflated tree and passes them in;
   * _localFieldCount is the number of observed fields, and the subclass passes 0.
   */
  protected BottomSheetPostSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, TextViewPlus tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetPostSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPostSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate, so with attachToRoot false the
    // root only supplies layout params.
    return ViewDataBinding.<BottomSheetPostSortBinding>inflateInternal(inflater, R.layout.bottom_sheet_post_sort, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetPostSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPostSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied to the new root.
    return ViewDataBinding.<BottomSheetPostSortBinding>inflateInternal(inflater, R.layout.bottom_sheet_post_sort, null, false, component);
  }

  public static BottomSheetPostSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetPostSortBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for this layout id from the runtime; view is expected to be the root of a
    // bottom_sheet_post_sort tree, or the cast fails.
    return (BottomSheetPostSortBinding)bind(component, view, R.layout.bottom_sheet_post_sort);
  }
}
