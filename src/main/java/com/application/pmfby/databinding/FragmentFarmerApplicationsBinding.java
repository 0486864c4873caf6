/*
 * Holds direct references to the farmer-applications screen: its coordinator root, the included
 * header's binding, a recycler view and a proceed text view. inflate loads the layout and hands
 * the root to bind. bind looks up each required child by id and builds the object only when all
 * are found; otherwise it throws, naming the first missing id. The fields never change after
 * construction.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public final class FragmentFarmerApplicationsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final NonLoaneeApplicationHeaderBinding header;

    @NonNull
    public final RecyclerView rvPolicy;

    @NonNull
    public final TextViewPlus tvProceed;

    private FragmentFarmerApplicationsBinding(@NonNull CoordinatorLayout rootView,
        @NonNull NonLoaneeApplicationHeaderBinding header, @NonNull RecyclerView rvPolicy,
        @NonNull TextViewPlus tvProceed) {
        this.rootView = rootView;
        this.header = header;
        this.rvPolicy = rvPolicy;
        this.tvProceed = tvProceed;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFarmerApplicationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFarmerApplicationsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only for layout params and never attaches here. Attaching
        // happens next, so parent must be non-null when attachToParent is true, or addView throws
        // a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_farmer_applications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFarmerApplicationsBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before searching, so when a lookup fails and breaks out of this
        // block, id still names the view that was missing.
        missingId: {
            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

            id = R.id.rv_policy;
            RecyclerView rvPolicy = ViewBindings.findChildViewById(rootView, id);
            if (rvPolicy == null) {
                break missingId;
            }

            id = R.id.tv_proceed;
            TextViewPlus tvProceed = ViewBindings.findChildViewById(rootView, id);
            if (tvProceed == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a CoordinatorLayout.
            return new FragmentFarmerApplicationsBinding((CoordinatorLayout) rootView, binding_header,
                rvPolicy, tvProceed);
        }
        // Turns the numeric id into its resource name for the message, so a missing rv_policy is
        // reported by name rather than by integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
