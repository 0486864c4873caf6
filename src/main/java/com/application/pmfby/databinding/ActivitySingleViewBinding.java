/*
 * Wraps the activity_single_view layout, whose root element is itself a FragmentContainerView, so
 * there are no child lookups. inflate creates the view and delegates to bind. bind casts that
 * single view and stores it as both the root and containerView, so both fields point to the same
 * object.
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

/**
 * ViewBinding implementation for R.layout.activity_single_view.
 * That contains Fragment Container only
 */
public final class ActivitySingleViewBinding implements ViewBinding {
    @NonNull
    private final FragmentContainerView rootView;

    /**
     * The FragmentContainerView in the layout; it is also the root view.
     */
    @NonNull
    public final FragmentContainerView containerView;

    private ActivitySingleViewBinding(@NonNull FragmentContainerView rootView,
                                      @NonNull FragmentContainerView containerView) {
        this.rootView = rootView;
        this.containerView = containerView;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    /**
     * Inflates ActivitySingleViewBinding using LayoutInflater.
     */
    @NonNull
    public static ActivitySingleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates ActivitySingleViewBinding and optionally attaches to parent.
     */
    @NonNull
    public static ActivitySingleViewBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent is given only for layout params. Attaching, if requested, happens in the next
        // step and requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_single_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the view hierarchy to ActivitySingleViewBinding.
     */
    @NonNull
    public static ActivitySingleViewBinding bind(@NonNull View view) {
        // Throws before the cast, so a null argument yields a NullPointerException with the
        // message rootView.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // A view that is not a FragmentContainerView fails here with a ClassCastException.
        FragmentContainerView containerView = (FragmentContainerView) view;
        return new ActivitySingleViewBinding(containerView, containerView);
    }
}
