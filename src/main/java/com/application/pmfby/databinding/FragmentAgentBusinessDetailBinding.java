/*
 * Holds typed references to the views of the fragment_agent_business_detail layout: a switch, an
 * info card, the included header, a segmented group, a tab bar and a ViewPager2. Inflate creates
 * the tree and hands its root to bind. Bind resolves the six ids in a fixed order and builds the
 * object only when all of them are present. If any id is missing it throws instead, so no
 * partially filled binding is ever returned.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.application.pmfby.R;
import com.mitador.kotlin.views.SegmentedGroup;
import com.mitador.kotlin.views.TabLayoutPlus;

/**
 * ViewBinding for R.layout.fragment_agent_business_detail.
 */
public final class FragmentAgentBusinessDetailBinding implements ViewBinding {
  /**
   * Exposed only as getRoot's ConstraintLayout result.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat btnSwitch;

  @NonNull
  public final ConstraintLayout clBusinessInfoCard;

  /**
   * A nested binding object for the included header, built by
   * NonLoaneeApplicationHeaderBinding.bind during this class's own bind.
   */
  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final SegmentedGroup sgButtons;

  @NonNull
  public final TabLayoutPlus tabBarTimeline;

  @NonNull
  public final ViewPager2 vpPolicyStatus;

  private FragmentAgentBusinessDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat btnSwitch, @NonNull ConstraintLayout clBusinessInfoCard,
      @NonNull NonLoaneeApplicationHeaderBinding header, @NonNull SegmentedGroup sgButtons,
      @NonNull TabLayoutPlus tabBarTimeline, @NonNull ViewPager2 vpPolicyStatus) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.clBusinessInfoCard = clBusinessInfoCard;
    this.header = header;
    this.sgButtons = sgButtons;
    this.tabBarTimeline = tabBarTimeline;
    this.vpPolicyStatus = vpPolicyStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentBusinessDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentBusinessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that a parent can still supply layout parameters. It is
    // added to that parent only when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_agent_business_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentBusinessDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written. If btn_switch or cl_business_info_card is missing, the
    // header is never bound, and the error always names the earliest missing id.
    missingId: {
      id = R.id.btn_switch;
      SwitchCompat btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.cl_business_info_card;
      ConstraintLayout clBusinessInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (clBusinessInfoCard == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is bound here, before the remaining lookups, so any exception from the
      // nested bind surfaces ahead of a missing sg_buttons, tab_bar_timeline or vp_policy_status.
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.sg_buttons;
      SegmentedGroup sgButtons = ViewBindings.findChildViewById(rootView, id);
      if (sgButtons == null) {
        break missingId;
      }

      id = R.id.tab_bar_timeline;
      TabLayoutPlus tabBarTimeline = ViewBindings.findChildViewById(rootView, id);
      if (tabBarTimeline == null) {
        break missingId;
      }

      id = R.id.vp_policy_status;
      ViewPager2 vpPolicyStatus = ViewBindings.findChildViewById(rootView, id);
      if (vpPolicyStatus == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException even when every id was found.
      return new FragmentAgentBusinessDetailBinding((ConstraintLayout) rootView, btnSwitch,
          clBusinessInfoCard, binding_header, sgButtons, tabBarTimeline, vpPolicyStatus);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // vp_policy_status yields a message ending in id/vp_policy_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
