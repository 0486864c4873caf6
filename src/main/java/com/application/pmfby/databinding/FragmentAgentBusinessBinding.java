/*
 * Wraps the view tree of the fragment_agent_business layout in one typed holder. The inflate
 * overloads build the tree and pass its root to bind, which looks up the header, rv_states and
 * sg_buttons views by id and then calls the private constructor. Bind throws at the first id it
 * cannot find, so a returned object has every reference set, and the final fields never change
 * afterwards.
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
import com.mitador.kotlin.views.SegmentedGroup;

/**
 * ViewBinding for R.layout.fragment_agent_business.
 */
public final class FragmentAgentBusinessBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which narrows the View return type of ViewBinding
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding object of the included header layout rather than a view, so the header's
   * children are reached through that object.
   */
  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final RecyclerView rvStates;

  @NonNull
  public final SegmentedGroup sgButtons;

  private FragmentAgentBusinessBinding(@NonNull ConstraintLayout rootView,
      @NonNull NonLoaneeApplicationHeaderBinding header, @NonNull RecyclerView rvStates,
      @NonNull SegmentedGroup sgButtons) {
    this.rootView = rootView;
    this.header = header;
    this.rvStates = rvStates;
    this.sgButtons = sgButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a non-null parent supply layout parameters without
    // the view being added; the add happens below only on request. Passing true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_agent_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentBusinessBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id that was not found.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.rv_states;
      RecyclerView rvStates = ViewBindings.findChildViewById(rootView, id);
      if (rvStates == null) {
        break missingId;
      }

      id = R.id.sg_buttons;
      SegmentedGroup sgButtons = ViewBindings.findChildViewById(rootView, id);
      if (sgButtons == null) {
        break missingId;
      }

      return new FragmentAgentBusinessBinding((ConstraintLayout) rootView, binding_header, rvStates,
          sgButtons);
    }
    // Example: if header and rv_states are found but sg_buttons is not, id is R.id.sg_buttons
    // here, so the message ends with its resource name, id/sg_buttons.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
