/*
 * Gives typed, non-null access to the views of the fragment_claim_intimation_details layout: four
 * ConstraintLayout sections, the included header, four LinearLayout rows and twenty-four text
 * views. The inflate overloads build the view tree from that layout, optionally add it to a
 * parent, and hand the root to bind. bind resolves all thirty-three ids one after another in
 * alphabetical order of their names. It converts the header view into its own binding as soon as
 * that view is found, and it calls the private constructor only when every lookup has succeeded;
 * the first failure throws instead. Each binding therefore holds references into one inflated
 * tree, and getRoot returns that tree's root.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * Every view field is public and final, so callers read them directly, but each is assigned once
 * from a single bind call and cannot be replaced by a view from another tree.
 */
public final class FragmentClaimIntimationDetailsBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose covariant return type lets callers use
     * the root as a CoordinatorLayout without a cast.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Each view field's declared type is checked when bind assigns the lookup result, because
     * findChildViewById returns its generic type through an unchecked cast. A view of another
     * class under R.id.cl_crop_details therefore fails bind with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout clCropDetails;

    @NonNull
    public final ConstraintLayout clInsuranceDetails;

    @NonNull
    public final ConstraintLayout clPaymentDetails;

    @NonNull
    public final ConstraintLayout clPremiumDetails;

    /**
     * A nested binding, not a View: bind has already resolved the included header layout's own
     * children, and callers reach them through this field.
     */
    @NonNull
    public final NonLoaneeApplicationHeaderBinding header;

    @NonNull
    public final LinearLayout llDownlpadPolicy;

    @NonNull
    public final LinearLayout llPaymentDetail;

    @NonNull
    public final LinearLayout llPersonal;

    @NonNull
    public final LinearLayout llReceiptDownload;

    /**
     * The twenty-four TextViewPlus fields share one rule. bind fails unless each of their ids
     * resolves to that class or a subclass, so changing one of those elements to a plain TextView
     * in the layout breaks bind.
     */
    @NonNull
    public final TextViewPlus tvAmount;

    @NonNull
    public final TextViewPlus tvCoverAmountLevel;

    @NonNull
    public final TextViewPlus tvDateLevel;

    @NonNull
    public final TextViewPlus tvExpireDate;

    @NonNull
    public final TextViewPlus tvExpireDateLabel;

    @NonNull
    public final TextViewPlus tvFarmerName;

    @NonNull
    public final TextViewPlus tvHead2;

    @NonNull
    public final TextViewPlus tvLocation;

    @NonNull
    public final TextViewPlus tvLocationName;

    @NonNull
    public final TextViewPlus tvMobileNo;

    @NonNull
    public final TextViewPlus tvModeLevel;

    @NonNull
    public final TextViewPlus tvModeOption;

    @NonNull
    public final TextViewPlus tvOption;

    @NonNull
    public final TextViewPlus tvOptionLevel;

    @NonNull
    public final TextViewPlus tvPaymentDate;

    @NonNull
    public final TextViewPlus tvPaymentDetailHeader;

    @NonNull
    public final TextViewPlus tvPlanAmount;

    @NonNull
    public final TextViewPlus tvPlanLevel;

    @NonNull
    public final TextViewPlus tvPremiumAmount;

    @NonNull
    public final TextViewPlus tvPremiumPaidLevel;

    @NonNull
    public final TextViewPlus tvPurchaseDate;

    @NonNull
    public final TextViewPlus tvPurchaseDateLabel;

    @NonNull
    public final TextViewPlus tvSubmitNext;

    @NonNull
    public final TextViewPlus tvTranjectionLevel;

    /**
     * Private, so an instance can only be obtained through bind, which passes each view only after
     * checking it for null. Parameters follow the field order, so any change to the field list
     * must change bind's call to match.
     */
    private FragmentClaimIntimationDetailsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ConstraintLayout clCropDetails, @NonNull ConstraintLayout clInsuranceDetails,
            @NonNull ConstraintLayout clPaymentDetails, @NonNull ConstraintLayout clPremiumDetails,
            @NonNull NonLoaneeApplicationHeaderBinding header,
            @NonNull LinearLayout llDownlpadPolicy, @NonNull LinearLayout llPaymentDetail,
            @NonNull LinearLayout llPersonal, @NonNull LinearLayout llReceiptDownload,
            @NonNull TextViewPlus tvAmount, @NonNull TextViewPlus tvCoverAmountLevel,
            @NonNull TextViewPlus tvDateLevel, @NonNull TextViewPlus tvExpireDate,
            @NonNull TextViewPlus tvExpireDateLabel, @NonNull TextViewPlus tvFarmerName,
            @NonNull TextViewPlus tvHead2, @NonNull TextViewPlus tvLocation,
            @NonNull TextViewPlus tvLocationName, @NonNull TextViewPlus tvMobileNo,
            @NonNull TextViewPlus tvModeLevel, @NonNull TextViewPlus tvModeOption,
            @NonNull TextViewPlus tvOption, @NonNull TextViewPlus tvOptionLevel,
            @NonNull TextViewPlus tvPaymentDate, @NonNull TextViewPlus tvPaymentDetailHeader,
            @NonNull TextViewPlus tvPlanAmount, @NonNull TextViewPlus tvPlanLevel,
            @NonNull TextViewPlus tvPremiumAmount, @NonNull TextViewPlus tvPremiumPaidLevel,
            @NonNull TextViewPlus tvPurchaseDate, @NonNull TextViewPlus tvPurchaseDateLabel,
            @NonNull TextViewPlus tvSubmitNext, @NonNull TextViewPlus tvTranjectionLevel) {
        // Plain stores with no validation; the non-null guarantee rests entirely on the checks in
        // bind.
        this.rootView = rootView;
        this.clCropDetails = clCropDetails;
        this.clInsuranceDetails = clInsuranceDetails;
        this.clPaymentDetails = clPaymentDetails;
        this.clPremiumDetails = clPremiumDetails;
        this.header = header;
        this.llDownlpadPolicy = llDownlpadPolicy;
        this.llPaymentDetail = llPaymentDetail;
        this.llPersonal = llPersonal;
        this.llReceiptDownload = llReceiptDownload;
        this.tvAmount = tvAmount;
        this.tvCoverAmountLevel = tvCoverAmountLevel;
        this.tvDateLevel = tvDateLevel;
        this.tvExpireDate = tvExpireDate;
        this.tvExpireDateLabel = tvExpireDateLabel;
        this.tvFarmerName = tvFarmerName;
        this.tvHead2 = tvHead2;
        this.tvLocation = tvLocation;
        this.tvLocationName = tvLocationName;
        this.tvMobileNo = tvMobileNo;
        this.tvModeLevel = tvModeLevel;
        this.tvModeOption = tvModeOption;
        this.tvOption = tvOption;
        this.tvOptionLevel = tvOptionLevel;
        this.tvPaymentDate = tvPaymentDate;
        this.tvPaymentDetailHeader = tvPaymentDetailHeader;
        this.tvPlanAmount = tvPlanAmount;
        this.tvPlanLevel = tvPlanLevel;
        this.tvPremiumAmount = tvPremiumAmount;
        this.tvPremiumPaidLevel = tvPremiumPaidLevel;
        this.tvPurchaseDate = tvPurchaseDate;
        this.tvPurchaseDateLabel = tvPurchaseDateLabel;
        this.tvSubmitNext = tvSubmitNext;
        this.tvTranjectionLevel = tvTranjectionLevel;
    }

    /**
     * Returns the root given to bind. When the binding is built through inflate, this is the
     * inflated layout root, even if it was attached to a parent.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout_ attributes on the XML root are not applied, and the
     * returned root is left detached for the caller to place.
     */
    @NonNull
    public static FragmentClaimIntimationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClaimIntimationDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from the
        // parent while still returning the inflated root. With true, the inflater would return the
        // parent, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.fragment_claim_intimation_details, parent, false);
        // Attaching by hand keeps root pointing at the inflated layout. Callers must supply a
        // non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated view tree as long as its root is a CoordinatorLayout and the
     * tree contains all thirty-three ids.
     */
    @NonNull
    public static FragmentClaimIntimationDetailsBinding bind(@NonNull View rootView) {
        // Each lookup stores its id so the first missing view can be reported below.
        int id;
        // All thirty-three breaks land after this labeled block, where id names the view that was
        // not found. Passing every check reaches the return, so the code after the block runs only
        // on failure.
        missingId: {
            id = R.id.cl_crop_details;
            ConstraintLayout clCropDetails = ViewBindings.findChildViewById(rootView, id);
            if (clCropDetails == null) {
                break missingId;
            }

            id = R.id.cl_insurance_details;
            ConstraintLayout clInsuranceDetails = ViewBindings.findChildViewById(rootView, id);
            if (clInsuranceDetails == null) {
                break missingId;
            }

            id = R.id.cl_payment_details;
            ConstraintLayout clPaymentDetails = ViewBindings.findChildViewById(rootView, id);
            if (clPaymentDetails == null) {
                break missingId;
            }

            id = R.id.cl_premium_details;
            ConstraintLayout clPremiumDetails = ViewBindings.findChildViewById(rootView, id);
            if (clPremiumDetails == null) {
                break missingId;
            }

            // The header lookup sits between cl_premium_details and ll_downlpad_policy only
            // because ids are checked in alphabetical order. A missing header is therefore
            // reported ahead of any missing ll_ or tv_ view.
            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // The nested bind runs immediately, before the remaining twenty-eight lookups, so
            // anything it throws surfaces even if later views are also missing.
            NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

            id = R.id.ll_downlpad_policy;
            LinearLayout llDownlpadPolicy = ViewBindings.findChildViewById(rootView, id);
            if (llDownlpadPolicy == null) {
                break missingId;
            }

            id = R.id.ll_payment_detail;
            LinearLayout llPaymentDetail = ViewBindings.findChildViewById(rootView, id);
            if (llPaymentDetail == null) {
                break missingId;
            }

            id = R.id.ll_personal;
            LinearLayout llPersonal = ViewBindings.findChildViewById(rootView, id);
            if (llPersonal == null) {
                break missingId;
            }

            id = R.id.ll_receipt_download;
            LinearLayout llReceiptDownload = ViewBindings.findChildViewById(rootView, id);
            if (llReceiptDownload == null) {
                break missingId;
            }

            // From here on, twenty-four text views are checked with the same find, null-test and
            // break pattern. Adding a view means adding a block here, a constructor parameter and
            // a field, all in matching order.
            id = R.id.tv_amount;
            TextViewPlus tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_cover_amount_level;
            TextViewPlus tvCoverAmountLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvCoverAmountLevel == null) {
                break missingId;
            }

            id = R.id.tv_date_level;
            TextViewPlus tvDateLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvDateLevel == null) {
                break missingId;
            }

            id = R.id.tv_expire_date;
            TextViewPlus tvExpireDate = ViewBindings.findChildViewById(rootView, id);
            if (tvExpireDate == null) {
                break missingId;
            }

            id = R.id.tv_expire_date_label;
            TextViewPlus tvExpireDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvExpireDateLabel == null) {
                break missingId;
            }

            id = R.id.tv_farmer_name;
            TextViewPlus tvFarmerName = ViewBindings.findChildViewById(rootView, id);
            if (tvFarmerName == null) {
                break missingId;
            }

            id = R.id.tv_head2;
            TextViewPlus tvHead2 = ViewBindings.findChildViewById(rootView, id);
            if (tvHead2 == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextViewPlus tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_location_name;
            TextViewPlus tvLocationName = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationName == null) {
                break missingId;
            }

            id = R.id.tv_mobile_no;
            TextViewPlus tvMobileNo = ViewBindings.findChildViewById(rootView, id);
            if (tvMobileNo == null) {
                break missingId;
            }

            id = R.id.tv_mode_level;
            TextViewPlus tvModeLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvModeLevel == null) {
                break missingId;
            }

            id = R.id.tv_mode_option;
            TextViewPlus tvModeOption = ViewBindings.findChildViewById(rootView, id);
            if (tvModeOption == null) {
                break missingId;
            }

            id = R.id.tv_option;
            TextViewPlus tvOption = ViewBindings.findChildViewById(rootView, id);
            if (tvOption == null) {
                break missingId;
            }

            id = R.id.tv_option_level;
            TextViewPlus tvOptionLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionLevel == null) {
                break missingId;
            }

            id = R.id.tv_payment_date;
            TextViewPlus tvPaymentDate = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentDate == null) {
                break missingId;
            }

            id = R.id.tv_payment_detail_header;
            TextViewPlus tvPaymentDetailHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentDetailHeader == null) {
                break missingId;
            }

            id = R.id.tv_plan_amount;
            TextViewPlus tvPlanAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanAmount == null) {
                break missingId;
            }

            id = R.id.tv_plan_level;
            TextViewPlus tvPlanLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanLevel == null) {
                break missingId;
            }

            id = R.id.tv_premium_amount;
            TextViewPlus tvPremiumAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvPremiumAmount == null) {
                break missingId;
            }

            id = R.id.tv_premium_paid_level;
            TextViewPlus tvPremiumPaidLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvPremiumPaidLevel == null) {
                break missingId;
            }

            id = R.id.tv_purchase_date;
            TextViewPlus tvPurchaseDate = ViewBindings.findChildViewById(rootView, id);
            if (tvPurchaseDate == null) {
                break missingId;
            }

            id = R.id.tv_purchase_date_label;
            TextViewPlus tvPurchaseDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvPurchaseDateLabel == null) {
                break missingId;
            }

            id = R.id.tv_submit_next;
            TextViewPlus tvSubmitNext = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmitNext == null) {
                break missingId;
            }

            // Last check: once tv_tranjection_level is found, every local passed below is known to
            // be non-null.
            id = R.id.tv_tranjection_level;
            TextViewPlus tvTranjectionLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvTranjectionLevel == null) {
                break missingId;
            }

            // The cast requires the layout root to be a CoordinatorLayout; otherwise bind throws
            // ClassCastException here, after all thirty-three lookups passed. Arguments must line
            // up with the constructor's parameter order, because many neighbours share a type and
            // a swap would still compile.
            return new FragmentClaimIntimationDetailsBinding((CoordinatorLayout) rootView, clCropDetails,
                    clInsuranceDetails, clPaymentDetails, clPremiumDetails, binding_header, llDownlpadPolicy,
                    llPaymentDetail, llPersonal, llReceiptDownload, tvAmount, tvCoverAmountLevel, tvDateLevel,
                    tvExpireDate, tvExpireDateLabel, tvFarmerName, tvHead2, tvLocation, tvLocationName, tvMobileNo,
                    tvModeLevel, tvModeOption, tvOption, tvOptionLevel, tvPaymentDate, tvPaymentDetailHeader,
                    tvPlanAmount, tvPlanLevel, tvPremiumAmount, tvPremiumPaidLevel, tvPurchaseDate,
                    tvPurchaseDateLabel, tvSubmitNext, tvTranjectionLevel);
        }
        // Turns the integer id into its full package:id/name resource name for the message. For
        // example, if tv_mobile_no and tv_plan_level are both missing, id still holds
        // R.id.tv_mobile_no because its check came first, so only that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException instead of returning null, so callers never receive a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
