/*
 * Declares the typed view fields for the onboarding layout and the static entry points that create
 * its binding. The fields are filled only through the protected constructor, which
 * FragmentOnboardingBindingImpl calls with views taken from the mapped view array. inflate and
 * bind pass the layout id to the data-binding library, which creates the concrete subclass
 * registered for that layout. The overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Data binding base class for R.layout.fragment_onboarding.
 * FragmentOnboardingBindingImpl hands over its views with an id.
 */
public abstract class FragmentOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final TextViewPlus tvLogin;

  @NonNull
  public final TextViewPlus tvPrivacyPolicy;

  @NonNull
  public final TextViewPlus tvRegister;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentOnboardingBindingImpl passes 0.
   */
  protected FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotsIndicator indicator, TextViewPlus tvLogin, TextViewPlus tvPrivacyPolicy,
      TextViewPlus tvRegister, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.tvLogin = tvLogin;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRegister = tvRegister;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, optionally attaches it, and binds the result;
    // the layout id picks the binding class.
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, null, false, component);
  }

  public static FragmentOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells the library which binding class to build for this view; the
    // result is cast to this base type.
    return (FragmentOnboardingBinding)bind(component, view, R.layout.fragment_onboarding);
  }
}
