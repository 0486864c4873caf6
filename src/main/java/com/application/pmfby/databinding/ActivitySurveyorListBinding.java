/*
 * Wraps the activity_surveyor_list layout, whose root view is itself a FragmentContainerView, so
 * no child views are looked up. Both inflate overloads end in bind, which casts the root and
 * stores that one object in both rootView and surveyorContainerView.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.application.pmfby.R;

public final class ActivitySurveyorListBinding implements ViewBinding {
    @NonNull
    private final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView surveyorContainerView;

    @NonNull
    public static ActivitySurveyorListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySurveyorListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attachToRoot false still lets parent supply layout parameters and returns
        // the layout's own root, which addView then attaches; a null parent with attachToParent
        // true throws at addView.
        View root = inflater.inflate(R.layout.activity_surveyor_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    private ActivitySurveyorListBinding(
            @NonNull FragmentContainerView rootView,
            @NonNull FragmentContainerView surveyorContainerView
    ) {
        this.rootView = rootView;
        this.surveyorContainerView = surveyorContainerView;
    }

    @NonNull
    public static ActivitySurveyorListBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root of another type makes this cast throw ClassCastException.
        FragmentContainerView surveyorContainerView = (FragmentContainerView) rootView;
        return new ActivitySurveyorListBinding(
                (FragmentContainerView) rootView,
                surveyorContainerView
        );
    }
}
