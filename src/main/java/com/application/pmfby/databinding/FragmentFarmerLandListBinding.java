/*
 * Binds the farmer land list layout to typed fields so callers reach its views without their own
 * lookups. inflate loads the layout, optionally attaches it to a parent, and hands the root to
 * bind. bind looks up seven required views by id in a fixed order, wraps the header view in a
 * LoginHeaderBinding, and stops at the first view it cannot find, throwing with that view's
 * resource name. A finished instance holds only non-null references, and its root must be a
 * CoordinatorLayout.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.AutoCompleteTextViewPlus;
import com.mitador.kotlin.views.TextInputLayoutPlus;
import com.mitador.kotlin.views.TextViewPlus;

public final class FragmentFarmerLandListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AutoCompleteTextViewPlus acPlot;

  @NonNull
  public final LoginHeaderBinding header;

  @NonNull
  public final RecyclerView rvLand;

  @NonNull
  public final View separator;

  @NonNull
  public final ConstraintLayout subHeader;

  @NonNull
  public final TextInputLayoutPlus tilPlot;

  @NonNull
  public final TextViewPlus tvNext;

  /**
   * Private, so only bind can create instances, after every lookup has succeeded.
   */
  private FragmentFarmerLandListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AutoCompleteTextViewPlus acPlot, @NonNull LoginHeaderBinding header,
      @NonNull RecyclerView rvLand, @NonNull View separator, @NonNull ConstraintLayout subHeader,
      @NonNull TextInputLayoutPlus tilPlot, @NonNull TextViewPlus tvNext) {
    this.rootView = rootView;
    this.acPlot = acPlot;
    this.header = header;
    this.rvLand = rvLand;
    this.separator = separator;
    this.subHeader = subHeader;
    this.tilPlot = tilPlot;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmerLandListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root gets no layout params from a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarmerLandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent, and bind receives the view it expects.
    View root = inflater.inflate(R.layout.fragment_farmer_land_list, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarmerLandListBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it names exactly the view that
    // was not found.
    int id;
    // Any break leaves this block and skips the return, falling through to the exception below.
    missingId: {
      id = R.id.ac_plot;
      AutoCompleteTextViewPlus acPlot = ViewBindings.findChildViewById(rootView, id);
      if (acPlot == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and may throw for a missing view inside the header.
      LoginHeaderBinding binding_header = LoginHeaderBinding.bind(header);

      id = R.id.rv_land;
      RecyclerView rvLand = ViewBindings.findChildViewById(rootView, id);
      if (rvLand == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.sub_header;
      ConstraintLayout subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.til_plot;
      TextInputLayoutPlus tilPlot = ViewBindings.findChildViewById(rootView, id);
      if (tilPlot == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextViewPlus tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a CoordinatorLayout.
      return new FragmentFarmerLandListBinding((CoordinatorLayout) rootView, acPlot, binding_header,
          rvLand, separator, subHeader, tilPlot, tvNext);
    }
    // getResourceName gives the full name, so a missing tv_next yields a message ending in
    // "com.application.pmfby:id/tv_next".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
