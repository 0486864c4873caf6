/*
 * Declares the password-change success dialog's views as public final fields: an animation view, a
 * LinearLayout named loading and a congratulation text. Static helpers inflate or bind the
 * change_pasword_success_dialog layout. Every helper ends in either inflateInternal or the library
 * bind with that layout id and casts the result to this type. The helpers without a component
 * argument supply DataBindingUtil's default component.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public abstract class ChangePaswordSuccessDialogBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView lavWalking;
    @NonNull
    public final LinearLayout loading;
    @NonNull
    public final TextViewPlus tvCongrats;
    /**
     * Takes the views already resolved and cast by the subclass and only assigns them.
     */
    public ChangePaswordSuccessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView lavWalking, LinearLayout loading, TextViewPlus tvCongrats) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lavWalking = lavWalking;
        this.loading = loading;
        this.tvCongrats = tvCongrats;
    }

    //methods
    public static ChangePaswordSuccessDialogBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    public static ChangePaswordSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
         return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChangePaswordSuccessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach mean the new root is returned detached and without
        // parent-derived layout params.
        return (ChangePaswordSuccessDialogBinding)inflateInternal(inflater, R.layout.change_pasword_success_dialog, null, false, component);
    }

    @NonNull
    public static ChangePaswordSuccessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChangePaswordSuccessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        return (ChangePaswordSuccessDialogBinding)inflateInternal(inflater, R.layout.change_pasword_success_dialog, root, attachToRoot, component);
    }

    @Deprecated

    public static ChangePaswordSuccessDialogBinding bind(@NonNull View view, @Nullable Object component) {

        return (ChangePaswordSuccessDialogBinding)bind(component, view, R.layout.change_pasword_success_dialog);
    }
}
