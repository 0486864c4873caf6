/*
 * Binds one add_on_covers_item row, a LinearLayout root holding a check-box image and six
 * TextViewPlus views that are found by id in a fixed order. inflate always delegates to bind,
 * which either returns a binding holding every view or throws a NullPointerException naming the
 * first view it could not find. Once built, the references never change for the binding's
 * lifetime.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public final class AddOnCoversItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivCheckBox;

    /**
     * Not a child lookup: bind fills this from the root view itself.
     */
    @NonNull
    public final LinearLayout llAddOn;

    @NonNull
    public final TextViewPlus tvAddOn;

    @NonNull
    public final TextViewPlus tvPremium;

    @NonNull
    public final TextViewPlus tvStatus;

    @NonNull
    public final TextViewPlus tvSumInsured;

    @NonNull
    public final TextViewPlus tvTittlePremium;

    @NonNull
    public final TextViewPlus tvTittleSumInsured;

    @NonNull
    public static AddOnCoversItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddOnCoversItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // With attachToRoot false, inflate returns this layout's root and still takes layout
        // parameters from a non-null parent; attaching happens explicitly afterwards, and a null
        // parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.add_on_covers_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private AddOnCoversItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivCheckBox,
            @NonNull LinearLayout llAddOn,
            @NonNull TextViewPlus tvAddOn,
            @NonNull TextViewPlus tvPremium,
            @NonNull TextViewPlus tvStatus,
            @NonNull TextViewPlus tvSumInsured,
            @NonNull TextViewPlus tvTittlePremium,
            @NonNull TextViewPlus tvTittleSumInsured
    ) {
        this.rootView = rootView;
        this.ivCheckBox = ivCheckBox;
        this.llAddOn = llAddOn;
        this.tvAddOn = tvAddOn;
        this.tvPremium = tvPremium;
        this.tvStatus = tvStatus;
        this.tvSumInsured = tvSumInsured;
        this.tvTittlePremium = tvTittlePremium;
        this.tvTittleSumInsured = tvTittleSumInsured;
    }

    @NonNull
    public static AddOnCoversItemBinding bind(@NonNull View rootView) {
        // id is updated before every lookup, so when the labeled block is left early it holds the
        // id of the view that was missing.
        int id;
        missingId:
        {
            // Lookups run in this order, so when several views are absent the message names the
            // earliest, iv_check_box before tv_add_on and so on.
            id = R.id.iv_check_box;
            AppCompatImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckBox == null) {
                break missingId;
            }

            // llAddOn is the root itself rather than a child, so it needs no null check; the cast
            // throws ClassCastException if the root is not a LinearLayout, and llAddOn and getRoot
            // then return the same view.
            LinearLayout llAddOn = (LinearLayout) rootView;

            id = R.id.tv_add_on;
            TextViewPlus tvAddOn = ViewBindings.findChildViewById(rootView, id);
            if (tvAddOn == null) {
                break missingId;
            }

            id = R.id.tv_premium;
            TextViewPlus tvPremium = ViewBindings.findChildViewById(rootView, id);
            if (tvPremium == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextViewPlus tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_sum_insured;
            TextViewPlus tvSumInsured = ViewBindings.findChildViewById(rootView, id);
            if (tvSumInsured == null) {
                break missingId;
            }

            id = R.id.tv_tittle_premium;
            TextViewPlus tvTittlePremium = ViewBindings.findChildViewById(rootView, id);
            if (tvTittlePremium == null) {
                break missingId;
            }

            id = R.id.tv_tittle_sum_insured;
            TextViewPlus tvTittleSumInsured = ViewBindings.findChildViewById(rootView, id);
            if (tvTittleSumInsured == null) {
                break missingId;
            }

            return new AddOnCoversItemBinding((LinearLayout) rootView, ivCheckBox, llAddOn, tvAddOn,
                    tvPremium, tvStatus, tvSumInsured, tvTittlePremium, tvTittleSumInsured);
        }
        // Example: if only tv_status is missing, the first lookups succeed, id holds
        // R.id.tv_status when the block is left, and getResourceName turns it into the full name
        // used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
