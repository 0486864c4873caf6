/*
 * Declares typed fields for the add_ons_item data-binding layout: a plain View named
 * dottedLineView, a copy image and eleven TextViewPlus views. The class is abstract; every bind
 * and inflate overload passes the layout id to ViewDataBinding, which creates the library's
 * generated implementation, and the result is cast back to this type. Overloads without a
 * component argument substitute DataBindingUtil.getDefaultComponent().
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

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public abstract class AddOnsItemBinding extends ViewDataBinding {
    @NonNull
    public final View dottedLineView;

    @NonNull
    public final AppCompatImageView ivCopy;

    @NonNull
    public final TextViewPlus tvAddOnId;

    @NonNull
    public final TextViewPlus tvAddOnIdTittle;

    @NonNull
    public final TextViewPlus tvCoverName;

    @NonNull
    public final TextViewPlus tvDate;

    @NonNull
    public final TextViewPlus tvDateTittle;

    @NonNull
    public final TextViewPlus tvPremium;

    @NonNull
    public final TextViewPlus tvPremiumTittle;

    @NonNull
    public final TextViewPlus tvSumInsured;

    @NonNull
    public final TextViewPlus tvSumInsuredValue;

    @NonNull
    public final TextViewPlus tvTransactionIdValue;

    @NonNull
    public final TextViewPlus tvTransactionTittle;

    /**
     * Called by the generated implementation with the views it found; _bindingComponent, _root and
     * _localFieldCount go straight to ViewDataBinding, which uses the count to size its tracking
     * of observed local fields.
     */
    public AddOnsItemBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            View dottedLineView,
            AppCompatImageView ivCopy,
            TextViewPlus tvAddOnId,
            TextViewPlus tvAddOnIdTittle,
            TextViewPlus tvCoverName,
            TextViewPlus tvDate,
            TextViewPlus tvDateTittle,
            TextViewPlus tvPremium,
            TextViewPlus tvPremiumTittle,
            TextViewPlus tvSumInsured,
            TextViewPlus tvSumInsuredValue,
            TextViewPlus tvTransactionIdValue,
            TextViewPlus tvTransactionTittle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dottedLineView = dottedLineView;
        this.ivCopy = ivCopy;
        this.tvAddOnId = tvAddOnId;
        this.tvAddOnIdTittle = tvAddOnIdTittle;
        this.tvCoverName = tvCoverName;
        this.tvDate = tvDate;
        this.tvDateTittle = tvDateTittle;
        this.tvPremium = tvPremium;
        this.tvPremiumTittle = tvPremiumTittle;
        this.tvSumInsured = tvSumInsured;
        this.tvSumInsuredValue = tvSumInsuredValue;
        this.tvTransactionIdValue = tvTransactionIdValue;
        this.tvTransactionTittle = tvTransactionTittle;
    }

    /**
     * Wraps a view already inflated from add_ons_item, using the default binding component.
     */
    public static AddOnsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddOnsItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        // Same as the component overload below, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddOnsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the data binding mapper which generated class to instantiate for
        // this view.
        return (AddOnsItemBinding) ViewDataBinding.bind(component, view, R.layout.add_ons_item);
    }

    @Deprecated
    @NonNull
    public static AddOnsItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // inflateInternal inflates and binds in one step, honouring root and attachToRoot as
        // LayoutInflater does.
        return (AddOnsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.add_ons_item,
                root, attachToRoot, component);
    }

    @NonNull
    public static AddOnsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is unattached and has no container-derived layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddOnsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and false, matching the parentless inflate above but with an explicit
        // component.
        return (AddOnsItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.add_ons_item, null, false, component);
    }
}
