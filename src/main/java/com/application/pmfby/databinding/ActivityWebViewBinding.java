/*
 * Wraps the activity_web_view layout: a LinearLayout root and five descendant views found by id,
 * namely a FrameLayout, two AppCompatImageViews, a LinearLayout and a TextViewPlus. inflate always
 * goes through bind, which must find all five before it builds the binding; the first one absent
 * aborts with an exception that names it.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public final class ActivityWebViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivNavigation;

    @NonNull
    public final LinearLayout llHeader;

    @NonNull
    public final TextViewPlus tvTitle;

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false lets parent supply layout parameters while inflate still returns the
        // layout's own root, which is attached by hand afterwards; attachToParent true with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.activity_web_view, parent, false);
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

    private ActivityWebViewBinding(
            @NonNull LinearLayout rootView,
            @NonNull FrameLayout fragmentContainer,
            @NonNull AppCompatImageView ivClose,
            @NonNull AppCompatImageView ivNavigation,
            @NonNull LinearLayout llHeader,
            @NonNull TextViewPlus tvTitle
    ) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.ivClose = ivClose;
        this.ivNavigation = ivNavigation;
        this.llHeader = llHeader;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View rootView) {
        // id always holds the resource id of the lookup in progress, so after a break it still
        // identifies the view that was not found.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path below; only a
        // complete set of views reaches the return.
        missingId:
        {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_navigation;
            AppCompatImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
            if (ivNavigation == null) {
                break missingId;
            }

            id = R.id.ll_header;
            LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
            if (llHeader == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextViewPlus tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top view is not a
            // LinearLayout.
            return new ActivityWebViewBinding((LinearLayout) rootView, fragmentContainer, ivClose,
                    ivNavigation, llHeader, tvTitle);
        }
        // Example: if iv_close is absent, fragment_container is found, id is set to R.id.iv_close,
        // the null check breaks, and the message ends with that id's full resource name from
        // getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
