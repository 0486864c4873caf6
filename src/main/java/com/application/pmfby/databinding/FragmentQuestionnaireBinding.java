/*
 * Holds typed references to the questionnaire fragment's views under a coordinator root. inflate
 * creates the layout and passes it to bind. bind looks up the included header, the recycler view,
 * a separator and the next button in that order, and builds the holder only if all four exist.
 * Otherwise it throws, naming the first missing id.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public final class FragmentQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LoginHeaderBinding header;

  @NonNull
  public final RecyclerView rvQuestionnaire;

  @NonNull
  public final View separator;

  @NonNull
  public final TextViewPlus tvNext;

  private FragmentQuestionnaireBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoginHeaderBinding header, @NonNull RecyclerView rvQuestionnaire,
      @NonNull View separator, @NonNull TextViewPlus tvNext) {
    this.rootView = rootView;
    this.header = header;
    this.rvQuestionnaire = rvQuestionnaire;
    this.separator = separator;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand, so the returned root is always the
    // inflated layout. A null parent with attachToParent true fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionnaireBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so a break out of this block leaves the id
    // of the first view that was not found.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LoginHeaderBinding binding_header = LoginHeaderBinding.bind(header);

      id = R.id.rv_questionnaire;
      RecyclerView rvQuestionnaire = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionnaire == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextViewPlus tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // CoordinatorLayout.
      return new FragmentQuestionnaireBinding((CoordinatorLayout) rootView, binding_header,
          rvQuestionnaire, separator, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
