/*
 * Gives typed access to a card list item with one image and two text views, with the card itself
 * as the root. inflate builds the layout and defers to bind, which looks up each child once and
 * throws naming the first missing id.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;
import com.google.android.material.card.MaterialCardView;

public final class HomeBannerRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final MaterialCardView inviteCardBanner;

  @NonNull
  public final AppCompatImageView ivCampaign;

  @NonNull
  public final TextViewPlus tvHeader;

  @NonNull
  public final TextViewPlus tvMessage;

  /**
   * Private, so bind is the only caller and every field reaching it has already been checked
   * non-null.
   */
  private HomeBannerRecyclerItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView inviteCardBanner, @NonNull AppCompatImageView ivCampaign,
      @NonNull TextViewPlus tvHeader, @NonNull TextViewPlus tvMessage) {
    this.rootView = rootView;
    this.inviteCardBanner = inviteCardBanner;
    this.ivCampaign = ivCampaign;
    this.tvHeader = tvHeader;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBannerRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBannerRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_banner_recycler_item, parent, false);
    if (attachToParent) {
      // Added only after inflating with attach false, so bind receives the item root either way,
      // since inflating with attach true would return the parent instead. A null parent here
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBannerRecyclerItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Runs before any lookup, so a root of another type fails with ClassCastException ahead of
      // any missing-view error.
      MaterialCardView inviteCardBanner = (MaterialCardView) rootView;

      id = R.id.iv_campaign;
      AppCompatImageView ivCampaign = ViewBindings.findChildViewById(rootView, id);
      if (ivCampaign == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextViewPlus tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextViewPlus tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new HomeBannerRecyclerItemBinding((MaterialCardView) rootView, inviteCardBanner,
          ivCampaign, tvHeader, tvMessage);
    }
    // id is the one whose lookup returned null, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
