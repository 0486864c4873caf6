package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.application.pmfby.R;

/**
 * ViewBinding implementation for R.layout.activity_survey_form.
 * That contains Fragment Container only
 */
public final class ActivitySurveyFormBinding implements ViewBinding {
    /**
     * The same object as surveyFormContainer, because the layout is that single view.
     */
    @NonNull
    private final FragmentContainerView rootView;
    /**
     * The FragmentContainerView in the layout; it is also the root view.
     */
    @NonNull
    public final FragmentContainerView surveyFormContainer;

    private ActivitySurveyFormBinding(@NonNull FragmentContainerView rootView,
                                      @NonNull FragmentContainerView surveyFormContainer) {
        this.rootView = rootView;
        this.surveyFormContainer = surveyFormContainer;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    /**
     * Inflates ActivitySurveyFormBinding without attaching it to a parent.
     */
    @NonNull
    public static ActivitySurveyFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates ActivitySurveyFormBinding and optionally attaches it to a parent view group.
     */
    @NonNull
    public static ActivitySurveyFormBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent only supplies LayoutParams; attach is false, and addView does the attaching,
        // so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_survey_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the view hierarchy into ActivitySurveyFormBinding.
     */
    @NonNull
    public static ActivitySurveyFormBinding bind(@NonNull View view) {
        // @NonNull is only an annotation, so a null argument is rejected here with the message
        // "rootView".
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the container itself, so no child lookup happens; a view of any other type
        // throws ClassCastException.
        FragmentContainerView surveyFormContainer =
                (FragmentContainerView) view;

        return new ActivitySurveyFormBinding(surveyFormContainer,
                surveyFormContainer);
    }
}
