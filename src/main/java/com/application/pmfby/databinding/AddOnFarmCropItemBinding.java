/*
 * Binds one add_on_farm_crop_item card, whose MaterialCardView root contains twelve views found by
 * id: eight TextViewPlus, two AppCompatImageViews, a LinearLayout and a RecyclerView. inflate
 * always goes through bind, which looks the views up one by one and either builds the binding with
 * all of them or throws, naming the first that is absent. The binding only holds references; any
 * text, visibility or list content is set by whoever uses it.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;
import com.google.android.material.card.MaterialCardView;

public final class AddOnFarmCropItemBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which is typed as MaterialCardView so callers get
     * the card without casting.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final TextViewPlus created;

    @NonNull
    public final AppCompatImageView ivCropImage;

    @NonNull
    public final AppCompatImageView ivDropDown;

    @NonNull
    public final LinearLayout llExpandView;

    /**
     * Found like any other child; bind gives it neither an adapter nor a layout manager.
     */
    @NonNull
    public final RecyclerView rvAddOns;

    @NonNull
    public final TextViewPlus tvAddOnCoverCount;

    @NonNull
    public final TextViewPlus tvApplicationNo;

    @NonNull
    public final TextViewPlus tvCropAcerage;

    @NonNull
    public final TextViewPlus tvCropName;

    @NonNull
    public final TextViewPlus tvDate;

    @NonNull
    public final TextViewPlus tvSumInsured;

    @NonNull
    public final TextViewPlus tvSumInsuredValue;

    @NonNull
    public static AddOnFarmCropItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddOnFarmCropItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The false flag returns the layout's own root while a non-null parent still supplies
        // layout parameters; attaching is done by addView afterwards, and a null parent with
        // attachToParent true throws there.
        View root = inflater.inflate(R.layout.add_on_farm_crop_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    private AddOnFarmCropItemBinding(
            @NonNull MaterialCardView rootView,
            @NonNull TextViewPlus created,
            @NonNull AppCompatImageView ivCropImage,
            @NonNull AppCompatImageView ivDropDown,
            @NonNull LinearLayout llExpandView,
            @NonNull RecyclerView rvAddOns,
            @NonNull TextViewPlus tvAddOnCoverCount,
            @NonNull TextViewPlus tvApplicationNo,
            @NonNull TextViewPlus tvCropAcerage,
            @NonNull TextViewPlus tvCropName,
            @NonNull TextViewPlus tvDate,
            @NonNull TextViewPlus tvSumInsured,
            @NonNull TextViewPlus tvSumInsuredValue
    ) {
        this.rootView = rootView;
        this.created = created;
        this.ivCropImage = ivCropImage;
        this.ivDropDown = ivDropDown;
        this.llExpandView = llExpandView;
        this.rvAddOns = rvAddOns;
        this.tvAddOnCoverCount = tvAddOnCoverCount;
        this.tvApplicationNo = tvApplicationNo;
        this.tvCropAcerage = tvCropAcerage;
        this.tvCropName = tvCropName;
        this.tvDate = tvDate;
        this.tvSumInsured = tvSumInsured;
        this.tvSumInsuredValue = tvSumInsuredValue;
    }

    @NonNull
    public static AddOnFarmCropItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so on an early exit from the labeled block it
        // identifies the view that could not be found.
        int id;
        missingId:
        {
            // The twelve lookups run in this fixed order, so when several views are absent only
            // the earliest one, starting with created, is reported.
            id = R.id.created;
            TextViewPlus created = ViewBindings.findChildViewById(rootView, id);
            if (created == null) {
                break missingId;
            }

            id = R.id.iv_crop_image;
            AppCompatImageView ivCropImage = ViewBindings.findChildViewById(rootView, id);
            if (ivCropImage == null) {
                break missingId;
            }

            id = R.id.iv_drop_down;
            AppCompatImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
            if (ivDropDown == null) {
                break missingId;
            }

            id = R.id.ll_expand_view;
            LinearLayout llExpandView = ViewBindings.findChildViewById(rootView, id);
            if (llExpandView == null) {
                break missingId;
            }

            id = R.id.rv_add_ons;
            // findChildViewById is generic, so the RecyclerView type comes from this assignment; a
            // view with this id but of another type fails with ClassCastException here rather than
            // with the missing-view message.
            RecyclerView rvAddOns = ViewBindings.findChildViewById(rootView, id);
            if (rvAddOns == null) {
                break missingId;
            }

            id = R.id.tv_add_on_cover_count;
            TextViewPlus tvAddOnCoverCount = ViewBindings.findChildViewById(rootView, id);
            if (tvAddOnCoverCount == null) {
                break missingId;
            }

            id = R.id.tv_application_no;
            TextViewPlus tvApplicationNo = ViewBindings.findChildViewById(rootView, id);
            if (tvApplicationNo == null) {
                break missingId;
            }

            id = R.id.tv_crop_acerage;
            TextViewPlus tvCropAcerage = ViewBindings.findChildViewById(rootView, id);
            if (tvCropAcerage == null) {
                break missingId;
            }

            id = R.id.tv_crop_name;
            TextViewPlus tvCropName = ViewBindings.findChildViewById(rootView, id);
            if (tvCropName == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextViewPlus tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_sum_insured;
            TextViewPlus tvSumInsured = ViewBindings.findChildViewById(rootView, id);
            if (tvSumInsured == null) {
                break missingId;
            }

            id = R.id.tv_sum_insured_value;
            TextViewPlus tvSumInsuredValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSumInsuredValue == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top view is not a
            // MaterialCardView; the children are passed in the same order as the fields.
            return new AddOnFarmCropItemBinding((MaterialCardView) rootView, created, ivCropImage,
                    ivDropDown, llExpandView, rvAddOns, tvAddOnCoverCount, tvApplicationNo,
                    tvCropAcerage, tvCropName, tvDate, tvSumInsured, tvSumInsuredValue);
        }
        // Example: if tv_crop_name is missing, the eight earlier lookups succeed, id holds
        // R.id.tv_crop_name at the break, and getResourceName expands it into the full
        // package-qualified name in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
