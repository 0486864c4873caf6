/*
 * Wraps the activity_wallet_recharge layout, whose only view is a FragmentContainerView at the
 * root. bind needs no id lookups: it casts the root once and passes it as both constructor
 * arguments, so getRoot and rechargeWalletContainerView return the same object.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.application.pmfby.R;

public final class ActivityWalletRechargeBinding implements ViewBinding {
    @NonNull
    private final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView rechargeWalletContainerView;

    @NonNull
    public static ActivityWalletRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is left detached and without container-derived
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWalletRechargeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The false flag makes inflate return the root itself while still taking layout parameters
        // from a non-null parent; attaching is then done explicitly, and a null parent combined
        // with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_wallet_recharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    private ActivityWalletRechargeBinding(
            @NonNull FragmentContainerView rootView,
            @NonNull FragmentContainerView rechargeWalletContainerView
    ) {
        this.rootView = rootView;
        this.rechargeWalletContainerView = rechargeWalletContainerView;
    }

    @NonNull
    public static ActivityWalletRechargeBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout's top view is not a
        // FragmentContainerView.
        FragmentContainerView rechargeWalletContainerView = (FragmentContainerView) rootView;
        return new ActivityWalletRechargeBinding(
                (FragmentContainerView) rootView,
                rechargeWalletContainerView
        );
    }
}
