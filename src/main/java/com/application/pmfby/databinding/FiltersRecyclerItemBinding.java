/*
 * Holds the single title view of the filters_recycler_item layout, one instance per inflated or
 * existing row view. The inflate overloads inflate the layout and pass it to bind, which finds
 * tv_title by id and wraps it with the root, or throws if it is absent.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public final class FiltersRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewPlus tvTitle;

  private FiltersRecyclerItemBinding(@NonNull LinearLayout rootView, @NonNull TextViewPlus tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiltersRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiltersRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attaching is a separate addView step, so
    // bind receives the row root and not the parent.
    View root = inflater.inflate(R.layout.filters_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltersRecyclerItemBinding bind(@NonNull View rootView) {
    // Leaving the block early means a required child view was not found.
    int id;
    // tv_title is the only required child, so any break here reports that id.
    missingId: {
      id = R.id.tv_title;
      TextViewPlus tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException before the holder
      // is built.
      return new FiltersRecyclerItemBinding((LinearLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
