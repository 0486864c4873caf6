/*
 * Abstract data-binding base for payment_option_item that holds the radio button and two text
 * views. Every static inflate and bind overload goes through ViewDataBinding, which builds a
 * concrete subclass for the layout and returns it cast to this type. The overloads without a
 * component argument pass DataBindingUtil's default component, and the deprecated overloads take
 * one explicitly.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.pmfby.R;
import com.mitador.kotlin.views.RadioButtonPlus;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * Data binding base class for R.layout.payment_option_item.
 * PaymentOptionItemBindingImpl hands over its views with an id.
 */
public abstract class PaymentOptionItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButtonPlus rb;

  @NonNull
  public final TextViewPlus tvAvailableAmount;

  @NonNull
  public final TextViewPlus tvPaymentName;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * views come in already resolved from the subclass's binding array.
   */
  protected PaymentOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButtonPlus rb, TextViewPlus tvAvailableAmount, TextViewPlus tvPaymentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rb = rb;
    this.tvAvailableAmount = tvAvailableAmount;
    this.tvPaymentName = tvPaymentName;
  }

  @NonNull
  public static PaymentOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component, then calls the deprecated overload with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.payment_option_item and returns the binding that data
    // binding creates for it.
    return ViewDataBinding.<PaymentOptionItemBinding>inflateInternal(inflater, R.layout.payment_option_item, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload with a root, but with no parent and no attaching.
    return ViewDataBinding.<PaymentOptionItemBinding>inflateInternal(inflater, R.layout.payment_option_item, null, false, component);
  }

  public static PaymentOptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentOptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind(component, view, layoutId) builds the binding for an existing
    // view, and the result is narrowed to this type.
    return (PaymentOptionItemBinding)bind(component, view, R.layout.payment_option_item);
  }
}
