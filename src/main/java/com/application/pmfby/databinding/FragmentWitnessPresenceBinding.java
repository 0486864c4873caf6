/*
 * Wraps one inflated layout, R.layout.fragment_witness_presence, as a set of typed view
 * references. Control runs from either inflate overload into bind. Inflate creates the view tree
 * and can attach it to a parent. Bind looks up every required child by id, binds the nested header
 * through SurveyFormHeaderBinding, and passes all results to the private constructor. Every field
 * is final, so the references never change after construction and stay tied to the one view tree
 * they came from. If any required child is absent, bind throws a NullPointerException naming the
 * first missing id instead of returning a partial binding.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.AutoCompleteTextViewPlus;
import com.mitador.kotlin.views.EditTextPlus;
import com.mitador.kotlin.views.RadioButtonPlus;
import com.mitador.kotlin.views.TextInputLayoutPlus;
import com.mitador.kotlin.views.TextViewPlus;
import com.google.android.material.card.MaterialCardView;

/**
 * Implements ViewBinding so callers can treat it generically through getRoot. The constructor is
 * private, so instances come only from bind, directly or through inflate, and every field has
 * passed bind's null checks.
 */
public final class FragmentWitnessPresenceBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed through getRoot. Bind obtains it by
   * casting the view it was given, so a root of another class fails with ClassCastException after
   * the child lookups succeed but before any object is built.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The two AutoCompleteTextViewPlus fields are looked up first in bind, so they are also the
   * first whose absence would be reported.
   */
  @NonNull
  public final AutoCompleteTextViewPlus acOfficerDesignation;

  @NonNull
  public final AutoCompleteTextViewPlus acRelationType;

  /**
   * The eight ConstraintLayout fields are plain containers here. This class sets no visibility or
   * state on them, so any showing or hiding of sections is up to the caller.
   */
  @NonNull
  public final ConstraintLayout clFarmerDetail;

  @NonNull
  public final ConstraintLayout clFarmerNotAvailable;

  @NonNull
  public final ConstraintLayout clFarmerPresent;

  @NonNull
  public final ConstraintLayout clNo;

  @NonNull
  public final ConstraintLayout clOfficerDetail;

  @NonNull
  public final ConstraintLayout clOtherDetail;

  @NonNull
  public final ConstraintLayout clSomeoneElse;

  @NonNull
  public final ConstraintLayout clYes;

  /**
   * The three divider fields are typed as plain View, so bind accepts any view class for the ids
   * divider, divider_1 and divider_2.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Editing fields and their til layouts, for example etOfficerName and tilOfficerName, are stored
   * as independent references. The binding does not link or check any pairing between them.
   */
  @NonNull
  public final EditTextPlus etFarmerNumber;

  @NonNull
  public final EditTextPlus etOfficerName;

  @NonNull
  public final EditTextPlus etOfficerNumber;

  @NonNull
  public final EditTextPlus etOtherDesignation;

  @NonNull
  public final EditTextPlus etOtherName;

  @NonNull
  public final EditTextPlus etOtherNumber;

  @NonNull
  public final EditTextPlus etOtherRelation;

  /**
   * Unlike the other fields, header is a nested binding built by SurveyFormHeaderBinding.bind from
   * the child with id header. Its own views are reached through this object rather than as fields
   * here.
   */
  @NonNull
  public final SurveyFormHeaderBinding header;

  @NonNull
  public final AppCompatImageView ivFarmerVerified;

  @NonNull
  public final AppCompatImageView ivOfficerVerified;

  @NonNull
  public final AppCompatImageView ivSomeoneElseVerified;

  @NonNull
  public final LinearLayout llFarmerVerified;

  @NonNull
  public final LinearLayout llOfficerVerified;

  @NonNull
  public final LinearLayout llSomeoneElseVerified;

  @NonNull
  public final MaterialCardView mcvFarmer;

  @NonNull
  public final MaterialCardView mcvOfficer;

  @NonNull
  public final MaterialCardView mcvSomeoneElse;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * rb1, rb2 and rb3 come from the ids rb_1, rb_2 and rb_3. The binding records no grouping or
   * checked state for these or for rbNo and rbYes.
   */
  @NonNull
  public final RadioButtonPlus rb1;

  @NonNull
  public final RadioButtonPlus rb2;

  @NonNull
  public final RadioButtonPlus rb3;

  @NonNull
  public final RadioButtonPlus rbNo;

  @NonNull
  public final RadioButtonPlus rbYes;

  /**
   * The binding only finds the RecyclerView and sets no adapter on it, so the caller must supply
   * one before any items can show.
   */
  @NonNull
  public final RecyclerView rvIdentity;

  @NonNull
  public final TextInputLayoutPlus tilFarmerNumber;

  @NonNull
  public final TextInputLayoutPlus tilOfficerDesignation;

  @NonNull
  public final TextInputLayoutPlus tilOfficerName;

  @NonNull
  public final TextInputLayoutPlus tilOfficerNumber;

  @NonNull
  public final TextInputLayoutPlus tilOtherDesignation;

  @NonNull
  public final TextInputLayoutPlus tilOtherName;

  @NonNull
  public final TextInputLayoutPlus tilOtherNumber;

  @NonNull
  public final TextInputLayoutPlus tilOtherRelation;

  @NonNull
  public final TextInputLayoutPlus tilRelationType;

  @NonNull
  public final TextViewPlus tvFarmerName;

  @NonNull
  public final TextViewPlus tvFarmerVerified;

  @NonNull
  public final TextViewPlus tvIdentity;

  @NonNull
  public final TextViewPlus tvIntimationId;

  @NonNull
  public final TextViewPlus tvOfficerVerified;

  @NonNull
  public final TextViewPlus tvSaveNext;

  @NonNull
  public final TextViewPlus tvSomeOneElse;

  @NonNull
  public final TextViewPlus tvSomeoneElseVerified;

  @NonNull
  public final TextViewPlus tvVerifyElse;

  @NonNull
  public final TextViewPlus tvVerifyFarmer;

  @NonNull
  public final TextViewPlus tvVerifyOfficer;

  @NonNull
  public final TextViewPlus tvYes;

  /**
   * Only bind calls this constructor, and it passes the arguments in exactly this order. Each one
   * is stored in the same-named field with no checks here, relying on bind having already rejected
   * nulls.
   */
  private FragmentWitnessPresenceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AutoCompleteTextViewPlus acOfficerDesignation,
      @NonNull AutoCompleteTextViewPlus acRelationType, @NonNull ConstraintLayout clFarmerDetail,
      @NonNull ConstraintLayout clFarmerNotAvailable, @NonNull ConstraintLayout clFarmerPresent,
      @NonNull ConstraintLayout clNo, @NonNull ConstraintLayout clOfficerDetail,
      @NonNull ConstraintLayout clOtherDetail, @NonNull ConstraintLayout clSomeoneElse,
      @NonNull ConstraintLayout clYes, @NonNull View divider, @NonNull View divider1,
      @NonNull View divider2, @NonNull EditTextPlus etFarmerNumber,
      @NonNull EditTextPlus etOfficerName, @NonNull EditTextPlus etOfficerNumber,
      @NonNull EditTextPlus etOtherDesignation, @NonNull EditTextPlus etOtherName,
      @NonNull EditTextPlus etOtherNumber, @NonNull EditTextPlus etOtherRelation,
      @NonNull SurveyFormHeaderBinding header, @NonNull AppCompatImageView ivFarmerVerified,
      @NonNull AppCompatImageView ivOfficerVerified,
      @NonNull AppCompatImageView ivSomeoneElseVerified, @NonNull LinearLayout llFarmerVerified,
      @NonNull LinearLayout llOfficerVerified, @NonNull LinearLayout llSomeoneElseVerified,
      @NonNull MaterialCardView mcvFarmer, @NonNull MaterialCardView mcvOfficer,
      @NonNull MaterialCardView mcvSomeoneElse, @NonNull NestedScrollView nsv,
      @NonNull RadioButtonPlus rb1, @NonNull RadioButtonPlus rb2, @NonNull RadioButtonPlus rb3,
      @NonNull RadioButtonPlus rbNo, @NonNull RadioButtonPlus rbYes,
      @NonNull RecyclerView rvIdentity, @NonNull TextInputLayoutPlus tilFarmerNumber,
      @NonNull TextInputLayoutPlus tilOfficerDesignation,
      @NonNull TextInputLayoutPlus tilOfficerName, @NonNull TextInputLayoutPlus tilOfficerNumber,
      @NonNull TextInputLayoutPlus tilOtherDesignation, @NonNull TextInputLayoutPlus tilOtherName,
      @NonNull TextInputLayoutPlus tilOtherNumber, @NonNull TextInputLayoutPlus tilOtherRelation,
      @NonNull TextInputLayoutPlus tilRelationType, @NonNull TextViewPlus tvFarmerName,
      @NonNull TextViewPlus tvFarmerVerified, @NonNull TextViewPlus tvIdentity,
      @NonNull TextViewPlus tvIntimationId, @NonNull TextViewPlus tvOfficerVerified,
      @NonNull TextViewPlus tvSaveNext, @NonNull TextViewPlus tvSomeOneElse,
      @NonNull TextViewPlus tvSomeoneElseVerified, @NonNull TextViewPlus tvVerifyElse,
      @NonNull TextViewPlus tvVerifyFarmer, @NonNull TextViewPlus tvVerifyOfficer,
      @NonNull TextViewPlus tvYes) {
    // Fields are assigned in declaration order. Since all of them are final, each must be set
    // exactly once here or the class does not compile.
    this.rootView = rootView;
    this.acOfficerDesignation = acOfficerDesignation;
    this.acRelationType = acRelationType;
    this.clFarmerDetail = clFarmerDetail;
    this.clFarmerNotAvailable = clFarmerNotAvailable;
    this.clFarmerPresent = clFarmerPresent;
    this.clNo = clNo;
    this.clOfficerDetail = clOfficerDetail;
    this.clOtherDetail = clOtherDetail;
    this.clSomeoneElse = clSomeoneElse;
    this.clYes = clYes;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.etFarmerNumber = etFarmerNumber;
    this.etOfficerName = etOfficerName;
    this.etOfficerNumber = etOfficerNumber;
    this.etOtherDesignation = etOtherDesignation;
    this.etOtherName = etOtherName;
    this.etOtherNumber = etOtherNumber;
    this.etOtherRelation = etOtherRelation;
    this.header = header;
    this.ivFarmerVerified = ivFarmerVerified;
    this.ivOfficerVerified = ivOfficerVerified;
    this.ivSomeoneElseVerified = ivSomeoneElseVerified;
    this.llFarmerVerified = llFarmerVerified;
    this.llOfficerVerified = llOfficerVerified;
    this.llSomeoneElseVerified = llSomeoneElseVerified;
    this.mcvFarmer = mcvFarmer;
    this.mcvOfficer = mcvOfficer;
    this.mcvSomeoneElse = mcvSomeoneElse;
    this.nsv = nsv;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rvIdentity = rvIdentity;
    this.tilFarmerNumber = tilFarmerNumber;
    this.tilOfficerDesignation = tilOfficerDesignation;
    this.tilOfficerName = tilOfficerName;
    this.tilOfficerNumber = tilOfficerNumber;
    this.tilOtherDesignation = tilOtherDesignation;
    this.tilOtherName = tilOtherName;
    this.tilOtherNumber = tilOtherNumber;
    this.tilOtherRelation = tilOtherRelation;
    this.tilRelationType = tilRelationType;
    this.tvFarmerName = tvFarmerName;
    this.tvFarmerVerified = tvFarmerVerified;
    this.tvIdentity = tvIdentity;
    this.tvIntimationId = tvIntimationId;
    this.tvOfficerVerified = tvOfficerVerified;
    this.tvSaveNext = tvSaveNext;
    this.tvSomeOneElse = tvSomeOneElse;
    this.tvSomeoneElseVerified = tvSomeoneElseVerified;
    this.tvVerifyElse = tvVerifyElse;
    this.tvVerifyFarmer = tvVerifyFarmer;
    this.tvVerifyOfficer = tvVerifyOfficer;
    this.tvYes = tvYes;
  }

  /**
   * Returns the same stored root on every call, typed as CoordinatorLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and without attaching, so the returned root
   * stays detached until the caller adds it to a hierarchy.
   */
  @NonNull
  public static FragmentWitnessPresenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
   * because addView is then called on it directly.
   */
  @NonNull
  public static FragmentWitnessPresenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. That way it
    // returns the layout's own root rather than the parent, which is the view bind needs, while a
    // non-null parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_witness_presence, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so the root is added to parent as its last
      // child.
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing, the exception is thrown
    // while the root is already a child of parent.
    return bind(root);
  }

  /**
   * Checks the required ids one after another in a fixed, alphabetical order that matches the
   * field order, and reports only the first one it cannot find. For example, if both cl_no and
   * tv_yes are absent, the error names cl_no, because cl_no is checked earlier.
   */
  @NonNull
  public static FragmentWitnessPresenceBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block, leaving its id for the error below.
    int id;
    // The labeled block is left either by the return at its end, when every view was found, or by
    // a break. So the code after the block runs only for a missing view.
    missingId: {
      // id is assigned before each lookup, not after, so that when a lookup fails, id still holds
      // the id that was not found.
      id = R.id.ac_officer_designation;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and infers its return type from this variable. If a view with this id exists but
      // is of another class, the assignment throws ClassCastException rather than taking the
      // missing-view path.
      AutoCompleteTextViewPlus acOfficerDesignation = ViewBindings.findChildViewById(rootView, id);
      if (acOfficerDesignation == null) {
        break missingId;
      }

      id = R.id.ac_relation_type;
      AutoCompleteTextViewPlus acRelationType = ViewBindings.findChildViewById(rootView, id);
      if (acRelationType == null) {
        break missingId;
      }

      id = R.id.cl_farmer_detail;
      ConstraintLayout clFarmerDetail = ViewBindings.findChildViewById(rootView, id);
      if (clFarmerDetail == null) {
        break missingId;
      }

      id = R.id.cl_farmer_not_available;
      ConstraintLayout clFarmerNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (clFarmerNotAvailable == null) {
        break missingId;
      }

      id = R.id.cl_farmer_present;
      ConstraintLayout clFarmerPresent = ViewBindings.findChildViewById(rootView, id);
      if (clFarmerPresent == null) {
        break missingId;
      }

      id = R.id.cl_no;
      ConstraintLayout clNo = ViewBindings.findChildViewById(rootView, id);
      if (clNo == null) {
        break missingId;
      }

      id = R.id.cl_officer_detail;
      ConstraintLayout clOfficerDetail = ViewBindings.findChildViewById(rootView, id);
      if (clOfficerDetail == null) {
        break missingId;
      }

      id = R.id.cl_other_detail;
      ConstraintLayout clOtherDetail = ViewBindings.findChildViewById(rootView, id);
      if (clOtherDetail == null) {
        break missingId;
      }

      id = R.id.cl_someone_else;
      ConstraintLayout clSomeoneElse = ViewBindings.findChildViewById(rootView, id);
      if (clSomeoneElse == null) {
        break missingId;
      }

      id = R.id.cl_yes;
      ConstraintLayout clYes = ViewBindings.findChildViewById(rootView, id);
      if (clYes == null) {
        break missingId;
      }

      // This lookup and the next two accept any view class, since their variables are typed View.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The resource id divider_1 maps to the field divider1; underscores are dropped in the Java
      // names, as with rb_1 and rb1.
      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.et_farmer_number;
      EditTextPlus etFarmerNumber = ViewBindings.findChildViewById(rootView, id);
      if (etFarmerNumber == null) {
        break missingId;
      }

      id = R.id.et_officer_name;
      EditTextPlus etOfficerName = ViewBindings.findChildViewById(rootView, id);
      if (etOfficerName == null) {
        break missingId;
      }

      id = R.id.et_officer_number;
      EditTextPlus etOfficerNumber = ViewBindings.findChildViewById(rootView, id);
      if (etOfficerNumber == null) {
        break missingId;
      }

      id = R.id.et_other_designation;
      EditTextPlus etOtherDesignation = ViewBindings.findChildViewById(rootView, id);
      if (etOtherDesignation == null) {
        break missingId;
      }

      id = R.id.et_other_name;
      EditTextPlus etOtherName = ViewBindings.findChildViewById(rootView, id);
      if (etOtherName == null) {
        break missingId;
      }

      id = R.id.et_other_number;
      EditTextPlus etOtherNumber = ViewBindings.findChildViewById(rootView, id);
      if (etOtherNumber == null) {
        break missingId;
      }

      id = R.id.et_other_relation;
      EditTextPlus etOtherRelation = ViewBindings.findChildViewById(rootView, id);
      if (etOtherRelation == null) {
        break missingId;
      }

      // header is held as a plain View because it is only used as input to the nested binding
      // below, not stored directly.
      View header;
      id = R.id.header;
      header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs right after the header check, before the remaining lookups. Anything
      // it throws is not caught here and leaves this method without reaching the missingId error.
      SurveyFormHeaderBinding headerBinding = SurveyFormHeaderBinding.bind(header);

      id = R.id.iv_farmer_verified;
      AppCompatImageView ivFarmerVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivFarmerVerified == null) {
        break missingId;
      }

      id = R.id.iv_officer_verified;
      AppCompatImageView ivOfficerVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficerVerified == null) {
        break missingId;
      }

      id = R.id.iv_someone_else_verified;
      AppCompatImageView ivSomeoneElseVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivSomeoneElseVerified == null) {
        break missingId;
      }

      id = R.id.ll_farmer_verified;
      LinearLayout llFarmerVerified = ViewBindings.findChildViewById(rootView, id);
      if (llFarmerVerified == null) {
        break missingId;
      }

      id = R.id.ll_officer_verified;
      LinearLayout llOfficerVerified = ViewBindings.findChildViewById(rootView, id);
      if (llOfficerVerified == null) {
        break missingId;
      }

      id = R.id.ll_someone_else_verified;
      LinearLayout llSomeoneElseVerified = ViewBindings.findChildViewById(rootView, id);
      if (llSomeoneElseVerified == null) {
        break missingId;
      }

      id = R.id.mcv_farmer;
      MaterialCardView mcvFarmer = ViewBindings.findChildViewById(rootView, id);
      if (mcvFarmer == null) {
        break missingId;
      }

      id = R.id.mcv_officer;
      MaterialCardView mcvOfficer = ViewBindings.findChildViewById(rootView, id);
      if (mcvOfficer == null) {
        break missingId;
      }

      id = R.id.mcv_someone_else;
      MaterialCardView mcvSomeoneElse = ViewBindings.findChildViewById(rootView, id);
      if (mcvSomeoneElse == null) {
        break missingId;
      }

      // nsv is bound as a reference only; this class neither scrolls it nor reads its position.
      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButtonPlus rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButtonPlus rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      RadioButtonPlus rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb_no;
      RadioButtonPlus rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rb_yes;
      RadioButtonPlus rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rv_identity;
      RecyclerView rvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (rvIdentity == null) {
        break missingId;
      }

      id = R.id.til_farmer_number;
      TextInputLayoutPlus tilFarmerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilFarmerNumber == null) {
        break missingId;
      }

      id = R.id.til_officer_designation;
      TextInputLayoutPlus tilOfficerDesignation = ViewBindings.findChildViewById(rootView, id);
      if (tilOfficerDesignation == null) {
        break missingId;
      }

      id = R.id.til_officer_name;
      TextInputLayoutPlus tilOfficerName = ViewBindings.findChildViewById(rootView, id);
      if (tilOfficerName == null) {
        break missingId;
      }

      id = R.id.til_officer_number;
      TextInputLayoutPlus tilOfficerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilOfficerNumber == null) {
        break missingId;
      }

      id = R.id.til_other_designation;
      TextInputLayoutPlus tilOtherDesignation = ViewBindings.findChildViewById(rootView, id);
      if (tilOtherDesignation == null) {
        break missingId;
      }

      id = R.id.til_other_name;
      TextInputLayoutPlus tilOtherName = ViewBindings.findChildViewById(rootView, id);
      if (tilOtherName == null) {
        break missingId;
      }

      id = R.id.til_other_number;
      TextInputLayoutPlus tilOtherNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilOtherNumber == null) {
        break missingId;
      }

      id = R.id.til_other_relation;
      TextInputLayoutPlus tilOtherRelation = ViewBindings.findChildViewById(rootView, id);
      if (tilOtherRelation == null) {
        break missingId;
      }

      id = R.id.til_relation_type;
      TextInputLayoutPlus tilRelationType = ViewBindings.findChildViewById(rootView, id);
      if (tilRelationType == null) {
        break missingId;
      }

      id = R.id.tv_farmer_name;
      TextViewPlus tvFarmerName = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerName == null) {
        break missingId;
      }

      id = R.id.tv_farmer_verified;
      TextViewPlus tvFarmerVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerVerified == null) {
        break missingId;
      }

      id = R.id.tv_identity;
      TextViewPlus tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tv_intimation_id;
      TextViewPlus tvIntimationId = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimationId == null) {
        break missingId;
      }

      id = R.id.tv_officer_verified;
      TextViewPlus tvOfficerVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficerVerified == null) {
        break missingId;
      }

      id = R.id.tv_save_next;
      TextViewPlus tvSaveNext = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveNext == null) {
        break missingId;
      }

      id = R.id.tv_some_one_else;
      TextViewPlus tvSomeOneElse = ViewBindings.findChildViewById(rootView, id);
      if (tvSomeOneElse == null) {
        break missingId;
      }

      id = R.id.tv_someone_else_verified;
      TextViewPlus tvSomeoneElseVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvSomeoneElseVerified == null) {
        break missingId;
      }

      id = R.id.tv_verify_else;
      TextViewPlus tvVerifyElse = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyElse == null) {
        break missingId;
      }

      id = R.id.tv_verify_farmer;
      TextViewPlus tvVerifyFarmer = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyFarmer == null) {
        break missingId;
      }

      id = R.id.tv_verify_officer;
      TextViewPlus tvVerifyOfficer = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyOfficer == null) {
        break missingId;
      }

      // tv_yes is the last id checked, so it is reported only when every other required view
      // exists.
      id = R.id.tv_yes;
      TextViewPlus tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The root is cast only after every child was found. The argument list must follow the
      // constructor's parameter order exactly, and because many arguments share a type, swapping
      // two of the same type would still compile but wire fields to the wrong views.
      return new FragmentWitnessPresenceBinding((CoordinatorLayout) rootView, acOfficerDesignation,
          acRelationType, clFarmerDetail, clFarmerNotAvailable, clFarmerPresent, clNo,
          clOfficerDetail, clOtherDetail, clSomeoneElse, clYes, divider, divider1, divider2,
          etFarmerNumber, etOfficerName, etOfficerNumber, etOtherDesignation, etOtherName,
          etOtherNumber, etOtherRelation, headerBinding, ivFarmerVerified, ivOfficerVerified,
          ivSomeoneElseVerified, llFarmerVerified, llOfficerVerified, llSomeoneElseVerified,
          mcvFarmer, mcvOfficer, mcvSomeoneElse, nsv, rb1, rb2, rb3, rbNo, rbYes, rvIdentity,
          tilFarmerNumber, tilOfficerDesignation, tilOfficerName, tilOfficerNumber,
          tilOtherDesignation, tilOtherName, tilOtherNumber, tilOtherRelation, tilRelationType,
          tvFarmerName, tvFarmerVerified, tvIdentity, tvIntimationId, tvOfficerVerified, tvSaveNext,
          tvSomeOneElse, tvSomeoneElseVerified, tvVerifyElse, tvVerifyFarmer, tvVerifyOfficer,
          tvYes);
    }
    // Reached only through a break, with id holding the failing id. getResourceName turns that id
    // into its full resource name, for example a name ending in id/cl_no when cl_no is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as a NullPointerException carrying that name, so callers see which
    // view is absent, and no binding object is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
