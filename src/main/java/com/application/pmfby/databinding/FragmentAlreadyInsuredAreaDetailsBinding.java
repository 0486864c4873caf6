/*
 * Binds the fragment_already_insured_area_details layout to typed fields: a header binding, a
 * RecyclerView and five TextViewPlus views. The inflate overloads inflate the layout and pass its
 * root to bind. bind resolves each id in order, wraps the header subtree in an
 * ActivityHeaderWithSearchBinding, and calls the private constructor only after every lookup
 * succeeds. The first missing id ends it with an exception naming that id.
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

public final class FragmentAlreadyInsuredAreaDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the included header's own binding, built from the view found under R.id.header.
   */
  @NonNull
  public final ActivityHeaderWithSearchBinding header;

  @NonNull
  public final RecyclerView rvInsuredArea;

  @NonNull
  public final TextViewPlus tvAvailable;

  @NonNull
  public final TextViewPlus tvAvailableArea;

  @NonNull
  public final TextViewPlus tvInsured;

  @NonNull
  public final TextViewPlus tvInsuredArea;

  @NonNull
  public final TextViewPlus tvSaveNext;

  /**
   * Parameter order must match the bind call; the five TextViewPlus parameters share one type, so
   * a swap would compile yet mismatch the views.
   */
  private FragmentAlreadyInsuredAreaDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ActivityHeaderWithSearchBinding header, @NonNull RecyclerView rvInsuredArea,
      @NonNull TextViewPlus tvAvailable, @NonNull TextViewPlus tvAvailableArea,
      @NonNull TextViewPlus tvInsured, @NonNull TextViewPlus tvInsuredArea,
      @NonNull TextViewPlus tvSaveNext) {
    this.rootView = rootView;
    this.header = header;
    this.rvInsuredArea = rvInsuredArea;
    this.tvAvailable = tvAvailable;
    this.tvAvailableArea = tvAvailableArea;
    this.tvInsured = tvInsured;
    this.tvInsuredArea = tvInsuredArea;
    this.tvSaveNext = tvSaveNext;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlreadyInsuredAreaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlreadyInsuredAreaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attachment happens below, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_already_insured_area_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlreadyInsuredAreaDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Every break skips the return at the block's end, leaving id set to the lookup that returned
    // null.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Built before the later lookups, so a failure inside the header binding surfaces before
      // rv_insured_area is checked.
      ActivityHeaderWithSearchBinding binding_header = ActivityHeaderWithSearchBinding.bind(header);

      id = R.id.rv_insured_area;
      RecyclerView rvInsuredArea = ViewBindings.findChildViewById(rootView, id);
      if (rvInsuredArea == null) {
        break missingId;
      }

      id = R.id.tv_available;
      TextViewPlus tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_available_area;
      TextViewPlus tvAvailableArea = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableArea == null) {
        break missingId;
      }

      id = R.id.tv_insured;
      TextViewPlus tvInsured = ViewBindings.findChildViewById(rootView, id);
      if (tvInsured == null) {
        break missingId;
      }

      id = R.id.tv_insured_area;
      TextViewPlus tvInsuredArea = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuredArea == null) {
        break missingId;
      }

      id = R.id.tv_save_next;
      TextViewPlus tvSaveNext = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveNext == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CoordinatorLayout.
      return new FragmentAlreadyInsuredAreaDetailsBinding((CoordinatorLayout) rootView,
          binding_header, rvInsuredArea, tvAvailable, tvAvailableArea, tvInsured, tvInsuredArea,
          tvSaveNext);
    }
    // For a missing tv_save_next, this gives a name of the form package:id/tv_save_next for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
