/*
 * Binds the fragment_farmer_haryana_killa_list layout: a select-all CheckBoxPlus, the included
 * header binding, the rv_land RecyclerView and seven TextViewPlus labels, all beneath a
 * ConstraintLayout root. inflate builds the tree detached, optionally adds it to the parent, then
 * calls bind. bind looks up the ten ids in alphabetical order of name, wraps the header view in
 * its own binding, and either returns an instance with every field set or throws
 * NullPointerException naming the first missing id.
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
import com.mitador.kotlin.views.CheckBoxPlus;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * ViewBinding for R.layout.fragment_farmer_haryana_killa_list.
 */
public final class FragmentFarmerHaryanaKillaListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed CheckBoxPlus, so the view under cb_select_all must be of that type or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CheckBoxPlus cbSelectAll;

  /**
   * The nested header binding is created inside bind before rv_land is checked.
   */
  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final RecyclerView rvLand;

  @NonNull
  public final TextViewPlus tvAreaShare;

  @NonNull
  public final TextViewPlus tvCropName;

  @NonNull
  public final TextViewPlus tvFarmerName;

  @NonNull
  public final TextViewPlus tvKhewatNo;

  /**
   * tvNext and tvRetry sit among the seven TextViewPlus fields; the binding does not set their
   * visibility or listeners.
   */
  @NonNull
  public final TextViewPlus tvNext;

  @NonNull
  public final TextViewPlus tvRetry;

  @NonNull
  public final TextViewPlus tvVillageName;

  /**
   * Seven consecutive TextViewPlus parameters mean a swapped pair still compiles, so the argument
   * order in bind must match this list exactly.
   */
  private FragmentFarmerHaryanaKillaListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBoxPlus cbSelectAll, @NonNull NonLoaneeApplicationHeaderBinding header,
      @NonNull RecyclerView rvLand, @NonNull TextViewPlus tvAreaShare,
      @NonNull TextViewPlus tvCropName, @NonNull TextViewPlus tvFarmerName,
      @NonNull TextViewPlus tvKhewatNo, @NonNull TextViewPlus tvNext, @NonNull TextViewPlus tvRetry,
      @NonNull TextViewPlus tvVillageName) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.header = header;
    this.rvLand = rvLand;
    this.tvAreaShare = tvAreaShare;
    this.tvCropName = tvCropName;
    this.tvFarmerName = tvFarmerName;
    this.tvKhewatNo = tvKhewatNo;
    this.tvNext = tvNext;
    this.tvRetry = tvRetry;
    this.tvVillageName = tvVillageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmerHaryanaKillaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the result is a detached tree without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarmerHaryanaKillaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here; attachment, when requested, happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_farmer_haryana_killa_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarmerHaryanaKillaListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each null lookup jump to one shared throw with id still set to the id
    // that failed.
    missingId: {
      id = R.id.cb_select_all;
      // Checked first because cb_select_all sorts before every other id in this layout.
      CheckBoxPlus cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Exceptions from the nested bind propagate out of this method, since nothing here catches
      // them.
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.rv_land;
      RecyclerView rvLand = ViewBindings.findChildViewById(rootView, id);
      if (rvLand == null) {
        break missingId;
      }

      id = R.id.tv_area_share;
      TextViewPlus tvAreaShare = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaShare == null) {
        break missingId;
      }

      id = R.id.tv_crop_name;
      TextViewPlus tvCropName = ViewBindings.findChildViewById(rootView, id);
      if (tvCropName == null) {
        break missingId;
      }

      id = R.id.tv_farmer_name;
      TextViewPlus tvFarmerName = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerName == null) {
        break missingId;
      }

      id = R.id.tv_khewat_no;
      TextViewPlus tvKhewatNo = ViewBindings.findChildViewById(rootView, id);
      if (tvKhewatNo == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextViewPlus tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Example: if tv_retry and tv_village_name are both absent, the break happens here and only
      // tv_retry appears in the message.
      id = R.id.tv_retry;
      TextViewPlus tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_village_name;
      TextViewPlus tvVillageName = ViewBindings.findChildViewById(rootView, id);
      if (tvVillageName == null) {
        break missingId;
      }

      // Every lookup returned non-null to get here; the root cast still throws ClassCastException
      // if the view given to bind is not a ConstraintLayout.
      return new FragmentFarmerHaryanaKillaListBinding((ConstraintLayout) rootView, cbSelectAll,
          binding_header, rvLand, tvAreaShare, tvCropName, tvFarmerName, tvKhewatNo, tvNext,
          tvRetry, tvVillageName);
    }
    // id holds the failing id, and getResourceName turns it into a package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
