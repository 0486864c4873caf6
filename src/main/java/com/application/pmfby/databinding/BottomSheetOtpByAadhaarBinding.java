/*
 * Gives typed access to six views of the bottom_sheet_otp_by_aadhaar layout and creates bindings
 * by inflating that layout or binding a view already inflated from it. Overloads without a
 * component fetch DataBindingUtil's default component and forward to the overload that takes one,
 * so every path uses the same layout id. The root view gets no field here:
 * BottomSheetOtpByAadhaarBindingImpl keeps it privately and fills all six fields from the view
 * tree.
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
import com.mitador.kotlin.views.CardNumberEditText;
import com.mitador.kotlin.views.TextInputLayoutPlus;
import com.mitador.kotlin.views.TextViewPlus;

public abstract class BottomSheetOtpByAadhaarBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPlus btnProceed;

  /**
   * Typed as a plain View, so only View methods can be called on divider without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CardNumberEditText etAadhaarNumber;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextInputLayoutPlus tilAadhaarNumber;

  @NonNull
  public final TextViewPlus tvHeader;

  /**
   * Stores the views in the order given. _localFieldCount is the number of observable fields the
   * base class tracks, and the implementation passes 0.
   */
  public BottomSheetOtpByAadhaarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewPlus btnProceed, View divider,
      CardNumberEditText etAadhaarNumber, AppCompatImageView ivClose,
      TextInputLayoutPlus tilAadhaarNumber, TextViewPlus tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.divider = divider;
    this.etAadhaarNumber = etAadhaarNumber;
    this.ivClose = ivClose;
    this.tilAadhaarNumber = tilAadhaarNumber;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static BottomSheetOtpByAadhaarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetOtpByAadhaarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned unattached, so the caller adds
    // binding.getRoot() to its container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_otp_by_aadhaar, null, false, component);
  }

  @NonNull
  public static BottomSheetOtpByAadhaarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetOtpByAadhaarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetOtpByAadhaarBinding>inflateInternal(inflater, R.layout.bottom_sheet_otp_by_aadhaar, root, attachToRoot, component);
  }

  public static BottomSheetOtpByAadhaarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetOtpByAadhaarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetOtpByAadhaarBinding)bind(component, view, R.layout.bottom_sheet_otp_by_aadhaar);
  }
}
