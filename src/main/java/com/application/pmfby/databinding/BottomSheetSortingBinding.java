/*
 * Declares the views of the sorting bottom sheet as public final fields: a close icon, a title, a
 * divider line, a RecyclerView of sort entries and an apply button. Static helpers obtain an
 * instance. Every inflate overload reaches inflateInternal with the bottom_sheet_sorting layout
 * id, and every bind overload reaches the library bind with the same id. The overloads without a
 * component argument supply DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public abstract class BottomSheetSortingBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final View line;
    @NonNull
    public final RecyclerView rvSort;
    @NonNull
    public final TextViewPlus tvApply;
    @NonNull
    public final TextViewPlus tvTitle;
    /**
     * Only stores the views it is given; the subclass resolves and casts them from the inflated
     * tree before calling here.
     */
    public BottomSheetSortingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivClose, View line, RecyclerView rvSort, TextViewPlus tvApply, TextViewPlus tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.line = line;
        this.rvSort = rvSort;
        this.tvApply = tvApply;
        this.tvTitle = tvTitle;
    }

    //methods
    public static BottomSheetSortingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    public static BottomSheetSortingBinding inflate(@NonNull LayoutInflater inflater) {
         // Inflates with no parent and without attaching, so the root gets no layout params from a
         // container.
         return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetSortingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BottomSheetSortingBinding)inflateInternal(inflater, R.layout.bottom_sheet_sorting, null, false, component);
    }

    @NonNull
    public static BottomSheetSortingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetSortingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // Passing root lets the inflater build layout params for the new view from that parent
        // even when attachToRoot is false.
        return (BottomSheetSortingBinding)inflateInternal(inflater, R.layout.bottom_sheet_sorting, root, attachToRoot, component);
    }

    @Deprecated

    public static BottomSheetSortingBinding bind(@NonNull View view, @Nullable Object component) {

        return (BottomSheetSortingBinding)bind(component, view, R.layout.bottom_sheet_sorting);
    }
}
