/*
 * Wraps the crops_list_item layout, whose root is a MaterialCardView holding a crop name text
 * view. inflate creates the layout and forwards it to bind, which resolves the text view and
 * returns the binding. getRoot and mcSurveyItem both return the same card.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;
import com.google.android.material.card.MaterialCardView;

public final class CropsListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView mcSurveyItem;

  @NonNull
  public final TextViewPlus tvCropName;

  private CropsListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView mcSurveyItem, @NonNull TextViewPlus tvCropName) {
    this.rootView = rootView;
    this.mcSurveyItem = mcSurveyItem;
    this.tvCropName = tvCropName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CropsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with the parent used only for layout params. addView runs
    // afterwards when asked, so attachToParent set with a null parent fails there.
    View root = inflater.inflate(R.layout.crops_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropsListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The card is the root itself rather than a child, so it needs no lookup. A root that is not
      // a MaterialCardView throws ClassCastException before any id is checked.
      MaterialCardView mcSurveyItem = (MaterialCardView) rootView;

      // This is the only child that can be missing, and id then names it in the exception below.
      id = R.id.tv_crop_name;
      TextViewPlus tvCropName = ViewBindings.findChildViewById(rootView, id);
      if (tvCropName == null) {
        break missingId;
      }

      return new CropsListItemBinding((MaterialCardView) rootView, mcSurveyItem, tvCropName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
