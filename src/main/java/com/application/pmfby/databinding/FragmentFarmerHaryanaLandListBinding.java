/*
 * Binds R.layout.fragment_farmer_haryana_land_list to typed view references: inflate builds the
 * view tree, and bind finds eight required child views by id in a fixed order before the private
 * constructor stores them in final fields. The included header view is wrapped in its own
 * NonLoaneeApplicationHeaderBinding, so its children are reached through header. The first missing
 * id stops binding with a NullPointerException that names that resource.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

/**
 * ViewBinding for R.layout.fragment_farmer_haryana_land_list.
 */
public final class FragmentFarmerHaryanaLandListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextViewPlus acKhewat;

  @NonNull
  public final AutoCompleteTextViewPlus acKillaNo;

  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final LinearLayout llSelections;

  @NonNull
  public final RecyclerView rvLand;

  @NonNull
  public final TextInputLayoutPlus tilKillaNo;

  @NonNull
  public final TextViewPlus tvNext;

  @NonNull
  public final TextViewPlus tvRetry;

  private FragmentFarmerHaryanaLandListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextViewPlus acKhewat, @NonNull AutoCompleteTextViewPlus acKillaNo,
      @NonNull NonLoaneeApplicationHeaderBinding header, @NonNull LinearLayout llSelections,
      @NonNull RecyclerView rvLand, @NonNull TextInputLayoutPlus tilKillaNo,
      @NonNull TextViewPlus tvNext, @NonNull TextViewPlus tvRetry) {
    this.rootView = rootView;
    this.acKhewat = acKhewat;
    this.acKillaNo = acKillaNo;
    this.header = header;
    this.llSelections = llSelections;
    this.rvLand = rvLand;
    this.tilKillaNo = tilKillaNo;
    this.tvNext = tvNext;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmerHaryanaLandListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left unattached, and its layout_ attributes get no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarmerHaryanaLandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply LayoutParams without adding
    // the view. The view is attached only when attachToParent is true, and then parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_farmer_haryana_land_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarmerHaryanaLandListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id set to the
    // first missing view. For example, if ac_khewat is found but ac_killa_no is not, id stays
    // R.id.ac_killa_no and no later lookup runs.
    missingId: {
      id = R.id.ac_khewat;
      AutoCompleteTextViewPlus acKhewat = ViewBindings.findChildViewById(rootView, id);
      if (acKhewat == null) {
        break missingId;
      }

      id = R.id.ac_killa_no;
      AutoCompleteTextViewPlus acKillaNo = ViewBindings.findChildViewById(rootView, id);
      if (acKillaNo == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Built only after the header view is known to exist, so bind never receives null here.
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.ll_selections;
      LinearLayout llSelections = ViewBindings.findChildViewById(rootView, id);
      if (llSelections == null) {
        break missingId;
      }

      id = R.id.rv_land;
      RecyclerView rvLand = ViewBindings.findChildViewById(rootView, id);
      if (rvLand == null) {
        break missingId;
      }

      id = R.id.til_killa_no;
      TextInputLayoutPlus tilKillaNo = ViewBindings.findChildViewById(rootView, id);
      if (tilKillaNo == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextViewPlus tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextViewPlus tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentFarmerHaryanaLandListBinding((ConstraintLayout) rootView, acKhewat,
          acKillaNo, binding_header, llSelections, rvLand, tilKillaNo, tvNext, tvRetry);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so the
    // message reads like Missing required view with ID: com.application.pmfby:id/ac_killa_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
