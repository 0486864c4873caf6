/*
 * Gives typed access to the views of the bottom_sheet_edit_area layout: a proceed button, an
 * EditTextPlus for the area inside a TextInputLayoutPlus, a close icon and a title. The static
 * inflate overloads build the layout with ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a view already inflated from it. Overloads without a component fall back to
 * DataBindingUtil's default component. The constructor just assigns views located by a subclass to
 * final fields.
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
import com.mitador.kotlin.views.EditTextPlus;
import com.mitador.kotlin.views.TextInputLayoutPlus;
import com.mitador.kotlin.views.TextViewPlus;

public abstract class BottomSheetEditAreaBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPlus btnProceed;

  @NonNull
  public final EditTextPlus etArea;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextInputLayoutPlus tilArea;

  @NonNull
  public final TextViewPlus tvTitle;

  public BottomSheetEditAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPlus btnProceed, EditTextPlus etArea, AppCompatImageView ivClose,
      TextInputLayoutPlus tilArea, TextViewPlus tvTitle) {
    // Lets ViewDataBinding keep the component, root and observed-field count before the view
    // fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.etArea = etArea;
    this.ivClose = ivClose;
    this.tilArea = tilArea;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetEditAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, which may be null, to the overload that takes
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetEditAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated sheet is added to root as it is created.
    return ViewDataBinding.<BottomSheetEditAreaBinding>inflateInternal(inflater, R.layout.bottom_sheet_edit_area, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetEditAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetEditAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<BottomSheetEditAreaBinding>inflateInternal(inflater, R.layout.bottom_sheet_edit_area, null, false, component);
  }

  public static BottomSheetEditAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetEditAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root inflated from bottom_sheet_edit_area, because the base
    // result is cast to this type.
    return (BottomSheetEditAreaBinding)bind(component, view, R.layout.bottom_sheet_edit_area);
  }
}
