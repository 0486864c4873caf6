/*
 * Binds the views of the fragment_already_insured_area layout to typed public fields, so callers
 * need no per-view findViewById calls. Either inflate overload inflates the layout and hands the
 * root to bind. bind looks up every required id in a fixed order, wraps the header subtree in its
 * own LoginHeaderBinding, and builds the immutable instance through the private constructor.
 * Lookups happen only in bind, so every successful binding holds a non-null reference for the root
 * and all twenty-two views. A missing view ends construction with an exception naming that id.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.CheckBoxPlus;
import com.mitador.kotlin.views.TextViewPlus;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Instances come only from bind, and every field is final, so the references stay fixed to the one
 * view tree that was bound.
 */
public final class FragmentAlreadyInsuredAreaBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the passed root to CoordinatorLayout
   * before storing it here.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CheckBoxPlus cbSelectAll;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Guideline guideline;

  /**
   * Nested binding for the included header layout rather than a plain view; bind builds it from
   * the view found under R.id.header.
   */
  @NonNull
  public final LoginHeaderBinding header;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final NestedScrollView nsvTransactions;

  @NonNull
  public final RecyclerView rvInsuredArea;

  /**
   * Typed as plain View, so any widget class with this id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final TextViewPlus tvAreaShare;

  @NonNull
  public final TextViewPlus tvCrop;

  @NonNull
  public final TextViewPlus tvCropName;

  @NonNull
  public final TextViewPlus tvFarmer;

  @NonNull
  public final TextViewPlus tvFarmerName;

  @NonNull
  public final TextViewPlus tvKhewat;

  @NonNull
  public final TextViewPlus tvKhewatNo;

  @NonNull
  public final TextViewPlus tvNext;

  @NonNull
  public final TextViewPlus tvRetry;

  @NonNull
  public final TextViewPlus tvShare;

  @NonNull
  public final TextViewPlus tvVillage;

  @NonNull
  public final TextViewPlus tvVillageName;

  /**
   * Receives views that bind has already resolved and null-checked. The parameter order must match
   * the argument order at the bind call: most parameters share the TextViewPlus type, so a swap
   * would compile but wire the wrong views.
   */
  private FragmentAlreadyInsuredAreaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CheckBoxPlus cbSelectAll,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull Guideline guideline,
      @NonNull LoginHeaderBinding header, @NonNull CoordinatorLayout mainContent,
      @NonNull NestedScrollView nsvTransactions, @NonNull RecyclerView rvInsuredArea,
      @NonNull View separator, @NonNull Toolbar toolbarMain, @NonNull TextViewPlus tvAreaShare,
      @NonNull TextViewPlus tvCrop, @NonNull TextViewPlus tvCropName,
      @NonNull TextViewPlus tvFarmer, @NonNull TextViewPlus tvFarmerName,
      @NonNull TextViewPlus tvKhewat, @NonNull TextViewPlus tvKhewatNo,
      @NonNull TextViewPlus tvNext, @NonNull TextViewPlus tvRetry, @NonNull TextViewPlus tvShare,
      @NonNull TextViewPlus tvVillage, @NonNull TextViewPlus tvVillageName) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cbSelectAll = cbSelectAll;
    this.collapsingToolbar = collapsingToolbar;
    this.guideline = guideline;
    this.header = header;
    this.mainContent = mainContent;
    this.nsvTransactions = nsvTransactions;
    this.rvInsuredArea = rvInsuredArea;
    this.separator = separator;
    this.toolbarMain = toolbarMain;
    this.tvAreaShare = tvAreaShare;
    this.tvCrop = tvCrop;
    this.tvCropName = tvCropName;
    this.tvFarmer = tvFarmer;
    this.tvFarmerName = tvFarmerName;
    this.tvKhewat = tvKhewat;
    this.tvKhewatNo = tvKhewatNo;
    this.tvNext = tvNext;
    this.tvRetry = tvRetry;
    this.tvShare = tvShare;
    this.tvVillage = tvVillage;
    this.tvVillageName = tvVillageName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlreadyInsuredAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no LayoutParams are generated for the layout root and the result
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlreadyInsuredAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams suited to it, while false keeps the view
    // unattached; attaching is done separately below so that bind runs on the same root either
    // way.
    View root = inflater.inflate(R.layout.fragment_already_insured_area, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view by id and returns the binding, or throws NullPointerException at
   * the first lookup that returns null.
   */
  @NonNull
  public static FragmentAlreadyInsuredAreaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block makes the success path a single return at its end. Every break skips that
    // return, so the code after the block runs only on a miss, with id still holding the id that
    // failed.
    missingId: {
      // Lookups stop at the first miss, so only one missing id is reported even when several are
      // absent. If the XML element's class does not match the declared local type, the assignment
      // fails with ClassCastException rather than a missing-id error.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cb_select_all;
      CheckBoxPlus cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header's own binding is built before the remaining lookups, so anything it throws
      // surfaces before main_content and later ids are checked.
      LoginHeaderBinding binding_header = LoginHeaderBinding.bind(header);

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.nsv_transactions;
      NestedScrollView nsvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (nsvTransactions == null) {
        break missingId;
      }

      id = R.id.rv_insured_area;
      RecyclerView rvInsuredArea = ViewBindings.findChildViewById(rootView, id);
      if (rvInsuredArea == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.toolbarMain;
      Toolbar toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      id = R.id.tv_area_share;
      TextViewPlus tvAreaShare = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaShare == null) {
        break missingId;
      }

      id = R.id.tv_crop;
      TextViewPlus tvCrop = ViewBindings.findChildViewById(rootView, id);
      if (tvCrop == null) {
        break missingId;
      }

      id = R.id.tv_crop_name;
      TextViewPlus tvCropName = ViewBindings.findChildViewById(rootView, id);
      if (tvCropName == null) {
        break missingId;
      }

      id = R.id.tv_farmer;
      TextViewPlus tvFarmer = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmer == null) {
        break missingId;
      }

      id = R.id.tv_farmer_name;
      TextViewPlus tvFarmerName = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerName == null) {
        break missingId;
      }

      id = R.id.tv_khewat;
      TextViewPlus tvKhewat = ViewBindings.findChildViewById(rootView, id);
      if (tvKhewat == null) {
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

      id = R.id.tv_retry;
      TextViewPlus tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextViewPlus tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_village;
      TextViewPlus tvVillage = ViewBindings.findChildViewById(rootView, id);
      if (tvVillage == null) {
        break missingId;
      }

      id = R.id.tv_village_name;
      TextViewPlus tvVillageName = ViewBindings.findChildViewById(rootView, id);
      if (tvVillageName == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast requires the layout's root element to be a
      // CoordinatorLayout.
      return new FragmentAlreadyInsuredAreaBinding((CoordinatorLayout) rootView, appbar, cbSelectAll,
          collapsingToolbar, guideline, binding_header, mainContent, nsvTransactions, rvInsuredArea,
          separator, toolbarMain, tvAreaShare, tvCrop, tvCropName, tvFarmer, tvFarmerName, tvKhewat,
          tvKhewatNo, tvNext, tvRetry, tvShare, tvVillage, tvVillageName);
    }
    // Example: if tv_crop is absent, id equals R.id.tv_crop at the break, and getResourceName
    // yields a name of the form package:id/tv_crop, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
