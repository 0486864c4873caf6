/*
 * Binds the crop-list layout to a search header, a crop RecyclerView, a separator and a submit
 * text view, held with the CoordinatorLayout root. inflate creates the tree and defers to bind,
 * which resolves the views in order, wraps the header in SearchHeaderBinding and builds the object
 * only when all four are present; otherwise it throws naming the first missing id.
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

public final class FragmentCropListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SearchHeaderBinding header;

  @NonNull
  public final RecyclerView rvCrops;

  @NonNull
  public final View separator;

  @NonNull
  public final TextViewPlus tvSubmit;

  private FragmentCropListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SearchHeaderBinding header, @NonNull RecyclerView rvCrops,
      @NonNull View separator, @NonNull TextViewPlus tvSubmit) {
    this.rootView = rootView;
    this.header = header;
    this.rvCrops = rvCrops;
    this.separator = separator;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_crop_list, parent, false);
    // Attaching by hand after inflating keeps bind working on the layout root; a null parent with
    // attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested binding throws on its own if the header lacks a view it needs, before rv_crops
      // is looked up.
      SearchHeaderBinding headerBinding = SearchHeaderBinding.bind(header);

      id = R.id.rv_crops;
      RecyclerView rvCrops = ViewBindings.findChildViewById(rootView, id);
      if (rvCrops == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextViewPlus tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new FragmentCropListBinding((CoordinatorLayout) rootView, headerBinding, rvCrops,
          separator, tvSubmit);
    }
    // getResourceName converts the saved int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
