/*
 * Wraps the activity_wallet_transaction layout, a single FragmentContainerView that is both the
 * root and the only bound view. inflate always funnels into bind, which casts that root and stores
 * it in rootView and walletTransactionContainer alike, so the two fields always match.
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

public final class ActivityWalletTransactionBinding implements ViewBinding {
    @NonNull
    private final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView walletTransactionContainer;

    @NonNull
    public static ActivityWalletTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is not attached and receives no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWalletTransactionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root while a non-null parent still
        // supplies layout parameters; if attachToParent is true but parent is null, addView
        // throws.
        View root = inflater.inflate(R.layout.activity_wallet_transaction, parent, false);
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

    private ActivityWalletTransactionBinding(@NonNull FragmentContainerView rootView,
            @NonNull FragmentContainerView walletTransactionContainer) {
        this.rootView = rootView;
        this.walletTransactionContainer = walletTransactionContainer;
    }

    @NonNull
    public static ActivityWalletTransactionBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This cast throws ClassCastException if the root is any other view type.
        FragmentContainerView walletTransactionContainer = (FragmentContainerView) rootView;
        return new ActivityWalletTransactionBinding((FragmentContainerView) rootView,
                walletTransactionContainer);
    }
}
