/*
 * Holds typed references to the views of the fragment_plan_details layout so callers can reach
 * them without repeated lookups. An instance comes either from inflate, which inflates the layout
 * and passes its root to bind, or from bind called directly on an already inflated view. bind
 * looks up each of the ten required child ids in a fixed order and builds the binding only when
 * all are found; otherwise it throws, naming the first id it could not find. Every reference is
 * final, so a binding stays tied to the one view tree it was built from.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public final class FragmentPlanDetailsBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to CoordinatorLayout and passes it here,
   * so this is the layout's own root and not a parent.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clSection1;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guidelineTitle;

  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final RecyclerView rvCommonBenefits;

  @NonNull
  public final View separator;

  @NonNull
  public final TextViewPlus tvBenefits;

  @NonNull
  public final TextViewPlus tvTitleBenefits;

  @NonNull
  public final TextViewPlus tvTitleCommonBenefits;

  /**
   * Private, so bind is the only way to build one, and bind has already checked that every
   * argument is non-null.
   */
  private FragmentPlanDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clSection1, @NonNull Guideline guideline,
      @NonNull Guideline guideline1, @NonNull Guideline guidelineTitle,
      @NonNull RecyclerView rvBenefits, @NonNull RecyclerView rvCommonBenefits,
      @NonNull View separator, @NonNull TextViewPlus tvBenefits,
      @NonNull TextViewPlus tvTitleBenefits, @NonNull TextViewPlus tvTitleCommonBenefits) {
    this.rootView = rootView;
    this.clSection1 = clSection1;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.guidelineTitle = guidelineTitle;
    this.rvBenefits = rvBenefits;
    this.rvCommonBenefits = rvCommonBenefits;
    this.separator = separator;
    this.tvBenefits = tvBenefits;
    this.tvTitleBenefits = tvTitleBenefits;
    this.tvTitleCommonBenefits = tvTitleCommonBenefits;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, so the returned
    // view is the layout's own root rather than the parent, which is what bind expects. When
    // attachToParent is true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_plan_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup returns null and the block is left with
    // break, id still names the missing view. Example: if cl_section_1 and guideline are found but
    // guideline_1 is not, id holds R.id.guideline_1, the exception below reports that name, and
    // the later ids are never checked.
    missingId: {
      id = R.id.cl_section_1;
      // findChildViewById searches the views below rootView; a null result means the layout has no
      // view with that id.
      ConstraintLayout clSection1 = ViewBindings.findChildViewById(rootView, id);
      if (clSection1 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline_title;
      Guideline guidelineTitle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTitle == null) {
        break missingId;
      }

      id = R.id.rv_benefits;
      RecyclerView rvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefits == null) {
        break missingId;
      }

      id = R.id.rv_common_benefits;
      RecyclerView rvCommonBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonBenefits == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_benefits;
      TextViewPlus tvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefits == null) {
        break missingId;
      }

      id = R.id.tv_title_benefits;
      TextViewPlus tvTitleBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBenefits == null) {
        break missingId;
      }

      id = R.id.tv_title_common_benefits;
      TextViewPlus tvTitleCommonBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCommonBenefits == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires rootView to be a
      // CoordinatorLayout; any other root fails here with a ClassCastException.
      return new FragmentPlanDetailsBinding((CoordinatorLayout) rootView, clSection1, guideline,
          guideline1, guidelineTitle, rvBenefits, rvCommonBenefits, separator, tvBenefits,
          tvTitleBenefits, tvTitleCommonBenefits);
    }
    // getResourceName turns the numeric id into its full resource name, package, type and entry,
    // such as one ending in id/guideline_1, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
