/*
 * Holds typed references to the views of the fragment_farmer_dashboard layout, with static entry
 * points that either bind an existing view tree or inflate the layout afresh. Every bind and
 * inflate overload ends in a ViewDataBinding helper (bind or inflateInternal) keyed by
 * R.layout.fragment_farmer_dashboard. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor is the only place the view fields are
 * set: a subclass looks the views up and passes them in, and because each field is final, the
 * references stay fixed for the life of the binding object.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;
import com.google.android.material.card.MaterialCardView;

/**
 * Callers work with these typed fields, while the view lookup and the rebinding logic live in the
 * subclass; the static methods cast the ViewDataBinding they get back to this type.
 */
public abstract class FragmentFarmerDashboardBinding extends ViewDataBinding {

    /**
     * The five ConstraintLayout fields are filled from slots 15, 9, 6, 18 and 12 of the subclass's
     * bindings array, the indices its lookup table gives to the matching cl_* ids.
     */
    @NonNull
        public final ConstraintLayout clCustomerSupport;

        @NonNull
        public final ConstraintLayout clMyClaims;

        @NonNull
        public final ConstraintLayout clMyPolicies;

        @NonNull
        public final ConstraintLayout clOtherPolicies;

        @NonNull
        public final ConstraintLayout clPremiumCalculator;

        /**
         * Taken from slots 27 and 34; the trailing 1 here and in other field names matches the _1
         * suffix of the layout id (crop_insurance_desc_1), not a position.
         */
        @NonNull
        public final TextViewPlus cropInsuranceDesc;

        @NonNull
        public final TextViewPlus cropInsuranceDesc1;

        /**
         * The four card fields come from slots 22, 30, 42 and 36, which the lookup table assigns
         * to cv_crop_insurance, cv_crop_insurance_1, cv_hospi_cash and cv_personal_accident.
         */
        @NonNull
        public final MaterialCardView cvCropInsurance;

        @NonNull
        public final MaterialCardView cvCropInsurance1;

        @NonNull
        public final MaterialCardView cvHospiCash;

        @NonNull
        public final MaterialCardView cvPersonalAccident;

        /**
         * Not a view but a nested binding: the subclass calls FarmerDashboardHeaderBinding.bind on
         * the view found at slot 1 (R.id.header), so the header's own views are reached through
         * this object.
         */
        @NonNull
        public final FarmerDashboardHeaderBinding header;

        @NonNull
        public final AppCompatImageView ivAideLogo;

        /**
         * Four chevron images from slots 28, 35, 41 and 47; the unsuffixed one pairs with id
         * iv_chevron and the numbered ones with iv_chevron_1 to iv_chevron_3.
         */
        @NonNull
        public final AppCompatImageView ivChevron;

        @NonNull
        public final AppCompatImageView ivChevron1;

        @NonNull
        public final AppCompatImageView ivChevron2;

        @NonNull
        public final AppCompatImageView ivChevron3;

        @NonNull
        public final AppCompatImageView ivCropInsuranceBg1;

        @NonNull
        public final AppCompatImageView ivCropInsuranceLogo;

        @NonNull
        public final AppCompatImageView ivCropInsuranceLogo1;

        @NonNull
        public final AppCompatImageView ivCustomerSupport;

        @NonNull
        public final AppCompatImageView ivHospiCashLogo;

        @NonNull
        public final AppCompatImageView ivMyClaims;

        @NonNull
        public final AppCompatImageView ivMyPolicies;

        @NonNull
        public final AppCompatImageView ivOtherPolicies;

        @NonNull
        public final AppCompatImageView ivPersonalAccidentLogo;

        @NonNull
        public final AppCompatImageView ivPremiumCalculator;

        @NonNull
        public final AppCompatImageView ivSarthiLogo;

        /**
         * LinearLayout fields from slots 14, 8, 5, 17 and 11. In the lookup table, each ll_* id is
         * registered just before the cl_* and iv_* ids with the same suffix, e.g. ll_my_policies
         * 5, cl_my_policies 6, iv_my_policies 7.
         */
        @NonNull
        public final LinearLayout llCustomerSupport;

        @NonNull
        public final LinearLayout llMyClaims;

        @NonNull
        public final LinearLayout llMyPolicies;

        @NonNull
        public final LinearLayout llOtherPolicies;

        @NonNull
        public final LinearLayout llPremiumCalculator;

        /**
         * Filled from slot 2, so it is a different LinearLayout from the root, which the subclass
         * keeps in its own rootLayout field from slot 0.
         */
        @NonNull
        public final LinearLayout llTop;

        /**
         * Only the RecyclerView reference is held; neither of these classes sets an adapter or
         * layout manager on it.
         */
        @NonNull
        public final RecyclerView rvBanners;

        /**
         * Plain View references with no narrower type, from slots 25, 32, 38 and 44.
         */
        @NonNull
        public final View separator;

        @NonNull
        public final View separator1;

        @NonNull
        public final View separator2;

        @NonNull
        public final View separator3;

        @NonNull
        public final TextViewPlus tvCropInsuranceTitle;

        @NonNull
        public final TextViewPlus tvCropInsuranceTitle1;

        @NonNull
        public final TextViewPlus tvHospiCashDesc;

        @NonNull
        public final TextViewPlus tvHospiCashTitle;

        @NonNull
        public final TextViewPlus tvOtherPolicies;

        @NonNull
        public final TextViewPlus tvPersonalAccidentDesc;

        @NonNull
        public final TextViewPlus tvPersonalAccidentTitle;

        /**
         * Last constructor parameter, filled from slot 3 (tv_search_application).
         */
        @NonNull
        public final TextViewPlus tvSearchApplication;

    /**
     * Arguments must arrive in exactly this order because the subclass passes them positionally.
     * Several neighbours share a type, for example ivChevron through ivChevron3 or the four
     * separators, so swapping two of them still compiles but points fields at the wrong views. The
     * subclass passes 0 for _localFieldCount, the number of observable local fields tracked.
     */
    public FragmentFarmerDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ConstraintLayout clCustomerSupport, ConstraintLayout clMyClaims, ConstraintLayout clMyPolicies,
                                             ConstraintLayout clOtherPolicies, ConstraintLayout clPremiumCalculator,
                                             TextViewPlus cropInsuranceDesc, TextViewPlus cropInsuranceDesc1,
                                             MaterialCardView cvCropInsurance, MaterialCardView cvCropInsurance1, MaterialCardView cvHospiCash,
                                             MaterialCardView cvPersonalAccident, FarmerDashboardHeaderBinding header, AppCompatImageView ivAideLogo,
                                             AppCompatImageView ivChevron, AppCompatImageView ivChevron1, AppCompatImageView ivChevron2,
                                             AppCompatImageView ivChevron3, AppCompatImageView ivCropInsuranceBg1,
                                             AppCompatImageView ivCropInsuranceLogo, AppCompatImageView ivCropInsuranceLogo1,
                                             AppCompatImageView ivCustomerSupport, AppCompatImageView ivHospiCashLogo,
                                             AppCompatImageView ivMyClaims, AppCompatImageView ivMyPolicies, AppCompatImageView ivOtherPolicies,
                                             AppCompatImageView ivPersonalAccidentLogo, AppCompatImageView ivPremiumCalculator,
                                             AppCompatImageView ivSarthiLogo, LinearLayout llCustomerSupport, LinearLayout llMyClaims,
                                             LinearLayout llMyPolicies, LinearLayout llOtherPolicies, LinearLayout llPremiumCalculator,
                                             LinearLayout llTop, RecyclerView rvBanners, View separator, View separator1, View separator2,
                                             View separator3, TextViewPlus tvCropInsuranceTitle, TextViewPlus tvCropInsuranceTitle1,
                                             TextViewPlus tvHospiCashDesc, TextViewPlus tvHospiCashTitle, TextViewPlus tvOtherPolicies,
                                             TextViewPlus tvPersonalAccidentDesc, TextViewPlus tvPersonalAccidentTitle,
                                             TextViewPlus tvSearchApplication) {
        // ViewDataBinding receives the component, root view and local field count; the assignments
        // below only copy the passed references into the final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.clCustomerSupport = clCustomerSupport;
        this.clMyClaims = clMyClaims;
        this.clMyPolicies = clMyPolicies;
        this.clOtherPolicies = clOtherPolicies;
        this.clPremiumCalculator = clPremiumCalculator;
        this.cropInsuranceDesc = cropInsuranceDesc;
        this.cropInsuranceDesc1 = cropInsuranceDesc1;
        this.cvCropInsurance = cvCropInsurance;
        this.cvCropInsurance1 = cvCropInsurance1;
        this.cvHospiCash = cvHospiCash;
        this.cvPersonalAccident = cvPersonalAccident;
        this.header = header;
        this.ivAideLogo = ivAideLogo;
        this.ivChevron = ivChevron;
        this.ivChevron1 = ivChevron1;
        this.ivChevron2 = ivChevron2;
        this.ivChevron3 = ivChevron3;
        this.ivCropInsuranceBg1 = ivCropInsuranceBg1;
        this.ivCropInsuranceLogo = ivCropInsuranceLogo;
        this.ivCropInsuranceLogo1 = ivCropInsuranceLogo1;
        this.ivCustomerSupport = ivCustomerSupport;
        this.ivHospiCashLogo = ivHospiCashLogo;
        this.ivMyClaims = ivMyClaims;
        this.ivMyPolicies = ivMyPolicies;
        this.ivOtherPolicies = ivOtherPolicies;
        this.ivPersonalAccidentLogo = ivPersonalAccidentLogo;
        this.ivPremiumCalculator = ivPremiumCalculator;
        this.ivSarthiLogo = ivSarthiLogo;
        this.llCustomerSupport = llCustomerSupport;
        this.llMyClaims = llMyClaims;
        this.llMyPolicies = llMyPolicies;
        this.llOtherPolicies = llOtherPolicies;
        this.llPremiumCalculator = llPremiumCalculator;
        this.llTop = llTop;
        this.rvBanners = rvBanners;
        this.separator = separator;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.separator3 = separator3;
        this.tvCropInsuranceTitle = tvCropInsuranceTitle;
        this.tvCropInsuranceTitle1 = tvCropInsuranceTitle1;
        this.tvHospiCashDesc = tvHospiCashDesc;
        this.tvHospiCashTitle = tvHospiCashTitle;
        this.tvOtherPolicies = tvOtherPolicies;
        this.tvPersonalAccidentDesc = tvPersonalAccidentDesc;
        this.tvPersonalAccidentTitle = tvPersonalAccidentTitle;
        this.tvSearchApplication = tvSearchApplication;
    }

    /**
     * For a view tree that already exists; the layout id passed further down tells ViewDataBinding
     * which layout the view should come from.
     */
    public static FragmentFarmerDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFarmerDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding; the helper returns a plain ViewDataBinding, which the
        // cast narrows to this type.
        return (FragmentFarmerDashboardBinding)bind(component, view, R.layout.fragment_farmer_dashboard);
    }

    @NonNull
    public static FragmentFarmerDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes to the two-argument overload below, which inflates with a null root and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFarmerDashboardBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and defers to the component-taking overload that calls
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFarmerDashboardBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal follows LayoutInflater rules: with attachToRoot true the new view is
        // added to root, and with a non-null root and false, root only supplies layout params.
        return (FragmentFarmerDashboardBinding)inflateInternal(inflater, R.layout.fragment_farmer_dashboard,
            root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentFarmerDashboardBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // With a null root and attachToRoot false, LayoutInflater ignores the layout_* attributes
        // of the layout's top view, so the returned view starts without parent layout params.
        return (FragmentFarmerDashboardBinding)inflateInternal(inflater, R.layout.fragment_farmer_dashboard,
            null, false, component);
    }
}
