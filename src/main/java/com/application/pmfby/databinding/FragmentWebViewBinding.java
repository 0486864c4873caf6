/*
 * Declares the data-binding holder for the web view screen. It has nine typed view fields, set
 * once by the constructor, and static factories tied to `fragment_web_view`. Each non-deprecated
 * factory fills in `DataBindingUtil`'s default component and delegates to a deprecated overload
 * that takes the component explicitly. Those overloads call the `ViewDataBinding` inflate or bind
 * helpers with this layout's ID. The class is abstract; a subclass supplies the view lookup and
 * the binding logic, and passes the found views to the constructor.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public abstract class FragmentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appLoader;

  @NonNull
  public final LottieAnimationView appLoaderAnim;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout reportError;

  @NonNull
  public final TextViewPlus tvMessage;

  @NonNull
  public final WebView webView;

  @NonNull
  public final LinearLayout webViewErrorLayout;

  @NonNull
  public final TextViewPlus webViewInternetRefresh;

  @NonNull
  public final ProgressBar webViewProgressBar;

  /**
   * Subclasses call this with views they have already resolved. `_localFieldCount` tells the base
   * class how many observable fields to track.
   */
  public FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout appLoader, LottieAnimationView appLoaderAnim, Button btnRetry,
      LinearLayout reportError, TextViewPlus tvMessage, WebView webView,
      LinearLayout webViewErrorLayout, TextViewPlus webViewInternetRefresh,
      ProgressBar webViewProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLoader = appLoader;
    this.appLoaderAnim = appLoaderAnim;
    this.btnRetry = btnRetry;
    this.reportError = reportError;
    this.tvMessage = tvMessage;
    this.webView = webView;
    this.webViewErrorLayout = webViewErrorLayout;
    this.webViewInternetRefresh = webViewInternetRefresh;
    this.webViewProgressBar = webViewProgressBar;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the two-argument deprecated overload, so the new view has no parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Like the single-argument form, but it passes `parent` and `attachToParent` through, together
    // with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // `inflateInternal` inflates this layout ID into `parent`, attaching only when
    // `attachToParent` is true, and returns the binding created for the new views.
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same helper with a null parent and no attachment, so the root stays detached.
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, null, false, component);
  }

  public static FragmentWebViewBinding bind(@NonNull View view) {
    // This uses the default component; it is meant for a view tree that was already inflated from
    // `fragment_web_view`.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // `ViewDataBinding`'s static `bind` resolves the binding for this layout ID on the given view.
    // The cast assumes the view was inflated from `fragment_web_view`.
    return (FragmentWebViewBinding)bind(component, view, R.layout.fragment_web_view);
  }
}
