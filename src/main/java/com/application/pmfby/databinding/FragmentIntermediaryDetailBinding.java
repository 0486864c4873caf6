/*
 * Gives typed access to the views of the intermediary detail layout, whose root is a
 * CoordinatorLayout. inflate creates the view tree and hands it to bind. bind looks up each
 * required child by id, wraps the header child in its own nested binding, and passes everything to
 * the private constructor. If any lookup fails, it stops at the first missing view and throws an
 * exception naming that view's resource. Once built, the binding holds the same view objects for
 * its lifetime, and getRoot returns the root passed to bind.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.AutoCompleteTextViewPlus;
import com.mitador.kotlin.views.EditTextPlus;
import com.mitador.kotlin.views.TextInputLayoutPlus;
import com.mitador.kotlin.views.TextViewPlus;

public final class FragmentIntermediaryDetailBinding implements ViewBinding {

    /**
     * Root of the inflated tree and the value getRoot returns; bind casts the given view to
     * CoordinatorLayout, so any other root type fails with a ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AutoCompleteTextViewPlus acDistrict;

    @NonNull
    public final AutoCompleteTextViewPlus acIntermidediaryType;

    @NonNull
    public final AutoCompleteTextViewPlus acState;

    @NonNull
    public final EditTextPlus etIntermediaryLocation;

    @NonNull
    public final EditTextPlus etSubIntermediaryCode;

    /**
     * Holds a nested binding rather than a view; it is built from the child with id header.
     */
    @NonNull
    public final LoginHeaderBinding header;

    @NonNull
    public final NestedScrollView nestedScrollview;

    /**
     * Kept as a plain View because the binding needs no type-specific methods on it.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final ConstraintLayout subHeader;

    @NonNull
    public final TextInputLayoutPlus tilDistrict;

    @NonNull
    public final TextInputLayoutPlus tilIntermediaryLocation;

    @NonNull
    public final TextInputLayoutPlus tilState;

    @NonNull
    public final TextInputLayoutPlus tilSubIntermediaryCode;

    @NonNull
    public final TextInputLayoutPlus tilSubIntermediaryType;

    @NonNull
    public final TextViewPlus tvNext;

    /**
     * Only bind calls this constructor, and only after every lookup has returned a non-null view,
     * so no field is ever null.
     */
    private FragmentIntermediaryDetailBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AutoCompleteTextViewPlus acDistrict,
            @NonNull AutoCompleteTextViewPlus acIntermidediaryType,
            @NonNull AutoCompleteTextViewPlus acState,
            @NonNull EditTextPlus etIntermediaryLocation,
            @NonNull EditTextPlus etSubIntermediaryCode, @NonNull LoginHeaderBinding header,
            @NonNull NestedScrollView nestedScrollview, @NonNull View separator,
            @NonNull ConstraintLayout subHeader, @NonNull TextInputLayoutPlus tilDistrict,
            @NonNull TextInputLayoutPlus tilIntermediaryLocation,
            @NonNull TextInputLayoutPlus tilState,
            @NonNull TextInputLayoutPlus tilSubIntermediaryCode,
            @NonNull TextInputLayoutPlus tilSubIntermediaryType, @NonNull TextViewPlus tvNext) {
        this.rootView = rootView;
        this.acDistrict = acDistrict;
        this.acIntermidediaryType = acIntermidediaryType;
        this.acState = acState;
        this.etIntermediaryLocation = etIntermediaryLocation;
        this.etSubIntermediaryCode = etSubIntermediaryCode;
        this.header = header;
        this.nestedScrollview = nestedScrollview;
        this.separator = separator;
        this.subHeader = subHeader;
        this.tilDistrict = tilDistrict;
        this.tilIntermediaryLocation = tilIntermediaryLocation;
        this.tilState = tilState;
        this.tilSubIntermediaryCode = tilSubIntermediaryCode;
        this.tilSubIntermediaryType = tilSubIntermediaryType;
        this.tvNext = tvNext;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIntermediaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no layout params from a parent and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIntermediaryDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and attaching is done by hand below, so
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_intermediary_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The same id checks apply whether the tree came from inflate or from a caller's existing
        // view.
        return bind(root);
    }

    @NonNull
    public static FragmentIntermediaryDetailBinding bind(@NonNull View rootView) {
        // Each step updates id before its lookup, so after a break it still holds the id of the
        // view that was missing.
        int id;
        // A break from this labeled block skips the constructor call and goes straight to the
        // exception, which keeps every null check down to a single line.
        missingId: {
            id = R.id.ac_district;
            // findChildViewById returns null when no child has this id; a child with the id but of
            // another type fails the cast instead.
            AutoCompleteTextViewPlus acDistrict = (AutoCompleteTextViewPlus) ViewBindings.findChildViewById(rootView, id);
            if (acDistrict == null) {
                break missingId;
            }

            id = R.id.ac_intermidediary_type;
            AutoCompleteTextViewPlus acIntermidediaryType = (AutoCompleteTextViewPlus) ViewBindings.findChildViewById(rootView, id);
            if (acIntermidediaryType == null) {
                break missingId;
            }

            id = R.id.ac_state;
            AutoCompleteTextViewPlus acState = (AutoCompleteTextViewPlus) ViewBindings.findChildViewById(rootView, id);
            if (acState == null) {
                break missingId;
            }

            id = R.id.et_intermediary_location;
            EditTextPlus etIntermediaryLocation = (EditTextPlus) ViewBindings.findChildViewById(rootView, id);
            if (etIntermediaryLocation == null) {
                break missingId;
            }

            id = R.id.et_sub_intermediary_code;
            EditTextPlus etSubIntermediaryCode = (EditTextPlus) ViewBindings.findChildViewById(rootView, id);
            if (etSubIntermediaryCode == null) {
                break missingId;
            }

            id = R.id.header;
            // The header is looked up as a plain View, because only its nested binding is kept.
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // LoginHeaderBinding.bind runs its own lookups on the header's children, so a missing
            // view inside the header fails there rather than in this method.
            LoginHeaderBinding binding_header = LoginHeaderBinding.bind(header);

            id = R.id.nested_scrollview;
            NestedScrollView nestedScrollview = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollview == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.sub_header;
            ConstraintLayout subHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (subHeader == null) {
                break missingId;
            }

            id = R.id.til_district;
            TextInputLayoutPlus tilDistrict = (TextInputLayoutPlus) ViewBindings.findChildViewById(rootView, id);
            if (tilDistrict == null) {
                break missingId;
            }

            id = R.id.til_intermediary_location;
            TextInputLayoutPlus tilIntermediaryLocation = (TextInputLayoutPlus) ViewBindings.findChildViewById(rootView, id);
            if (tilIntermediaryLocation == null) {
                break missingId;
            }

            id = R.id.til_state;
            TextInputLayoutPlus tilState = (TextInputLayoutPlus) ViewBindings.findChildViewById(rootView, id);
            if (tilState == null) {
                break missingId;
            }

            id = R.id.til_sub_intermediary_code;
            TextInputLayoutPlus tilSubIntermediaryCode = (TextInputLayoutPlus) ViewBindings.findChildViewById(rootView, id);
            if (tilSubIntermediaryCode == null) {
                break missingId;
            }

            id = R.id.til_sub_intermediary_type;
            TextInputLayoutPlus tilSubIntermediaryType = (TextInputLayoutPlus) ViewBindings.findChildViewById(rootView, id);
            if (tilSubIntermediaryType == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextViewPlus tvNext = (TextViewPlus) ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded; the order of the arguments must
            // match the constructor parameters.
            return new FragmentIntermediaryDetailBinding((CoordinatorLayout) rootView, acDistrict,
                    acIntermidediaryType, acState, etIntermediaryLocation, etSubIntermediaryCode,
                    binding_header, nestedScrollview, separator, subHeader, tilDistrict,
                    tilIntermediaryLocation, tilState, tilSubIntermediaryCode,
                    tilSubIntermediaryType, tvNext);
        }
        // Turns the numeric id into a readable name. For example, if tv_next were absent, every
        // earlier lookup would pass, id would equal R.id.tv_next, and the name would be in
        // package:type/entry form ending in id/tv_next.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception is used, so callers of bind and inflate are not forced to catch
        // anything.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
