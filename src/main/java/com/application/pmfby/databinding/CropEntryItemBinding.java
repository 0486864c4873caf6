/*
 * Declares the typed fields for one crop entry row: a crop autocomplete field and a ratio edit
 * field with their input layouts, plus a delete icon. The static factories all route through the
 * data binding runtime, keyed by R.layout.crop_entry_item. inflateInternal inflates a new tree,
 * bind wraps an existing one, and the runtime supplies the concrete subclass that fills these
 * fields. Overloads without a component use DataBindingUtil's default.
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
import com.mitador.kotlin.views.AutoCompleteTextViewPlus;
import com.mitador.kotlin.views.EditTextPlus;
import com.mitador.kotlin.views.TextInputLayoutPlus;

public abstract class CropEntryItemBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextViewPlus acCrop;

  @NonNull
  public final EditTextPlus etRatio;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final TextInputLayoutPlus tilCropGrade;

  @NonNull
  public final TextInputLayoutPlus tilRatio;

  /**
   * The five views arrive already found and cast, so this constructor only stores them after the
   * runtime setup in super.
   */
  public CropEntryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextViewPlus acCrop, EditTextPlus etRatio, AppCompatImageView ivDelete,
      TextInputLayoutPlus tilCropGrade, TextInputLayoutPlus tilRatio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acCrop = acCrop;
    this.etRatio = etRatio;
    this.ivDelete = ivDelete;
    this.tilCropGrade = tilCropGrade;
    this.tilRatio = tilRatio;
  }

  @NonNull
  public static CropEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CropEntryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the row has no parent-derived layout
    // params yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CropEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CropEntryItemBinding>inflateInternal(inflater, R.layout.crop_entry_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CropEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CropEntryItemBinding>inflateInternal(inflater, R.layout.crop_entry_item, null, false, component);
  }

  public static CropEntryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CropEntryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning the binding registered for crop_entry_item for this
    // view.
    return (CropEntryItemBinding) ViewDataBinding.bind(component, view, R.layout.crop_entry_item);
  }
}
