/*
 * Holds typed references to the views of the fragment_assign_pos_district layout, so callers use
 * fields instead of repeated id lookups. An instance comes from inflate, which builds the layout
 * and passes the new tree to bind, or from bind called directly on a tree that is already
 * inflated. bind resolves each required id in a fixed order and wraps the two included sub-layouts
 * in their own binding objects. It constructs the instance only after every lookup succeeds;
 * otherwise it throws and names the first absent id. Every field is final, so an instance
 * describes one view tree for its whole life.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.AutoCompleteTextViewPlus;
import com.mitador.kotlin.views.TextInputLayoutPlus;
import com.mitador.kotlin.views.TextViewPlus;

public final class FragmentAssignPosDistrictBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextViewPlus acDistrict;

  @NonNull
  public final AutoCompleteTextViewPlus acState;

  @NonNull
  public final ConstraintLayout clSeasonHeader;

  @NonNull
  public final ConstraintLayout clYearHeader;

  /**
   * Not a View but the binding of the included header layout, made by LoginHeaderBinding.bind on
   * the view found under R.id.header; its own fields reach the views inside that include.
   */
  @NonNull
  public final LoginHeaderBinding header;

  /**
   * Also a nested binding rather than a View, built from the view found under
   * R.id.ll_currentScheme.
   */
  @NonNull
  public final LayoutCurrentSchemeBinding llCurrentScheme;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RecyclerView rvDistrict;

  @NonNull
  public final RecyclerView rvSeason;

  @NonNull
  public final RecyclerView rvYear;

  @NonNull
  public final TextInputLayoutPlus tilDistrict;

  @NonNull
  public final TextInputLayoutPlus tilState;

  /**
   * Held as a LinearLayout container; the field type follows the view found under
   * R.id.tv_add_more, so only LinearLayout and View methods are available on it.
   */
  @NonNull
  public final LinearLayout tvAddMore;

  @NonNull
  public final TextViewPlus tvNo1;

  @NonNull
  public final TextViewPlus tvNo2;

  @NonNull
  public final TextViewPlus tvState;

  @NonNull
  public final TextViewPlus tvSubmit;

  /**
   * Private so that instances come only from bind, which has already proven every argument
   * non-null; the constructor just stores references and checks nothing itself.
   */
  private FragmentAssignPosDistrictBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextViewPlus acDistrict, @NonNull AutoCompleteTextViewPlus acState,
      @NonNull ConstraintLayout clSeasonHeader, @NonNull ConstraintLayout clYearHeader,
      @NonNull LoginHeaderBinding header, @NonNull LayoutCurrentSchemeBinding llCurrentScheme,
      @NonNull NestedScrollView nestedScrollview, @NonNull RecyclerView rvDistrict,
      @NonNull RecyclerView rvSeason, @NonNull RecyclerView rvYear,
      @NonNull TextInputLayoutPlus tilDistrict, @NonNull TextInputLayoutPlus tilState,
      @NonNull LinearLayout tvAddMore, @NonNull TextViewPlus tvNo1, @NonNull TextViewPlus tvNo2,
      @NonNull TextViewPlus tvState, @NonNull TextViewPlus tvSubmit) {
    this.rootView = rootView;
    this.acDistrict = acDistrict;
    this.acState = acState;
    this.clSeasonHeader = clSeasonHeader;
    this.clYearHeader = clYearHeader;
    this.header = header;
    this.llCurrentScheme = llCurrentScheme;
    this.nestedScrollview = nestedScrollview;
    this.rvDistrict = rvDistrict;
    this.rvSeason = rvSeason;
    this.rvYear = rvYear;
    this.tilDistrict = tilDistrict;
    this.tilState = tilState;
    this.tvAddMore = tvAddMore;
    this.tvNo1 = tvNo1;
    this.tvNo2 = tvNo2;
    this.tvState = tvState;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssignPosDistrictBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; suits callers
    // that attach the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssignPosDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from the parent's type without adding it. Attaching explicitly below keeps bind receiving
    // the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.fragment_assign_pos_district, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssignPosDistrictBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the throw. Lookups run in alphabetical order of field name, so if both rv_season
    // and tv_submit are absent, rv_season is the one reported.
    missingId: {
      id = R.id.ac_district;
      // findChildViewById searches the subtrees of rootView's children, not rootView itself, and
      // returns null rather than throwing when the id is absent.
      AutoCompleteTextViewPlus acDistrict = ViewBindings.findChildViewById(rootView, id);
      if (acDistrict == null) {
        break missingId;
      }

      id = R.id.ac_state;
      AutoCompleteTextViewPlus acState = ViewBindings.findChildViewById(rootView, id);
      if (acState == null) {
        break missingId;
      }

      id = R.id.cl_season_header;
      ConstraintLayout clSeasonHeader = ViewBindings.findChildViewById(rootView, id);
      if (clSeasonHeader == null) {
        break missingId;
      }

      id = R.id.cl_year_header;
      ConstraintLayout clYearHeader = ViewBindings.findChildViewById(rootView, id);
      if (clYearHeader == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View because only the include's root is needed here; its inner views
      // are checked by the nested bind call that follows.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-view exception for ids inside the header include
      // before the remaining lookups here run.
      LoginHeaderBinding binding_header = LoginHeaderBinding.bind(header);

      id = R.id.ll_currentScheme;
      View llCurrentScheme = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentScheme == null) {
        break missingId;
      }
      LayoutCurrentSchemeBinding binding_llCurrentScheme = LayoutCurrentSchemeBinding.bind(llCurrentScheme);

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.rv_district;
      RecyclerView rvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (rvDistrict == null) {
        break missingId;
      }

      id = R.id.rv_season;
      RecyclerView rvSeason = ViewBindings.findChildViewById(rootView, id);
      if (rvSeason == null) {
        break missingId;
      }

      id = R.id.rv_year;
      RecyclerView rvYear = ViewBindings.findChildViewById(rootView, id);
      if (rvYear == null) {
        break missingId;
      }

      id = R.id.til_district;
      TextInputLayoutPlus tilDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tilDistrict == null) {
        break missingId;
      }

      id = R.id.til_state;
      TextInputLayoutPlus tilState = ViewBindings.findChildViewById(rootView, id);
      if (tilState == null) {
        break missingId;
      }

      id = R.id.tv_add_more;
      LinearLayout tvAddMore = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMore == null) {
        break missingId;
      }

      id = R.id.tv_no1;
      TextViewPlus tvNo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNo1 == null) {
        break missingId;
      }

      id = R.id.tv_no2;
      TextViewPlus tvNo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNo2 == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextViewPlus tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextViewPlus tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException, even after all lookups succeeded.
      return new FragmentAssignPosDistrictBinding((ConstraintLayout) rootView, acDistrict, acState,
          clSeasonHeader, clYearHeader, binding_header, binding_llCurrentScheme, nestedScrollview,
          rvDistrict, rvSeason, rvYear, tilDistrict, tilState, tvAddMore, tvNo1, tvNo2, tvState,
          tvSubmit);
    }
    // getResourceName gives the fully qualified id name in package:type/entry form, so the message
    // names the exact absent view, for example one ending in id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
