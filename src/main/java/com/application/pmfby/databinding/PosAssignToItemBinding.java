/*
 * Binds the pos_assign_to_item card to its single radio button. inflate creates the card and hands
 * it to bind. bind returns the binding only when radio_button is found under the card, and
 * otherwise throws naming that id.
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
import com.google.android.material.card.MaterialCardView;
import com.mitador.kotlin.views.RadioButtonPlus;

/**
 * ViewBinding for R.layout.pos_assign_to_item.
 */
public final class PosAssignToItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RadioButtonPlus radioButton;

  private PosAssignToItemBinding(@NonNull MaterialCardView rootView,
      @NonNull RadioButtonPlus radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PosAssignToItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent LayoutParams are applied and the card is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosAssignToItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pos_assign_to_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosAssignToItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.radio_button;
      // findChildViewById searches below rootView, so a radio_button on the root itself is not
      // found.
      RadioButtonPlus radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws ClassCastException.
      return new PosAssignToItemBinding((MaterialCardView) rootView, radioButton);
    }
    // With one lookup, the reported id can only be radio_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
