/*
 * Holds the success bottom sheet's close icon, Lottie animation view and title as public final
 * fields. Static methods inflate the bottom_sheet_success layout or bind an existing view to it.
 * Overloads without a component argument forward to those that take one, passing DataBindingUtil's
 * default component. The result of inflateInternal or the library bind is cast to this type.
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

import com.airbnb.lottie.LottieAnimationView;
import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public abstract class BottomSheetSuccessBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final LottieAnimationView lavWalking;
    @NonNull
    public final TextViewPlus tvTitle;
    /**
     * Stores the views exactly as passed; choosing and casting them from the inflated tree happens
     * in the subclass.
     */
    public BottomSheetSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivClose, LottieAnimationView lavWalking, TextViewPlus tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.lavWalking = lavWalking;
        this.tvTitle = tvTitle;
    }

    //methods
    public static BottomSheetSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    public static BottomSheetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
         // Delegates to the two-argument overload, which inflates without a parent and without
         // attaching.
         return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BottomSheetSuccessBinding)inflateInternal(inflater, R.layout.bottom_sheet_success, null, false, component);
    }

    @NonNull
    public static BottomSheetSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        // The parent and the attach choice reach inflateInternal unchanged; only the default
        // component is added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        return (BottomSheetSuccessBinding)inflateInternal(inflater, R.layout.bottom_sheet_success, root, attachToRoot, component);
    }

    @Deprecated

    public static BottomSheetSuccessBinding bind(@NonNull View view, @Nullable Object component) {

        return (BottomSheetSuccessBinding)bind(component, view, R.layout.bottom_sheet_success);
    }
}
