/*
 * Holds typed references to the views of the base_activity layout and offers static factories that
 * build a binding, either by inflating that layout or by attaching to a view already inflated from
 * it. Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.base_activity,
 * and every bind overload ends in ViewDataBinding.bind with the same layout id. A caller that
 * passes no component gets DataBindingUtil.getDefaultComponent(). The class is abstract, so its
 * fields are filled only through its constructor, which a subclass calls after locating each view.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public abstract class BaseActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout activityContainer;

  @NonNull
  public final RelativeLayout appLoader;

  @NonNull
  public final LottieAnimationView appLoaderAnim;

  @NonNull
  public final CoordinatorLayout clBaseActivity;

  /**
   * Binding of a nested layout rather than a plain view, so the views inside that nested layout
   * are reached through its own fields.
   */
  @NonNull
  public final ErrorLayoutBinding errorLayout;

  @NonNull
  public final RelativeLayout pbAppLoader;

  @NonNull
  public final ProgressBar pbAppProgress;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout recyclerLoader;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextViewPlus tvMessage;

  @NonNull
  public final TextViewPlus tvNoInternet;

  /**
   * Only stores views the caller has already located, in parameter order, and does no lookup
   * itself; _localFieldCount goes to ViewDataBinding unchanged.
   */
  public BaseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout activityContainer, RelativeLayout appLoader, LottieAnimationView appLoaderAnim,
      CoordinatorLayout clBaseActivity, ErrorLayoutBinding errorLayout,
      RelativeLayout pbAppLoader, ProgressBar pbAppProgress, ProgressBar pbLoading,
      RelativeLayout recyclerLoader, ConstraintLayout rootLayout, TextViewPlus tvMessage,
      TextViewPlus tvNoInternet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityContainer = activityContainer;
    this.appLoader = appLoader;
    this.appLoaderAnim = appLoaderAnim;
    this.clBaseActivity = clBaseActivity;
    this.errorLayout = errorLayout;
    this.pbAppLoader = pbAppLoader;
    this.pbAppProgress = pbAppProgress;
    this.pbLoading = pbLoading;
    this.recyclerLoader = recyclerLoader;
    this.rootLayout = rootLayout;
    this.tvMessage = tvMessage;
    this.tvNoInternet = tvNoInternet;
  }

  @NonNull
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent and nothing attached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, if attachToRoot is true, also receives the new view;
    // the type argument casts the result to this class.
    return ViewDataBinding.<BaseActivityBinding>inflateInternal(inflater, R.layout.base_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<BaseActivityBinding>inflateInternal(inflater, R.layout.base_activity, null, false, component);
  }

  public static BaseActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for the base_activity layout id, and the result is
    // cast to this type.
    return (BaseActivityBinding)bind(component, view, R.layout.base_activity);
  }
}
