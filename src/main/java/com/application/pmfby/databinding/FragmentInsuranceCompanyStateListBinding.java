/*
 * Inflates the insurance-company state-list layout and gathers its six required children into one
 * holder. Both inflate overloads end in bind. bind looks the children up in a fixed order:
 * ac_state, header, rv_states, separator, til_state and tv_districts. The first one not found ends
 * the search, and that one alone is named in the thrown exception; later views are not checked.
 * The header include is wrapped in its own LoginHeaderBinding, and the other children are kept as
 * views.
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
import com.mitador.kotlin.views.AutoCompleteTextViewPlus;
import com.mitador.kotlin.views.TextInputLayoutPlus;
import com.mitador.kotlin.views.TextViewPlus;

public final class FragmentInsuranceCompanyStateListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextViewPlus acState;

  @NonNull
  public final LoginHeaderBinding header;

  @NonNull
  public final RecyclerView rvStates;

  /**
   * Held only as a plain View, so callers can change just its generic properties such as
   * visibility.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextInputLayoutPlus tilState;

  @NonNull
  public final TextViewPlus tvDistricts;

  private FragmentInsuranceCompanyStateListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextViewPlus acState, @NonNull LoginHeaderBinding header,
      @NonNull RecyclerView rvStates, @NonNull View separator,
      @NonNull TextInputLayoutPlus tilState, @NonNull TextViewPlus tvDistricts) {
    this.rootView = rootView;
    this.acState = acState;
    this.header = header;
    this.rvStates = rvStates;
    this.separator = separator;
    this.tilState = tilState;
    this.tvDistricts = tvDistricts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceCompanyStateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceCompanyStateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand afterwards, since attaching inside inflate would
    // return the parent instead of the layout root that bind needs. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_insurance_company_state_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceCompanyStateListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // id is updated before each lookup, so on a break it still holds the view that was not found.
    missingId: {
      id = R.id.ac_state;
      AutoCompleteTextViewPlus acState = ViewBindings.findChildViewById(rootView, id);
      if (acState == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header include is bound into its own binding class; a header layout lacking that
      // class's children fails inside LoginHeaderBinding.bind rather than here.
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

      id = R.id.til_state;
      TextInputLayoutPlus tilState = ViewBindings.findChildViewById(rootView, id);
      if (tilState == null) {
        break missingId;
      }

      id = R.id.tv_districts;
      TextViewPlus tvDistricts = ViewBindings.findChildViewById(rootView, id);
      if (tvDistricts == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentInsuranceCompanyStateListBinding((ConstraintLayout) rootView, acState,
          binding_header, rvStates, separator, tilState, tvDistricts);
    }
    // Resolves the id to its full resource name for the message; the exception type is
    // NullPointerException even though nothing is dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
