/*
 * Binds the surveyor district layout: either inflate overload inflates the layout and passes the
 * root to bind, which looks up the header, the list, a separator and two text views by id. bind
 * wraps the header in a LoginHeaderBinding and then builds the instance. A missing id stops bind
 * at that point and throws with the resource name; otherwise every field is set once and never
 * changes.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public final class FragmentSurveyorDistictBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoginHeaderBinding header;

  @NonNull
  public final RecyclerView rvStates;

  @NonNull
  public final View separator;

  @NonNull
  public final TextViewPlus tvSort;

  @NonNull
  public final TextViewPlus tvStateWise;

  private FragmentSurveyorDistictBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoginHeaderBinding header, @NonNull RecyclerView rvStates,
      @NonNull View separator, @NonNull TextViewPlus tvSort, @NonNull TextViewPlus tvStateWise) {
    this.rootView = rootView;
    this.header = header;
    this.rvStates = rvStates;
    this.separator = separator;
    this.tvSort = tvSort;
    this.tvStateWise = tvStateWise;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyorDistictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyorDistictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here as well: parent only shapes LayoutParams, and attaching happens
    // below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_surveyor_distict, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyorDistictBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup exits with id holding the id it tried, so the exception names that view;
    // header is checked first, so a missing header is reported before rv_states.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header's own views are resolved by LoginHeaderBinding, and an error there surfaces
      // before rv_states is looked up.
      LoginHeaderBinding binding_header = LoginHeaderBinding.bind(header);

      id = R.id.rv_states;
      RecyclerView rvStates = ViewBindings.findChildViewById(rootView, id);
      if (rvStates == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextViewPlus tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_state_wise;
      TextViewPlus tvStateWise = ViewBindings.findChildViewById(rootView, id);
      if (tvStateWise == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentSurveyorDistictBinding((ConstraintLayout) rootView, binding_header,
          rvStates, separator, tvSort, tvStateWise);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
