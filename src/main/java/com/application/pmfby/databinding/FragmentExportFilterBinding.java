/*
 * Declares the typed handle for the export-filter screen layout: one final field per view that has
 * an id, plus a nested header binding, all set once by the constructor. The static bind and
 * inflate methods give the layout resource to the data binding library, which builds the concrete
 * subclass and returns it cast to this type. The overloads without a component argument fetch the
 * library's default component and forward to the deprecated overloads that take one. Every path
 * therefore ends in bind or inflateInternal with the same layout id.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.pmfby.R;
import com.mitador.kotlin.views.AutoCompleteTextViewPlus;
import com.mitador.kotlin.views.EditTextPlus;
import com.mitador.kotlin.views.TextInputLayoutPlus;
import com.mitador.kotlin.views.TextViewPlus;

public abstract class FragmentExportFilterBinding extends ViewDataBinding {
    @NonNull
    public final AutoCompleteTextViewPlus acState;

    @NonNull
    public final ConstraintLayout clSchemeHeader;

    @NonNull
    public final ConstraintLayout clSeasonHeader;

    @NonNull
    public final ConstraintLayout clStateHeader;

    @NonNull
    public final ConstraintLayout clYearHeader;

    @NonNull
    public final EditTextPlus etFromDate;

    @NonNull
    public final EditTextPlus etToDate;

    /**
     * Holds the binding of the included header layout rather than its root view, so callers reach
     * the header's own children through this field's fields.
     */
    @NonNull
    public final NonLoaneeApplicationHeaderBinding header;

    @NonNull
    public final RecyclerView rvScheme;

    @NonNull
    public final RecyclerView rvSeason;

    @NonNull
    public final RecyclerView rvStatus;

    @NonNull
    public final RecyclerView rvYear;

    @NonNull
    public final TextInputLayoutPlus tilFromDate;

    @NonNull
    public final TextInputLayoutPlus tilState;

    @NonNull
    public final TextInputLayoutPlus tilToDate;

    @NonNull
    public final TextViewPlus tvNo1;

    @NonNull
    public final TextViewPlus tvNo2;

    @NonNull
    public final TextViewPlus tvNo3;

    @NonNull
    public final TextViewPlus tvNo4;

    @NonNull
    public final TextViewPlus tvSkip;

    @NonNull
    public final TextViewPlus tvSubmitNext;

    public FragmentExportFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AutoCompleteTextViewPlus acState, ConstraintLayout clSchemeHeader,
        ConstraintLayout clSeasonHeader, ConstraintLayout clStateHeader,
        ConstraintLayout clYearHeader, EditTextPlus etFromDate, EditTextPlus etToDate,
        NonLoaneeApplicationHeaderBinding header, RecyclerView rvScheme, RecyclerView rvSeason,
        RecyclerView rvStatus, RecyclerView rvYear, TextInputLayoutPlus tilFromDate,
        TextInputLayoutPlus tilState, TextInputLayoutPlus tilToDate, TextViewPlus tvNo1,
        TextViewPlus tvNo2, TextViewPlus tvNo3, TextViewPlus tvNo4, TextViewPlus tvSkip,
        TextViewPlus tvSubmitNext) {
        // _localFieldCount tells the base class how many observable fields it must watch; the
        // implementation subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.acState = acState;
        this.clSchemeHeader = clSchemeHeader;
        this.clSeasonHeader = clSeasonHeader;
        this.clStateHeader = clStateHeader;
        this.clYearHeader = clYearHeader;
        this.etFromDate = etFromDate;
        this.etToDate = etToDate;
        this.header = header;
        this.rvScheme = rvScheme;
        this.rvSeason = rvSeason;
        this.rvStatus = rvStatus;
        this.rvYear = rvYear;
        this.tilFromDate = tilFromDate;
        this.tilState = tilState;
        this.tilToDate = tilToDate;
        this.tvNo1 = tvNo1;
        this.tvNo2 = tvNo2;
        this.tvNo3 = tvNo3;
        this.tvNo4 = tvNo4;
        this.tvSkip = tvSkip;
        this.tvSubmitNext = tvSubmitNext;
    }

    public static FragmentExportFilterBinding bind(@NonNull View view) {
        // Forwards with the app-wide default component from DataBindingUtil, which is null when
        // none has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentExportFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes attachToRoot through unchanged; with root null the inflated view gets no parent
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentExportFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentExportFilterBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the library returning a binding of this type for
        // R.layout.fragment_export_filter.
        return (FragmentExportFilterBinding)bind(component, view, R.layout.fragment_export_filter);
    }

    @Deprecated
    @NonNull
    public static FragmentExportFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentExportFilterBinding)inflateInternal(inflater, R.layout.fragment_export_filter, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentExportFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, the same as the single-argument inflate.
        return (FragmentExportFilterBinding)inflateInternal(inflater, R.layout.fragment_export_filter, null, false, component);
    }
}
