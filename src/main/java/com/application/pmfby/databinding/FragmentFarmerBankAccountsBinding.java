/*
 * Wraps the farmer bank-accounts screen: a coordinator root, a floating add-account button, the
 * included header binding, a recycler view of accounts, a sub-header constraint layout and a
 * save-and-next text view. Callers either inflate the layout or pass an existing root to bind.
 * bind checks the five required children in a fixed order and constructs the binding only after
 * all are found; otherwise it throws, naming the first id that failed. getRoot returns the
 * coordinator, so a fragment can use it as its view.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FragmentFarmerBankAccountsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ExtendedFloatingActionButton fabAddAccount;

    /**
     * Holds a binding made from the found header view, not the view itself.
     */
    @NonNull
    public final NonLoaneeApplicationHeaderBinding header;

    @NonNull
    public final RecyclerView rvBankAccounts;

    @NonNull
    public final ConstraintLayout subHeader;

    @NonNull
    public final TextViewPlus tvSaveNext;

    private FragmentFarmerBankAccountsBinding(@NonNull CoordinatorLayout rootView,
        @NonNull ExtendedFloatingActionButton fabAddAccount,
        @NonNull NonLoaneeApplicationHeaderBinding header, @NonNull RecyclerView rvBankAccounts,
        @NonNull ConstraintLayout subHeader, @NonNull TextViewPlus tvSaveNext) {
        this.rootView = rootView;
        this.fabAddAccount = fabAddAccount;
        this.header = header;
        this.rvBankAccounts = rvBankAccounts;
        this.subHeader = subHeader;
        this.tvSaveNext = tvSaveNext;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFarmerBankAccountsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFarmerBankAccountsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses parent only for layout params; when attachToParent is true, parent must be non-null
        // or the addView below throws.
        View root = inflater.inflate(R.layout.fragment_farmer_bank_accounts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFarmerBankAccountsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order fab, header, list, sub-header, save button, and id is updated
        // before each. So if both the header and the list are absent, the error names only the
        // header.
        missingId: {
            id = R.id.fab_add_account;
            ExtendedFloatingActionButton fabAddAccount = ViewBindings.findChildViewById(rootView, id);
            if (fabAddAccount == null) {
                break missingId;
            }

            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // Only the header view's presence is checked here; its inner views are resolved by
            // NonLoaneeApplicationHeaderBinding.bind.
            NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

            id = R.id.rv_bank_accounts;
            RecyclerView rvBankAccounts = ViewBindings.findChildViewById(rootView, id);
            if (rvBankAccounts == null) {
                break missingId;
            }

            id = R.id.sub_header;
            ConstraintLayout subHeader = ViewBindings.findChildViewById(rootView, id);
            if (subHeader == null) {
                break missingId;
            }

            id = R.id.tv_save_next;
            TextViewPlus tvSaveNext = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveNext == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a CoordinatorLayout.
            return new FragmentFarmerBankAccountsBinding((CoordinatorLayout) rootView, fabAddAccount,
                binding_header, rvBankAccounts, subHeader, tvSaveNext);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName yields the package-qualified name, so the message reads "Missing
        // required view with ID: " followed by a name such as the package's id/sub_header.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
