/*
 * Binds the views of the activity_search layout to typed public fields so callers avoid repeated
 * findViewById calls. Both inflate overloads lead to bind, which looks up each required child by
 * id in a fixed order and passes them to the private constructor. Nothing is built unless every
 * lookup succeeds. The first missing view stops the lookups and raises a NullPointerException
 * naming that view's resource. The header child is wrapped in its own HeaderSearchLayoutBinding
 * rather than stored as a plain view.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * ViewBinding for the activity_search layout.
 * Contains Aadhaar, Mobile, Account, and Policy No search options.
 */
public final class ActivitySearchBinding implements ViewBinding {

    /**
     * Layout root returned by getRoot. It is typed as CoordinatorLayout because bind casts the
     * view it is given to that type; a layout whose root is another type fails with a
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    // Sections
    @NonNull public final ConstraintLayout clAadhaarNumber;
    /**
     * Each row container below is looked up directly under the root by bind, so renaming its id in
     * the layout breaks bind at run time, not at compile time.
     */
    @NonNull public final ConstraintLayout clAccountNumber;
    @NonNull public final ConstraintLayout clMobileNo;
    @NonNull public final ConstraintLayout clPolicyNo;

    // Header
    @NonNull public final HeaderSearchLayoutBinding header;

    // ImageViews
    @NonNull public final AppCompatImageView ivAadhaar;
    /**
     * Each option has two image views, a plain one and one with a Search suffix, and both are
     * required by bind.
     */
    @NonNull public final AppCompatImageView ivAadhaarSearch;
    @NonNull public final AppCompatImageView ivAccount;
    @NonNull public final AppCompatImageView ivAccountSearch;
    @NonNull public final AppCompatImageView ivMobile;
    @NonNull public final AppCompatImageView ivMobileSearch;
    @NonNull public final AppCompatImageView ivPolicy;
    @NonNull public final AppCompatImageView ivPolicySearch;

    // Views
    @NonNull public final View separator1;
    /**
     * The four separators are held only as plain View, so bind accepts any view type for these
     * ids.
     */
    @NonNull public final View separator2;
    @NonNull public final View separator3;
    @NonNull public final View separator4;

    // TextViews
    @NonNull public final TextViewPlus tvAadhaarNo;
    /**
     * Every text view here is typed TextViewPlus; bind assigns the found view straight to that
     * type, so the layout must declare these ids with that class.
     */
    @NonNull public final TextViewPlus tvAadhaarSearch;
    @NonNull public final TextViewPlus tvAccountNo;
    @NonNull public final TextViewPlus tvMobileNo;
    @NonNull public final TextViewPlus tvPolicyNo;
    @NonNull public final TextViewPlus tvSearchByAccount;
    @NonNull public final TextViewPlus tvSearchByMobileNo;
    @NonNull public final TextViewPlus tvSearchByPolicyNo;

    /**
     * Private, so the only way to obtain an instance is bind, which calls this only after all 25
     * lookups returned non-null views; every field is therefore non-null for the object's whole
     * life.
     */
    private ActivitySearchBinding(@NonNull CoordinatorLayout rootView,
                                  @NonNull ConstraintLayout clAadhaarNumber,
                                  @NonNull ConstraintLayout clAccountNumber,
                                  @NonNull ConstraintLayout clMobileNo,
                                  @NonNull ConstraintLayout clPolicyNo,
                                  @NonNull HeaderSearchLayoutBinding header,
                                  @NonNull AppCompatImageView ivAadhaar,
                                  @NonNull AppCompatImageView ivAadhaarSearch,
                                  @NonNull AppCompatImageView ivAccount,
                                  @NonNull AppCompatImageView ivAccountSearch,
                                  @NonNull AppCompatImageView ivMobile,
                                  @NonNull AppCompatImageView ivMobileSearch,
                                  @NonNull AppCompatImageView ivPolicy,
                                  @NonNull AppCompatImageView ivPolicySearch,
                                  @NonNull View separator1,
                                  @NonNull View separator2,
                                  @NonNull View separator3,
                                  @NonNull View separator4,
                                  @NonNull TextViewPlus tvAadhaarNo,
                                  @NonNull TextViewPlus tvAadhaarSearch,
                                  @NonNull TextViewPlus tvAccountNo,
                                  @NonNull TextViewPlus tvMobileNo,
                                  @NonNull TextViewPlus tvPolicyNo,
                                  @NonNull TextViewPlus tvSearchByAccount,
                                  @NonNull TextViewPlus tvSearchByMobileNo,
                                  @NonNull TextViewPlus tvSearchByPolicyNo) {
        this.rootView = rootView;
        this.clAadhaarNumber = clAadhaarNumber;
        this.clAccountNumber = clAccountNumber;
        this.clMobileNo = clMobileNo;
        this.clPolicyNo = clPolicyNo;
        this.header = header;
        this.ivAadhaar = ivAadhaar;
        this.ivAadhaarSearch = ivAadhaarSearch;
        this.ivAccount = ivAccount;
        this.ivAccountSearch = ivAccountSearch;
        this.ivMobile = ivMobile;
        this.ivMobileSearch = ivMobileSearch;
        this.ivPolicy = ivPolicy;
        this.ivPolicySearch = ivPolicySearch;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.separator3 = separator3;
        this.separator4 = separator4;
        this.tvAadhaarNo = tvAadhaarNo;
        this.tvAadhaarSearch = tvAadhaarSearch;
        this.tvAccountNo = tvAccountNo;
        this.tvMobileNo = tvMobileNo;
        this.tvPolicyNo = tvPolicyNo;
        this.tvSearchByAccount = tvSearchByAccount;
        this.tvSearchByMobileNo = tvSearchByMobileNo;
        this.tvSearchByPolicyNo = tvSearchByPolicyNo;
    }

    /**
     * Returns the same CoordinatorLayout that was passed to bind, which an activity would hand to
     * setContentView.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout attributes on the layout's root that depend on a parent
     * are not applied; the result is never attached.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
     * inflated root.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Passing parent while keeping attach false lets the inflater build layout params suited
        // to parent without adding the view yet; adding happens in the step after, so the inflated
        // root, not parent, is what reaches bind.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the inflated root itself, so the cast in bind relies on the layout's root
        // element.
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup currently being tried; after a break it still names the view
        // that was missing, which is why it is declared outside the loop.
        int id;
        // Any missing view breaks out with its id, which is reported below.
        do {
            id = R.id.cl_aadhaar_number;
            ConstraintLayout clAadhaarNumber = ViewBindings.findChildViewById(rootView, id);
            if (clAadhaarNumber == null) break;

            id = R.id.cl_account_number;
            ConstraintLayout clAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (clAccountNumber == null) break;

            id = R.id.cl_mobile_no;
            ConstraintLayout clMobileNo = ViewBindings.findChildViewById(rootView, id);
            if (clMobileNo == null) break;

            id = R.id.cl_policy_no;
            ConstraintLayout clPolicyNo = ViewBindings.findChildViewById(rootView, id);
            if (clPolicyNo == null) break;

            id = R.id.header;
            // Found as a plain View because only its children matter here; the nested binding is
            // made from it before the lookups go on.
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) break;
            // Any checks on the header's own children happen inside
            // HeaderSearchLayoutBinding.bind, before the remaining lookups in this method run.
            HeaderSearchLayoutBinding headerBinding = HeaderSearchLayoutBinding.bind(headerView);

            id = R.id.iv_aadhaar;
            AppCompatImageView ivAadhaar = ViewBindings.findChildViewById(rootView, id);
            if (ivAadhaar == null) break;

            id = R.id.iv_aadhaar_search;
            AppCompatImageView ivAadhaarSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivAadhaarSearch == null) break;

            id = R.id.iv_account;
            AppCompatImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
            if (ivAccount == null) break;

            id = R.id.iv_account_search;
            AppCompatImageView ivAccountSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivAccountSearch == null) break;

            id = R.id.iv_mobile;
            AppCompatImageView ivMobile = ViewBindings.findChildViewById(rootView, id);
            if (ivMobile == null) break;

            id = R.id.iv_mobile_search;
            AppCompatImageView ivMobileSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivMobileSearch == null) break;

            id = R.id.iv_policy;
            AppCompatImageView ivPolicy = ViewBindings.findChildViewById(rootView, id);
            if (ivPolicy == null) break;

            id = R.id.iv_policy_search;
            AppCompatImageView ivPolicySearch = ViewBindings.findChildViewById(rootView, id);
            if (ivPolicySearch == null) break;

            id = R.id.separator_1;
            View separator1 = ViewBindings.findChildViewById(rootView, id);
            if (separator1 == null) break;

            id = R.id.separator_2;
            View separator2 = ViewBindings.findChildViewById(rootView, id);
            if (separator2 == null) break;

            id = R.id.separator_3;
            View separator3 = ViewBindings.findChildViewById(rootView, id);
            if (separator3 == null) break;

            id = R.id.separator_4;
            View separator4 = ViewBindings.findChildViewById(rootView, id);
            if (separator4 == null) break;

            id = R.id.tv_aadhaar_no;
            TextViewPlus tvAadhaarNo = ViewBindings.findChildViewById(rootView, id);
            if (tvAadhaarNo == null) break;

            id = R.id.tv_aadhaar_search;
            TextViewPlus tvAadhaarSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvAadhaarSearch == null) break;

            id = R.id.tv_account_no;
            TextViewPlus tvAccountNo = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountNo == null) break;

            id = R.id.tv_mobile_no;
            TextViewPlus tvMobileNo = ViewBindings.findChildViewById(rootView, id);
            if (tvMobileNo == null) break;

            id = R.id.tv_policy_no;
            TextViewPlus tvPolicyNo = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicyNo == null) break;

            id = R.id.tv_search_by_account;
            TextViewPlus tvSearchByAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchByAccount == null) break;

            id = R.id.tv_search_by_mobile_no;
            TextViewPlus tvSearchByMobileNo = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchByMobileNo == null) break;

            id = R.id.tv_search_by_policy_no;
            TextViewPlus tvSearchByPolicyNo = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchByPolicyNo == null) break;

            // Reached only when none of the 25 lookups broke out. The root is cast only at this
            // point, so a wrong root type is reported after all children were found.
            return new ActivitySearchBinding((CoordinatorLayout) rootView,
                    clAadhaarNumber, clAccountNumber, clMobileNo, clPolicyNo,
                    headerBinding,
                    ivAadhaar, ivAadhaarSearch, ivAccount, ivAccountSearch, ivMobile, ivMobileSearch,
                    ivPolicy, ivPolicySearch,
                    separator1, separator2, separator3, separator4,
                    tvAadhaarNo, tvAadhaarSearch, tvAccountNo, tvMobileNo, tvPolicyNo,
                    tvSearchByAccount, tvSearchByMobileNo, tvSearchByPolicyNo);
        } while (false);
        // Converts the failing id into its full resource name for the message. For example, if
        // iv_policy were absent, id would still hold R.id.iv_policy here and the message would end
        // with id/iv_policy.
        String resourceName = rootView.getResources().getResourceName(id);
        // Only the first missing view in lookup order is reported, even if several are absent;
        // fixing it may reveal the next one on the following run.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
